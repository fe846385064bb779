// Stand-in for Dagger's MapBuilder: collects a map's entries in the order they are put.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class s_2 {
    /**
     * The map is public and stays mutable, unlike Dagger's builder, whose build returns an
     * unmodifiable map.
     */
    public final Map a;

    public s_2(int expectedSize) {
        this.a = new LinkedHashMap(expectedSize);
    }
}
