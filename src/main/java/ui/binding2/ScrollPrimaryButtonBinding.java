/*
 * Pairs a ScrollView root with one Material button. getRoot returns the scroll view, and callers
 * reach the button through the public field.
 */
package ui.binding2;

import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ScrollPrimaryButtonBinding implements ViewBinding {
    public final MaterialButton button;
    public final ScrollView scrollView;

    public ScrollPrimaryButtonBinding(ScrollView scrollView, MaterialButton button) {
        this.scrollView = scrollView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return scrollView;
    }
}
