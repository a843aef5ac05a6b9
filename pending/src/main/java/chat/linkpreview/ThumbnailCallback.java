/*
 * Stores a decoded thumbnail bitmap in the preview message's g field and completes the preview.
 */
package chat.linkpreview;

import android.graphics.Bitmap;

import com.salesforce.android.chat.ui.internal.chatfeed.model.ReceivedLinkPreviewMessage;

public final class ThumbnailCallback implements up.a_2.d_2<Bitmap> {

    public final ReceivedLinkPreviewMessage previewMessage;
    public final DismissListener owner;
    public final op.e_2 listener;

    public ThumbnailCallback(DismissListener owner, ReceivedLinkPreviewMessage message, op.e_2 previewListener) {
        this.owner = owner;
        this.previewMessage = message;
        this.listener = previewListener;
    }

    @Override
    public final void f(up.c_2 sender, Object result) {
        Bitmap b = (Bitmap) result;
        // Completion happens only when a bitmap arrives; a null result changes nothing and does
        // not call complete.
        if (b != null) {
            previewMessage.g = b;
            DismissListener.complete(previewMessage, listener);
        }
    }

}
