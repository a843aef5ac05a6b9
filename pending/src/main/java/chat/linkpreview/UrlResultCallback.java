/*
 * Takes the string extracted from the page HTML, resolves it against the message's origin, and
 * fetches it. HttpResponseCallback decodes the response and hands it to ThumbnailCallback. A null
 * string, a missing origin or an unresolvable URL ends this branch without completing the preview.
 */
package chat.linkpreview;

import android.util.Log;

import com.salesforce.android.chat.ui.internal.chatfeed.model.ReceivedLinkPreviewMessage;

public final class UrlResultCallback implements up.a_2.d_2<String> {

    public final ReceivedLinkPreviewMessage previewMessage;
    public final DismissListener owner;
    public final op.e_2 listener;

    public UrlResultCallback(DismissListener owner, ReceivedLinkPreviewMessage message, op.e_2 previewListener) {
        this.owner = owner;
        this.previewMessage = message;
        this.listener = previewListener;
    }

    @Override
    public final void f(up.c_2 sender, Object result) {
        String href = (String) result;
        if (href != null) {
            String origin = previewMessage.d;
            if (origin != null) {
                String resolved = UrlResolver.resolve(origin, href);
                if (resolved != null) {
                    // A failure to build or queue the request is only logged, and this branch
                    // makes no further calls.
                    try {
                        up.c_2 request = owner.fetch(resolved);
                        ThumbnailCallback callback = new ThumbnailCallback(owner, previewMessage, listener);
                        request.o(new HttpResponseCallback(owner, callback, previewMessage, listener));
                        request.n(new MetadataErrorHandler(owner, previewMessage, listener));
                    } catch (Exception e) {
                        DismissListener.log.d(Log.WARN, "Failed to create/queue link preview request", new Object[]{e});
                    }
                }
            }
        }
    }
}
