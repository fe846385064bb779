// Stand-in for AndroidX's ResourcesCompat under its machine-made name: hands on to the served ResourcesCompat.
package b0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class f_2 {
    /** Scratch value of the compat class, one per thread. */
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    /** Stand-in for ResourcesCompat's API 21 drawable loader. */
    public static final class a_2 {
        public static Drawable a(Resources resources, int resId, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, resId, theme);
        }
    }
}
