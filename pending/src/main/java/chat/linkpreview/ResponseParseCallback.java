/*
 * Receives a fetched page response, wraps it in an ObjectHolder job on the owner's queue that
 * yields text, and hands that text to MetadataCallback. A failure of that job goes to
 * MetadataErrorHandler.
 */
package chat.linkpreview;

import app.chat.session.ObjectHolder;

import com.salesforce.android.chat.ui.internal.chatfeed.model.ReceivedLinkPreviewMessage;

public final class ResponseParseCallback implements up.a_2.d_2<Xo.d_2> {

    public final ReceivedLinkPreviewMessage previewMessage;
    public final DismissListener owner;
    public final op.e_2 listener;

    public ResponseParseCallback(DismissListener owner, ReceivedLinkPreviewMessage message, op.e_2 previewListener) {
        this.owner = owner;
        this.previewMessage = message;
        this.listener = previewListener;
    }

    @Override
    public final void f(up.c_2 sender, Object response) {
        Xo.d_2 s = (Xo.d_2) response;
        DismissListener dismissListener = owner;
        // getClass throws NullPointerException here if owner is null, before any job is queued.
        dismissListener.getClass();
        ObjectHolder objectHolder = new ObjectHolder(s);
        up.c_2 result = dismissListener.jobQueue.a(objectHolder);
        result.n(new MetadataErrorHandler(dismissListener, previewMessage, listener));
        result.o(new MetadataCallback(dismissListener, previewMessage, listener));
    }
}
