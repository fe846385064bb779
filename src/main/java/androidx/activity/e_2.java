package androidx.activity;

/**
 * File extensions of the document formats that are saved and shared.
 */
public final class e_2 {
    /** Format code of the Photoshop colour swatch. */
    public static final int SWATCH = 1;

    public static String a(int format) {
        if (format == SWATCH) {
            return "aco";
        }
        throw new IllegalArgumentException("Unknown format " + format);
    }
}
