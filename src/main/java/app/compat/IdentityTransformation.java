/*
 * A no-op image transformation: it returns the given resource unchanged and adds nothing to the
 * disk cache key, so it never changes cache lookups.
 */
package app.compat;

import app.engine.Resource;

import android.content.Context;

import image.pipeline.Transformation;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
    /**
     * The class holds no state, so one shared raw-typed instance serves any element type.
     */
    public static final IdentityTransformation instance = new IdentityTransformation<>();

    @Override // image.pipeline.Transformation
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override // image.pipeline.Transformation
    public Resource<T> transform(Context context, Resource<T> resouce, int outputWidth, int outputHeight) {
        return resouce;
    }
}
