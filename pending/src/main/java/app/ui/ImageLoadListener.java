/*
 * Reacts to the two outcomes of an image load. On a (given a GlideException) it runs
 * onErrorAction, then onLoadedAction. On b it sets the Drawable on imageView, passes it to
 * onSuccessAction, then runs onLoadedAction, so onLoadedAction comes last on both paths.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageLoadListener implements j2.d_2<Drawable> {

    public final ImageView imageView;
    public final Function0<Unit> onErrorAction;
    public final Function0<Unit> onLoadedAction;
    public final Function1<Drawable, Unit> onSuccessAction;

    public ImageLoadListener(Function0<Unit> onError, Function0<Unit> onLoaded, Function1<? super Drawable, Unit> onSuccess, ImageView imageView) {
        this.onErrorAction = onError;
        this.onLoadedAction = onLoaded;
        this.onSuccessAction = (Function1<Drawable, Unit>) onSuccess;
        this.imageView = imageView;
    }

    @Override
    public final void a(GlideException glideException, k2.g_2 target) {
        this.onErrorAction.invoke();
        this.onLoadedAction.invoke();
    }

    @Override
    public final void b(Object resource, Object model, DataSource dataSource) {
        // resource must be a Drawable; otherwise the cast throws before the view changes or any
        // callback runs.
        Drawable drawable = (Drawable) resource;
        this.imageView.setImageDrawable(drawable);
        this.onSuccessAction.invoke(drawable);
        this.onLoadedAction.invoke();
    }
}
