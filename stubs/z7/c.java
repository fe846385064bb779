// Stand-in for Hilt's HiltViewModelMap holder.
package z7;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class c {
    /** A view model component: the providers of its view models, keyed by class name. */
    public interface b_2 {
        Map<String, Provider<ViewModel>> a();
    }
}
