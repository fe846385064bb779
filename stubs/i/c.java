// Stand-in for AppCompat's ContextThemeWrapper: a context that answers with the given theme.
package i;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public final class c extends ContextWrapper {
    private final Resources.Theme theme;

    public c(Context base, Resources.Theme theme) {
        super(base);
        this.theme = theme;
    }

    @Override
    public Resources.Theme getTheme() {
        return theme;
    }
}
