/*
 * Wraps an arbitrary Drawable, reporting its runtime class and a size estimate of four bytes per
 * intrinsic pixel.
 */
package drawable;

import android.graphics.drawable.Drawable;

public final class GenericDrawableResource extends DrawableResource<Drawable> {
    @Override // app.engine.Resource
    public final Class<Drawable> getResourceClass() {
        // Returns the concrete runtime class, for example BitmapDrawable, rather than Drawable.
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override // app.engine.Resource
    public final int getSize() {
        Drawable drawable = this.drawable;
        // Intrinsic sizes can be -1 or 0; width -1 and height 10 give -40, which is clamped to 1
        // so the size stays positive.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    /**
     * Nothing is released, because the wrapped drawable is owned by whoever supplied it.
     */
    @Override // app.engine.Resource
    public final void recycle() {
    }

    public GenericDrawableResource(Drawable drawable) {
        super(drawable);
    }
}
