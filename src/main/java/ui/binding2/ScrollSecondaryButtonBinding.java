/*
 * Pairs a ScrollView root with one Material button. The constructor stores its btnNo argument as
 * button, and getRoot returns the scroll view.
 */
package ui.binding2;

import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ScrollSecondaryButtonBinding implements ViewBinding {
    public final MaterialButton button;
    public final ScrollView scrollView;

    public ScrollSecondaryButtonBinding(ScrollView scrollView, MaterialButton btnNo) {
        this.scrollView = scrollView;
        this.button = btnNo;
    }

    @Override
    public final View getRoot() {
        return scrollView;
    }
}
