package bindings;

import android.view.View;

/**
 * ExpandableTextView's binding (layout expandable_text, merged into the view itself): the toggle
 * button and the HtmlTextView holding the text.
 */
public final class ExpandableTextBinding extends ExpandableBinding {
    public final View button;
    public final View htmlView;
    public final int kind;

    public ExpandableTextBinding(View root, View button, View htmlView, int kind) {
        super(root, button, htmlView);
        this.button = button;
        this.htmlView = htmlView;
        this.kind = kind;
    }
}
