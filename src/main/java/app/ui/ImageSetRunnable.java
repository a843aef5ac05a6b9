/*
 * Runnable that fills an image view from a list of candidate URLs. With an empty list it sets the
 * placeholder resource and runs onComplete, then onError, itself. Otherwise it hands its fields to
 * ViewExtensionsKt.loadFirstValidImage and leaves the callbacks to that call.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageSetRunnable implements Runnable {

    public final Function1<? super String, Unit> $loader;
    public final ArrayList<String> $urls;
    public final AppCompatImageView $this_loadFirstValidImage;
    public final int $placeholderRes;
    public final Function0<Unit> $onComplete;
    public final Function0<Unit> $onError;

    public ImageSetRunnable(int placeholderRes, Function0<Unit> onComplete, Function0<Unit> onError, Function1<? super String, Unit> loader, AppCompatImageView imageView, ArrayList<String> urls) {
        this.$urls = urls;
        this.$this_loadFirstValidImage = imageView;
        this.$placeholderRes = placeholderRes;
        this.$onComplete = onComplete;
        this.$onError = onError;
        this.$loader = loader;
    }

    @Override
    public final void run() {
        // Without candidate URLs the placeholder is shown and both callbacks fire
        if (this.$urls.isEmpty()) {
            this.$this_loadFirstValidImage.setImageResource(this.$placeholderRes);
            this.$onComplete.invoke();
            this.$onError.invoke();
            return;
        }
        // null and 4 are passed as they stand in the fourth and last positions, and the callbacks
        // are forwarded in complete-then-error order, matching the constructor fields.
        ViewExtensionsKt.loadFirstValidImage(this.$this_loadFirstValidImage, this.$urls, this.$placeholderRes, null, this.$loader, this.$onComplete, this.$onError, 4);
    }
}
