// Stand-in for the settings library's Section: a titled group of preferences, in the order they are added.
package sections;

import android.content.Context;

import java.util.ArrayList;

import prefs.Pref;

public final class Section {
    public final Context context;
    public final boolean flag;
    public String title = "";
    public final ArrayList<Pref> items = new ArrayList<>();

    public Section(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
