/*
 * Static helpers for the media screen: dp-to-pixel conversion, date section titles for
 * MediaLoadTask, MediaStore queries filtered by media type, fullscreen mode, and the fast-scroll
 * bubble's entry animation.
 */
package app.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.e_2;

import com.mrgames13.jimdo.colorconverter.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MediaUtils {
    public static int fastScrollOffset;
    public static int fastScrollTop;

    public static float dpToPx(float dp, Context context){
        // The scale factor is densityDpi divided by 160. At 480 dpi the factor is 3, so 8 dp gives
        // 24 px.
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    /**
     * Older than 7 days gives the month name, 5 to 7 days ago the last_month string, 2 to 5 days
     * ago the last_week string, the last 2 days the yesterday string. Month names carry no year,
     * so the same month in different years shares one title.
     */
    public static String getDateSectionTitle(Context context, Calendar dateAdded) {
        Date date = dateAdded.getTime();

        // Each cut-off is taken from the current time at the call, so the same date can change
        // title as days pass.
        Calendar thisWeek = Calendar.getInstance();
        Calendar thisMonth = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();

        thisWeek.add(Calendar.DAY_OF_MONTH, -5);
        thisMonth.add(Calendar.DAY_OF_MONTH, -7);
        yesterday.add(Calendar.DAY_OF_MONTH, -2);

        String dateStr;
        // The order of tests matters. A date exactly on a cut-off, or one in the future, fails
        // every test and falls to yesterday. A date 3 days ago is after the 5-day mark and before
        // the 2-day mark, so it gets last_week.
        if (dateAdded.before(thisMonth)) {
            dateStr = new SimpleDateFormat("MMMM", Locale.getDefault()).format(date);
        } else if (dateAdded.after(thisWeek) && dateAdded.before(yesterday)) {
            dateStr = context.getResources().getString(R.string.last_week);
        } else if (dateAdded.after(thisMonth) && dateAdded.before(thisWeek)) {
            dateStr = context.getResources().getString(R.string.last_month);
        } else {
            dateStr = context.getResources().getString(R.string.yesterday);
        }
        return dateStr;
    }

    /**
     * Type 2 selects images, type 3 videos, and any other nonzero type both. Type 0 ends in a
     * NullPointerException from throw null. The resolver may return null, which MediaLoadTask
     * accepts.
     */
    public static Cursor queryMediaByType(Context context, int type) {
        if (type != 0) {
            String selection;
            switch (type) {
                case 2:
                    selection = MediaStoreQuery.selectionImages;
                    break;
                case 3:
                    selection = MediaStoreQuery.selectionVideos;
                    break;
                default:
                    selection = MediaStoreQuery.selectionImagesVideos;
                    break;
            }
            return context.getContentResolver().query(MediaStoreQuery.filesUri, MediaStoreQuery.projection, selection, null, MediaStoreQuery.sortOrder);

        } else {
            throw null;
        }
    }

    public static void enableFullscreen(e_2 activity) {
        // Locks the activity while setting the flag, sharing that monitor with any other code that
        // synchronizes on the same activity.
        synchronized (activity) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static ViewPropertyAnimator showFastScrollBubble(View fastScrollerBubble, Context context) {
        // The bubble starts shifted right by its own size, then slides to 0 and fades to alpha 1
        // over 500 ms. A cancel hides it with GONE, while a normal end leaves it visible. The
        // animator is returned so the caller can chain or cancel it.
        fastScrollerBubble.setTranslationX(context.getResources().
                getDimensionPixelSize(R.dimen.fastscroll_bubble_size));
        fastScrollerBubble.setVisibility(View.VISIBLE);
        return fastScrollerBubble.
                animate().
                translationX(0f).
                alpha(1f).
                setDuration(500).
                setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        fastScrollerBubble.setVisibility(View.GONE);
                    }
                });
    }
}
