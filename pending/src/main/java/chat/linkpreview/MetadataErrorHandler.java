/*
 * Handles a failed step of the preview pipeline by logging the error at warning level and still
 * completing the preview, so the message is shown with whatever fields earlier steps filled in.
 */
package chat.linkpreview;

import android.util.Log;

import com.salesforce.android.chat.ui.internal.chatfeed.model.ReceivedLinkPreviewMessage;

public final class MetadataErrorHandler implements up.a_2.c_2 {

    public final ReceivedLinkPreviewMessage previewMessage;
    public final DismissListener owner;
    public final op.e_2 listener;

    public MetadataErrorHandler(DismissListener owner, ReceivedLinkPreviewMessage message, op.e_2 previewListener) {
        this.owner = owner;
        this.previewMessage = message;
        this.listener = previewListener;
    }

    @Override
    public final void e(Throwable error) {
        // One string carries the error class, its message and the full stack trace.
        String errorMsg = "Error processing link preview metadata."
                            + " Exception: " + error.getClass()
                            + " Message: " + error.getMessage()
                            + " Backtrace: " + Log.getStackTraceString(error);
        DismissListener.log.c(Log.WARN, errorMsg);

        DismissListener.complete(previewMessage, listener);
    }
}
