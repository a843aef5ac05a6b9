package app.ui;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The failed first URL of urls is dropped and the next one is tried; when none is left the
 * placeholder is shown and onError then onComplete run.
 */
public final class ImageErrorFallback implements Function0<Unit> {
    private final int placeholderRes;
    private final Function0 onError;
    private final Function0 onComplete;
    private final Function1 onSuccess;
    private final AppCompatImageView imageView;
    private final ArrayList urls;

    public ImageErrorFallback(int placeholderRes, Function0 onError, Function0 onComplete, Function1 onSuccess,
                              AppCompatImageView imageView, ArrayList urls) {
        this.placeholderRes = placeholderRes;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSuccess = onSuccess;
        this.imageView = imageView;
        this.urls = urls;
    }

    @Override
    public Unit invoke() {
        if (!urls.isEmpty()) {
            urls.remove(0);
        }
        // The next attempt (or, with none left, the placeholder) is posted on the view: the first
        // commit's DelayedPostSupplier and ImageSetRunnable (mask 4: the default start callback).
        return (Unit) new DelayedPostSupplier(placeholderRes, onError, onComplete, onSuccess, imageView, urls).invoke();
    }
}
