/*
 * View binding for a scrollable form: a NestedScrollView root holding a MaterialButton and a
 * TextInputEditText, passed to the constructor in that order, with getRoot returning the scroll
 * view as the view to display.
 */
package app.ui.binding4;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {
    public final NestedScrollView root;
    public final MaterialButton button;
    public final TextInputEditText input;

    public ScrollFormBinding(NestedScrollView nestedScrollView, MaterialButton materialButton, TextInputEditText textInputEditText) {
        this.root = nestedScrollView;
        this.button = materialButton;
        this.input = textInputEditText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
