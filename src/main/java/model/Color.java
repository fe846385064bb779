package model;

/**
 * A saved colour, one row of the Colors table; an id of 0 lets the database assign one.
 */
public final class Color {
    public final int id;
    public final String name;
    public final int alpha;
    public final int red;
    public final int green;
    public final int blue;
    public final long creationTimestamp;

    /**
     * The argument order is id, name, alpha, red, green, blue, then timestamp. An id of 0 gets a
     * new one.
     */
    public Color(int id, String name, int alpha, int red, int green, int blue, long creationTimestamp) {
        this.id = id;
        this.name = name;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.creationTimestamp = creationTimestamp;
    }
}
