/*
 * Copies the parsed title and description into the preview message. When the message has an origin
 * and the metadata has an image URL, the URL is resolved against that origin and fetched. The
 * response goes through HttpResponseCallback to ImageCallback, which stores the bitmap and
 * completes the preview. Every other outcome completes the preview here, with text only.
 */
package chat.linkpreview;

import android.util.Log;

import com.salesforce.android.chat.ui.internal.chatfeed.model.ReceivedLinkPreviewMessage;

public final class MetadataParseCallback implements up.a_2.d_2<LinkMetadata> {

    public final ReceivedLinkPreviewMessage previewMessage;
    public final DismissListener owner;
    public final op.e_2 listener;

    public MetadataParseCallback(DismissListener owner, ReceivedLinkPreviewMessage message, op.e_2 previewListener) {
        this.owner = owner;
        this.previewMessage = message;
        this.listener = previewListener;
    }

    @Override
    public final void f(up.c_2 sender, Object result) {
        LinkMetadata metadata = (LinkMetadata) result;
        // Title goes to c and description to b; both are overwritten even when the parsed value is
        // null.
        previewMessage.c = metadata.title;
        previewMessage.b = metadata.description;

        String origin = previewMessage.d;
        // Without an origin or an image URL, or when the image request cannot be resolved or
        // queued, the preview completes with text only.
        if (origin != null) {
            String imageUrl = metadata.imageUrl;
            if (imageUrl != null) {
                // The image URL is resolved against origin; a null result skips the image fetch.
                String resolved = UrlResolver.resolve(origin, imageUrl);
                if (resolved != null) {
                    try {
                        up.c_2 sender2 = owner.fetch(resolved);
                        ImageCallback callback = new ImageCallback(owner, previewMessage, listener);
                        sender2.o(new HttpResponseCallback(owner, callback, previewMessage, listener));
                        sender2.n(new MetadataErrorHandler(owner, previewMessage, listener));
                        // Returning here leaves completion to ImageCallback or the error handler,
                        // so complete is not also called below on this path.
                        return;
                    } catch (Exception e) {
                        DismissListener.log.d(Log.WARN, "Failed to create/queue link preview request", new Object[]{e});
                    }
                }
            }
        }

        DismissListener.complete(previewMessage, listener);
    }
}
