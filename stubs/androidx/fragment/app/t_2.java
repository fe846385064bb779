// Stand-in for AndroidX's FragmentActivity: an activity that hosts the framework's own fragments.
package androidx.fragment.app;

import android.app.Activity;

/**
 * Extends Activity directly, unlike AndroidX, where ComponentActivity sits between.
 */
public abstract class t_2 extends Activity {
}
