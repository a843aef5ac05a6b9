package app.htmlview;

/**
 * Told which link of an HtmlTextView was tapped. Lives beside HtmlTextViewLink and moves to
 * src/main/java with it.
 */
public interface OnHtmlLinkClickListener {
    void onLinkClick(HtmlTextViewLink link);
}
