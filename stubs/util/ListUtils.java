// Stand-in for Kotlin's arrayListOf: a new ArrayList of the array's items in order.
package util;

import java.util.ArrayList;
import java.util.Arrays;

public final class ListUtils {
    public static <T> ArrayList<T> toArrayList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
