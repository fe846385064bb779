/*
 * Draws the section header of the topmost visible row pinned over a RecyclerView backed by a
 * MediaAdapter. onDrawOver walks back from the first child's adapter position to the nearest
 * section item, then inflates and measures a new header view for it on every draw. It then finds
 * the child under the header's bottom edge. If that child is itself a section, the pinned header
 * is drawn pushed up so its bottom meets that child's top; otherwise the header is drawn at the
 * top.
 */
package app.media;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MediaAdapter;

import com.mrgames13.jimdo.colorconverter.R;

import model.MediaItem;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Stored as the marker interface; each use casts it back to MediaAdapter.
     */
    public final StickyHeaderAdapter adapter;
    public final Context context;

    public StickyHeaderDecoration(Context context, MediaAdapter adapter) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        final View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        RecyclerView.ViewHolder topHolder = parent.getChildViewHolder(topChild);
        final int topChildPosition;
        if (topHolder != null) {
            topChildPosition = topHolder.getAbsoluteAdapterPosition();
        } else {
            topChildPosition = RecyclerView.NO_POSITION;
        }
        // A top row with no adapter position, such as one being removed, means nothing is drawn
        // this frame.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPos = topChildPosition;

        MediaAdapter mediaAdapter = (MediaAdapter) adapter;
        // Item view type 1 marks a section header
        while (mediaAdapter.getItemViewType(headerPos) != MediaAdapter.TYPE_SECTION) {
            headerPos--;
            // If no section lies above, the walk stops at item 0 and uses it even if it is not a
            // section. For example, with the top child at 7 and a section at 3, headerPos ends at
            // 3.
            if (headerPos < 0) {
                headerPos = 0;
                break;
            }
        }
        final View currentHeader = getHeaderViewForItem(headerPos, parent);
        // Measuring and laying out must come first: before layout the header's bottom and height
        // are 0, which would put the contact point at the very top.
        fixLayoutSize(currentHeader, parent);

        // The contact point is the header's height, because the header is laid out from y 0.
        final View childInContact = getChildInContact(parent, currentHeader.getBottom());

        if (childInContact == null) {
            return;
        }
        RecyclerView.ViewHolder contactHolder = parent.getChildViewHolder(childInContact);
        int contactPosition = RecyclerView.NO_POSITION;
        if (contactHolder != null) {
            contactPosition = contactHolder.getAbsoluteAdapterPosition();
        }
        if (mediaAdapter.getItemViewType(contactPosition) == MediaAdapter.TYPE_SECTION) {
            moveHeader(canvas, currentHeader, childInContact);
            return;
        }
        drawHeader(canvas, currentHeader);
    }

    private View getHeaderViewForItem(int headerPosition, RecyclerView parent) {
        View header = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.header_row, parent, false);
        MediaItem item = ((MediaAdapter) adapter).items.get(headerPosition);
        ((TextView) header.findViewById(R.id.header)).setText(item.section);
        // Reduces the left padding by 5 divided by the density factor. At 480 dpi that is about
        // 1.67, so a padding of 16 becomes 14 after the int cast.
        header.setPadding((int) (header.getPaddingLeft() - 5.0F / (context.getResources().getDisplayMetrics().densityDpi / 160.0F)), header.getPaddingTop(), header.getPaddingRight(), header.getPaddingBottom());
        return header;
    }

    private void drawHeader(Canvas c, View header) {
        c.save();
        // The header is drawn at the canvas origin, the RecyclerView's top-left corner.
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    private void moveHeader(Canvas c, View currentHeader, View nextHeader) {
        c.save();
        // The offset becomes negative as the next header climbs. With the next header's top at 30
        // and a header height of 48, the header is drawn at -18, so its bottom touches the next
        // header.
        c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);
        c.restore();
    }

    /**
     * Returns the first child whose span holds contactPoint (top at or above it, bottom below it),
     * or null when no child does, for example at a gap.
     */
    private View getChildInContact(RecyclerView parent, int contactPoint) {
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getBottom() > contactPoint) {
                if (child.getTop() <= contactPoint) {
                    // This child overlaps the contactPoint
                    childInContact = child;
                    break;
                }
            }
        }
        return childInContact;
    }

    @SuppressWarnings("WeakerAccess")
    private void fixLayoutSize(View view, ViewGroup parent) {

        // Specs for parent (RecyclerView)
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Specs for children (headers)
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Marker type with no methods; it only types the adapter field.
     */
    public interface StickyHeaderAdapter {
    }
}
