/*
 * Pairs the header row's LinearLayoutCompat with its title text. getRoot returns the layout, and
 * the title field is the view a caller sets text on.
 */
package app.ui.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** Binding of the car map list's header row (built by HeaderItem.createViewBinding). */
public final class HeaderBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView title;

    public HeaderBinding(LinearLayoutCompat root, AppCompatTextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
