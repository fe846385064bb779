// Stand-in for the settings library's text item.
package prefs;

import android.content.Context;

public final class TextPref extends Pref {
    public TextPref(Context context, boolean flag) {
        super(context, flag);
    }
}
