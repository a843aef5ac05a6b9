/*
 * Bridges Glide's RequestListener to three Kotlin callbacks fixed at construction. Each outcome
 * first fires its own callback, onError for a failure or onSuccess with the drawable, and then
 * onComplete, so onComplete is always the last call on either path.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Glide listener of ViewExtensionsKt's loaders: a loaded drawable goes to onSuccess, a failure to
 * onError; onComplete runs after either. Glide still sets the drawable into imageView.
 */
public final class ImageRequestListener implements RequestListener<Drawable> {
    private final Function0 onError;
    private final Function0 onComplete;
    private final Function1 onSuccess;
    private final ImageView imageView;

    public ImageRequestListener(Function0 onError, Function0 onComplete, Function1 onSuccess, ImageView imageView) {
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSuccess = onSuccess;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // onError runs before onComplete; if onError throws, onComplete is skipped and the
        // exception leaves this listener.
        onError.invoke();
        onComplete.invoke();
        // False means the failure is not handled here, so Glide still does its own error handling
        // on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // onSuccess gets the Drawable before the view shows it; returning false below lets Glide
        // then set it into the target.
        onSuccess.invoke(resource);
        onComplete.invoke();
        return false;
    }
}
