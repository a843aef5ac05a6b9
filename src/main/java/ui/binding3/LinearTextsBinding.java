/*
 * Holds a LinearLayoutCompat root with a title text and a subtitle text; getRoot returns the root.
 */
package ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class LinearTextsBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    /**
     * The constructor takes the title before the subtitle, the reverse of the order of the field
     * declarations.
     */
    public LinearTextsBinding(
            LinearLayoutCompat root,
            AppCompatTextView title,
            AppCompatTextView subtitle
    ) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
