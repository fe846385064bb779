// Stand-in for Hilt's DefaultViewModelFactories.
package z7;

import androidx.lifecycle.ViewModel;

import java.util.Set;

public final class a_2 {
    /** The activity's entry point to its view model factory. */
    public interface a_3 {
        b_2 a();
    }

    /** Makes the view models whose class names are in its key set, through a new view model component. */
    public static final class b_2 {
        public final Set<String> keySet;
        public final y7.a_2 viewModelComponentBuilder;

        public b_2(Set<String> keySet, y7.a_2 viewModelComponentBuilder) {
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            String key = modelClass.getName();
            // Hilt passes other classes to a default factory; this throws.
            if (!keySet.contains(key)) {
                throw new IllegalArgumentException("No view model factory for " + key);
            }
            return (T) viewModelComponentBuilder.a().a().get(key).get();
        }
    }
}
