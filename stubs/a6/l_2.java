// Stand-in for Dagger's Preconditions: refuses a null that a provider gave.
package a6;

public final class l_2 {
    /**
     * Returns nothing, unlike Dagger's check, which returns the reference.
     */
    public static void i(Object reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
