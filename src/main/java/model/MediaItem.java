package model;

/**
 * One entry of the media list: a section item (empty uri and path) or a media row.
 */
public final class MediaItem {
    public final int type;
    public final String section;
    public final String uri;
    public final String path;
    /**
     * Position is mutable, unlike the other fields.
     */
    public int position;
    /**
     * A boxed Boolean, so it may be null; starts false.
     */
    public Boolean favorite = Boolean.FALSE;

    public MediaItem(int type, String section, String uri, String path) {
        this.type = type;
        this.section = section;
        this.uri = uri;
        this.path = path;
    }
}
