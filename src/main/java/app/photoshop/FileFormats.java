package app.photoshop;

/**
 * File extensions of the document formats that are saved and shared.
 */
public final class FileFormats {
    /** Format code of the Photoshop colour swatch. */
    public static final int SWATCH = 1;

    public static String extension(int format) {
        if (format == SWATCH) {
            return "aco";
        }
        // Any code but SWATCH is refused; the returned extension has no leading dot.
        throw new IllegalArgumentException("Unknown format " + format);
    }
}
