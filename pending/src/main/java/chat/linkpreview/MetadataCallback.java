/*
 * Takes the HTML text of a linked page and starts two jobs on the owner's shared job queue. One
 * parses title, description and image URL for MetadataParseCallback. The other runs
 * ResultCallback.d over the same HTML, and UrlResultCallback fetches its result as a thumbnail.
 * Null or empty HTML completes the preview at once.
 */
package chat.linkpreview;

import com.salesforce.android.chat.ui.internal.chatfeed.model.ReceivedLinkPreviewMessage;

public final class MetadataCallback implements up.a_2.d_2<String> {

    public final ReceivedLinkPreviewMessage previewMessage;
    public final DismissListener owner;
    public final op.e_2 listener;

    public MetadataCallback(DismissListener owner, ReceivedLinkPreviewMessage message, op.e_2 previewListener) {
        this.owner = owner;
        this.previewMessage = message;
        this.listener = previewListener;
    }

    @Override
    public final void f(up.c_2 sender, Object result) {
        String html = (String) result;
        // An empty page yields a preview with no title, description or image.
        if (html == null || html.isEmpty()) {
            DismissListener.complete(previewMessage, listener);
            return;
        }

        // getClass only forces a NullPointerException if jobFactory is null; the factory is not
        // otherwise used.
        owner.jobFactory.getClass();

        MetadataParser parser = new MetadataParser();
        MetadataParseJob htmlObjectHolder = new MetadataParseJob();
        htmlObjectHolder.html = html;
        htmlObjectHolder.parser = parser;

        Fp.d_2 jobQueue = owner.jobQueue;
        up.c_2 metadataSender = jobQueue.a(htmlObjectHolder);
        metadataSender.n(new MetadataErrorHandler(owner, previewMessage, listener));
        MetadataParseCallback callback = new MetadataParseCallback(owner, previewMessage, listener);
        metadataSender.o(callback);

        owner.jobFactory.getClass();

        ResultCallback urlFetcher = new ResultCallback();
        urlFetcher.target = html;

        // Both branches can reach DismissListener.complete for the same message, the parse branch
        // on every outcome and the URL branch after a thumbnail arrives, so complete may run more
        // than once per message.
        up.c_2 urlSender = jobQueue.a(urlFetcher);
        UrlResultCallback callback2 = new UrlResultCallback(owner, previewMessage, listener);
        urlSender.o(callback2);
        urlSender.n(new MetadataErrorHandler(owner, previewMessage, listener));
    }
}
