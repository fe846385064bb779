// Stand-in for the settings library's clickable item.
package prefs;

import android.content.Context;

public final class ClickPref extends Pref {
    public ClickPref(Context context, boolean flag) {
        super(context, flag);
    }
}
