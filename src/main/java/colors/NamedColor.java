package colors;

/**
 * A reference colour with its localized name.
 */
public final class NamedColor extends ColorSample {
    public final String name;

    /**
     * The channels go to ColorSample; the name is stored as given.
     */
    public NamedColor(int red, int green, int blue, String name) {
        super(red, green, blue);
        this.name = name;
    }
}
