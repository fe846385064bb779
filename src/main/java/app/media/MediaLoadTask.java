/*
 * Runs as an AsyncTask's background step. It resolves column indexes from
 * MediaStoreQuery.projection and walks the cursor from row 100 onward. For each row it builds a
 * MediaItem with a content URI and a date title from MediaUtils.getDateSectionTitle. Items whose
 * DATA path is listed in favoritePaths are also collected as favorites, and both lists return in a
 * MediaLoadResult.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Calendar;

import model.MediaItem;

/**
 * Turns a media cursor into one flat list where a section item precedes each run of rows sharing a
 * date title; the cursor is closed after the read, also after a failed one.
 */
public class MediaLoadTask extends AsyncTask<Cursor, Void, MediaLoadTask.MediaLoadResult> {

    /**
     * Start value for item positions; the loop counts on a local copy.
     */
    public int position = 0;
    public final Context context;
    /**
     * Starts empty, so the first row opens a section unless its title is empty too.
     */
    public String lastSection = "";
    public final ArrayList<MediaItem> favoriteItems = new ArrayList<>();
    public final ArrayList<MediaItem> items = new ArrayList<>();
    /**
     * Paths are compared with the DATA column by exact string match, and the list must be filled
     * before the task runs.
     */
    public ArrayList<String> favoritePaths = new ArrayList<>();

    public MediaLoadTask(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final MediaLoadResult doInBackground(Cursor... cursors) {
        Cursor c = cursors[0];
        if(c != null) {
            try {
                c.getColumnIndex(
                        MediaStoreQuery.projection[4]);
                // Indexes must follow the order of MediaStoreQuery.projection: 0 DATA, 1 _ID, 2
                // PARENT, 3 DISPLAY_NAME, 5 DATE_MODIFIED, 6 MEDIA_TYPE, 8 TITLE.
                int columnIndexUrl = c.getColumnIndex(
                        MediaStoreQuery.projection[0]);
                int columnIndexType = c.getColumnIndex(
                        MediaStoreQuery.projection[6]);
                int columnIndexId = c.getColumnIndex(
                        MediaStoreQuery.projection[1]);
                int columnIndexName = c.getColumnIndex(
                        MediaStoreQuery.projection[3]);
                int columnIndexTitle = c.getColumnIndex(
                        MediaStoreQuery.projection[8]);
                int columnIndexFolder = c.getColumnIndex(
                        MediaStoreQuery.projection[2]);
                int columnIndexDateModified = c.getColumnIndex(
                        MediaStoreQuery.projection[5]);

                // Reading begins at row index 100; e.g. 250 rows read rows 100 to 249. With fewer
                // than 100 rows no row is read.
                int i = 100;
                if(c.getCount() < 100) i = c.getCount();
                // move is relative to the start position before the first row. move(100) leaves
                // the cursor on row 99, so the first moveToNext reads row 100, matching i.
                c.move(i);
                // Holds the context's monitor for the whole loop, so other blocks that lock the
                // same object wait until the read ends.
                synchronized (context) {
                    int position = this.position;
                    while ( i < c.getCount()) {
                        c.moveToNext();
                        // The item URI is the external files content URI with the row's _ID
                        // appended.
                        Uri imageUri = Uri.withAppendedPath(MediaStoreQuery.filesUri,
                                "" + c.getInt(columnIndexId));


                        Calendar dateModified = Calendar.getInstance();
                        // DATE_MODIFIED is in seconds, and Calendar expects milliseconds. For
                        // example, 1000 becomes 1000000.
                        dateModified.setTimeInMillis(c.getLong(columnIndexDateModified) * 1000);
                        String dateStr =
                                MediaUtils.getDateSectionTitle(context, dateModified);

                        int type = c.getInt(columnIndexType);
                        String name = c.getString(columnIndexName);
                        String title = c.getString(columnIndexTitle);
                        String folderId = c.getString(columnIndexFolder);

                        // A header item, with an empty URI and path, is added whenever the title
                        // changes (ignoring case), and it uses up a position. With start 0 and
                        // titles yesterday, yesterday, then a month name, positions are header 0,
                        // items 1 and 2, header 3, item 4.
                        if (!lastSection.equalsIgnoreCase("" + dateStr)) {
                            lastSection = "" + dateStr;
                            position++;
                            items.add(new MediaItem(type, "" + dateStr, "", ""));
                        }
                        String path = c.getString(columnIndexUrl);
                        MediaItem item = new MediaItem(type, "" + lastSection, "" + imageUri, path);
                        item.position = position;

                        if (favoritePaths.contains(path)) {
                            item.favorite = Boolean.TRUE;
                            // The favorite is the same object that is added to items below, so
                            // later changes show in both lists.
                            favoriteItems.add(item);
                        }
                        position++;
                        items.add(item);
                        i++;
                    }
                }
            } catch (Exception e) {
                // Any failure is only printed; the lists filled so far are still returned.
                e.printStackTrace();
            } finally {
                c.close();
            }
        }
        // A null cursor yields two empty lists.
        return new MediaLoadResult(items, favoriteItems);
    }

    /**
     * Inner class that holds the task's own lists rather than copies, so the field initializers
     * are replaced at construction.
     */
    public final class MediaLoadResult {
        public ArrayList<MediaItem> items = new ArrayList<>();
        public ArrayList<MediaItem> favorites = new ArrayList<>();

        public MediaLoadResult(ArrayList<MediaItem> items, ArrayList<MediaItem> favoriteItems) {
            this.items = items;
            this.favorites = favoriteItems;
        }
    }
}
