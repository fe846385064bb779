// Stand-in for the settings library's Pref: one settings item with its title, summary and click action.
package prefs;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public abstract class Pref {
    public final Context context;
    public String title = "";
    public String summary = "";
    public Function0 onClick;

    public Pref(Context context, boolean flag) {
        this.context = context;
    }

    public final void titleRes(int resId) {
        title = context.getString(resId);
    }

    public final void summaryRes(int resId) {
        summary = context.getString(resId);
    }
}
