/*
 * Glide request listener that reports the outcome of a drawable load through callbacks. On failure
 * it runs onFailure and then onComplete. On success it sets the drawable on the image view itself,
 * passes it to onDrawableReady, then runs onComplete. onComplete therefore fires after either
 * outcome, following the outcome-specific callback.
 */
package app.ui2;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public final class DrawableRequestListener implements RequestListener<Drawable> {
    public final Function0<Unit> onFailure;
    public final Function0<Unit> onComplete;
    public final Function1<Drawable, Unit> onDrawableReady;
    public final ImageView imageView;

    public DrawableRequestListener(Function0<Unit> function0, Function0<Unit> function02, Function1<? super Drawable, Unit> function1, ImageView imageView) {
        this.onFailure = function0;
        this.onComplete = function02;
        this.onDrawableReady = (Function1<Drawable, Unit>) function1;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.onFailure.invoke();
        this.onComplete.invoke();
        // Returning false lets Glide carry on with its normal handling, such as updating the
        // target with any error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable obj, Object obj2, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = obj;
        Intrinsics.checkNotNullParameter(obj2, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // The view gets the drawable here, and because false is returned below, Glide's own target
        // still receives it as well.
        this.imageView.setImageDrawable(drawable);
        this.onDrawableReady.invoke(drawable);
        this.onComplete.invoke();
        return false;
    }
}
