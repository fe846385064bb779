/*
 * Glide decoder that passes a Drawable through without conversion, wrapping it in a
 * GenericDrawableResource so Glide can handle it as a Resource.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public final boolean handles(Drawable source, Options options) {
        return true;
    }

    @Override
    public final Resource decode(Drawable source, int width, int height, Options options) {
        // Requested width and height are ignored. A null source yields no resource, since the
        // wrapper's non-null check would throw on it.
        return source == null ? null : new GenericDrawableResource(source);
    }
}
