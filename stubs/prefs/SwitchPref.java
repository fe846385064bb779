// Stand-in for the settings library's switch: a stored boolean under key, with a summary for each state.
package prefs;

import android.content.Context;

public final class SwitchPref extends Pref {
    public String key = "";
    public String summaryOn = "";
    public String summaryOff = "";
    public boolean defaultValue;

    public SwitchPref(Context context, boolean flag) {
        super(context, flag);
    }
}
