/*
 * Concrete resource for any Drawable type: it reports the runtime class and an estimated byte
 * size, and does nothing on recycle.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class GenericDrawableResource extends DrawableResource<Drawable> {
    public GenericDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        @SuppressWarnings("unchecked")
        Class<Drawable> x = (Class<Drawable>) drawable.getClass();
        return x;
    }

    @Override
    public final int getSize() {
        // Assumes 4 bytes per pixel, e.g. 100x50 gives 20000. An intrinsic size of 0 or -1 can
        // make the product zero or negative, so the result is floored at 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void recycle() {
        // no-op
    }
}
