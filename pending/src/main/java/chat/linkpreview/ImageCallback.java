/*
 * Stores a decoded image bitmap in the preview message's f field and then completes the preview.
 */
package chat.linkpreview;

import android.graphics.Bitmap;

import com.salesforce.android.chat.ui.internal.chatfeed.model.ReceivedLinkPreviewMessage;

public final class ImageCallback implements up.a_2.d_2<Bitmap> {

    public final ReceivedLinkPreviewMessage previewMessage;
    public final DismissListener owner;
    public final op.e_2 listener;

    public ImageCallback(DismissListener owner, ReceivedLinkPreviewMessage message, op.e_2 previewListener) {
        this.owner = owner;
        this.previewMessage = message;
        this.listener = previewListener;
    }

    @Override
    public final void f(up.c_2 sender, Object result) {
        Bitmap b = (Bitmap) result;
        // A null bitmap leaves f unchanged, but the preview is still completed, so a failed image
        // still yields a text-only preview.
        if (b != null) {
            previewMessage.f = b;
        }
        DismissListener.complete(previewMessage, listener);
    }
}
