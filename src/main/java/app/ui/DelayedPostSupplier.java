/*
 * Captures an image view, an image list, an index and three callbacks. On invoke it queues an
 * ImageSetRunnable built from them on the view, with a 1 ms delay, and returns Unit at once.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class DelayedPostSupplier implements Function0 {
    public final /* synthetic */ AppCompatImageView $imageView;
    public final /* synthetic */ ArrayList $image;
    public final /* synthetic */ int $index;
    public final /* synthetic */ Function0 $imageFailed;
    public final /* synthetic */ Function0 $imageLoaded;
    public final /* synthetic */ Function1 $onError;

    /**
     * The parameters arrive in a different order from the fields, but the runnable is built in the
     * constructor's order: index, loaded, failed, error, view, list.
     */
    public /* synthetic */ DelayedPostSupplier(int index, Function0 imageLoaded, Function0 imageFailed, Function1 onError, AppCompatImageView imageView, ArrayList image) {
        this.$imageView = imageView;
        this.$image = image;
        this.$index = index;
        this.$imageLoaded = imageLoaded;
        this.$imageFailed = imageFailed;
        this.$onError = onError;
    }

    @Override
    public final Object invoke() {
        // postDelayed only queues the runnable, so invoke returns before the runnable runs, and
        // nothing it does is visible to the caller of invoke.
        this.$imageView.postDelayed(new ImageSetRunnable(this.$index, this.$imageLoaded, this.$imageFailed, this.$onError, this.$imageView, this.$image), 1L);
        return Unit.INSTANCE;
    }
}
