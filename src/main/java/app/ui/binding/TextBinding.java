/*
 * Binding whose only view is an AppCompatTextView, which is also the root getRoot returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    public final AppCompatTextView textView;

    public TextBinding(AppCompatTextView textView) {
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return textView;
    }
}
