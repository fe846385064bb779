package colors;

/**
 * An RGB colour, each channel in 0..255.
 */
public class ColorSample {
    public final int red;
    public final int green;
    public final int blue;

    /**
     * Stored as given; callers keep each channel in 0..255.
     */
    public ColorSample(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
