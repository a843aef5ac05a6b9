/*
 * Receives a fetched HTTP response, queues an ImageFetcher job on the owner's job queue to decode
 * its body into a bitmap, and passes that bitmap to the wrapped callback. A failure of the decode
 * job goes to a MetadataErrorHandler, which logs it and completes the preview.
 */
package chat.linkpreview;

import com.salesforce.android.chat.ui.internal.chatfeed.model.ReceivedLinkPreviewMessage;

/**
 * Attempts to parse the response as a bitmap
 */
public final class HttpResponseCallback implements up.a_2.d_2<Xo.d_2> {

    public final ReceivedLinkPreviewMessage previewMessage;
    public final DismissListener owner;
    public final op.e_2 listener;

    /**
     * Receives the decoded bitmap. Passing an ImageCallback or a ThumbnailCallback here decides
     * which preview field the bitmap fills.
     */
    public final up.a_2.d_2 callback;

    public HttpResponseCallback(DismissListener owner,
                         up.a_2.d_2 callback,
                         ReceivedLinkPreviewMessage message,
                         op.e_2 previewListener) {
        this.owner = owner;
        this.callback = callback;
        this.previewMessage = message;
        this.listener = previewListener;
    }

    @Override
    public final void f(up.c_2 sender, Object response) {
        Xo.d_2 s = (Xo.d_2) response;
        DismissListener dismissListener = owner;
        // getClass throws NullPointerException here if owner is null, before any job is queued.
        dismissListener.getClass();
        ImageFetcher fetcher = new ImageFetcher(dismissListener, s);
        up.c_2 result = dismissListener.jobQueue.a(fetcher);
        result.o(callback);
        result.n(new MetadataErrorHandler(dismissListener, previewMessage, listener));
    }

}
