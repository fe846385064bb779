/*
 * Feeds a RecyclerView from a list of MediaItem entries, choosing per position between a header
 * row and an image row. getItemViewType decides the kind from the item's uri and path,
 * onCreateViewHolder builds the matching view, and onBindViewHolder recomputes the kind to fill in
 * either the section text or the image uri. It also implements StickyHeaderDecoration's adapter
 * interface.
 */
package adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaUtils;
import app.media.StickyHeaderDecoration;

import com.mrgames13.jimdo.colorconverter.R;

import java.util.ArrayList;

import model.MediaItem;

/**
 * The media list: a section row for each section item, an image row for each media item.
 */
public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyHeaderDecoration.StickyHeaderAdapter {
    /**
     * View type codes returned by getItemViewType and received by onCreateViewHolder.
     */
    public static final int TYPE_SECTION = 1;
    public static final int TYPE_MEDIA = 0;

    /**
     * Kept by reference, so later changes to the caller's list are what the adapter reads.
     */
    public final ArrayList<MediaItem> items;

    public MediaAdapter(ArrayList<MediaItem> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        MediaItem item = items.get(position);
        // The item's own type field is not read: only both uri and path empty makes a section, so
        // an item with just a path counts as media.
        return item.uri.isEmpty() && item.path.isEmpty() ? TYPE_SECTION : TYPE_MEDIA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_row, parent, false)) {};
        }
        ImageView image = new ImageView(parent.getContext());
        // Width fills the row; height is fixed at 96 dp, converted to pixels for the parent's
        // display.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) MediaUtils.dpToPx(96, parent.getContext())));
        // Crops the image to fill the fixed-height box.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(image) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaItem item = items.get(position);
        // Media rows show only the uri; the path is never read here.
        if (getItemViewType(position) == TYPE_SECTION) {
            ((TextView) holder.itemView.findViewById(R.id.header)).setText(item.section);
        } else {
            ((ImageView) holder.itemView).setImageURI(Uri.parse(item.uri));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
