// Stand-in for AndroidX's AppCompatActivity.
package androidx.appcompat.app;

import androidx.fragment.app.t_2;

public abstract class e_2 extends t_2 {
}
