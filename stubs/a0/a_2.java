// Stand-in for AndroidX's ContextCompat under its machine-made name: hands on to the served ContextCompat.
package a0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a_2 {
    /** Lock object of the compat class. */
    public static final Object a = new Object();

    /** Stand-in for ContextCompat's API 21 drawable loader. */
    public static final class c {
        public static Drawable b(Context context, int resId) {
            return ContextCompat.getDrawable(context, resId);
        }
    }
}
