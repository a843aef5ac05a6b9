/*
 * Callback for a message whose link preview is ready, together with its listener.
 */
package chat.linkpreview;

public interface LinkPreviewListener {

    void onPreviewReady(zo.m_2 message, op.e_2 listener);
}
