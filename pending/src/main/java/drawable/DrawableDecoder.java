/*
 * Passes an already-built Drawable through the pipeline by wrapping it in a
 * GenericDrawableResource.
 */
package drawable;

import app.engine.Resource;
import image.pipeline.Options;
import image.pipeline.ResourceDecoder;

import android.graphics.drawable.Drawable;

public final class DrawableDecoder implements ResourceDecoder {
    @Override // image.pipeline.ResourceDecoder
    public final boolean handles(Object source, Options options) {
        Drawable drawable = (Drawable) source;
        // Claims every source, but the cast still throws ClassCastException for a non-Drawable.
        return true;
    }

    @Override // image.pipeline.ResourceDecoder
    public final Resource decode(Object source, int width, int height, Options options) {
        Drawable drawable = (Drawable) source;
        if (drawable != null) {
            return new GenericDrawableResource(drawable);
        }
        // A null source yields no resource instead of an exception.
        return null;
    }
}
