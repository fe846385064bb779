/*
 * Constants for queries on the external MediaStore files table: the column projection, selections
 * for images, videos or both, and newest-first ordering by modification date. MediaLoadTask reads
 * columns by their position in projection, so reordering the array changes which column each index
 * returns.
 */
package app.media;

import android.net.Uri;
import android.provider.MediaStore;

public final class MediaStoreQuery {
    public final static String[] projection = {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.PARENT,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATE_ADDED,
            MediaStore.Images.ImageColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Images.ImageColumns.TITLE
    };
    public final static String selectionImagesVideos =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    + " OR "
                    + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
    public final static String selectionVideos =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
    public final static String selectionImages =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
    /**
     * Base content URI of the external volume's files table; MediaLoadTask appends row IDs to it
     * to form item URIs.
     */
    public final static Uri filesUri = MediaStore.Files.getContentUri("external");
    public final static String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";
}
