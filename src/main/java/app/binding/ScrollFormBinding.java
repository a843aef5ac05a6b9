/*
 * Holds the views of a scrolling form with a PIN input: an icon, a title text, one text-input
 * layout, a frame container and two buttons. The references are set once and getRoot returns the
 * scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zaldetra.cart.components.PinInputView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {
    public final ScrollView root;
    public final AppCompatImageView icon;

    public final Button primaryButton;

    public final MaterialTextView title;

    public final TextInputLayout inputLayout;

    public final PinInputView pinInput;

    public final FrameLayout container;

    public final Button secondaryButton;

    /**
     * b1 becomes primaryButton and b2 secondaryButton, and igTLayout is stored as inputLayout;
     * since both buttons share a type, their argument order alone decides which one is primary.
     */
    public ScrollFormBinding(ScrollView scrollView ,AppCompatImageView icon,Button b1, MaterialTextView title, TextInputLayout igTLayout , PinInputView pinInput , FrameLayout frameLayout , Button b2){
        this.root = scrollView;
        this.icon = icon;
        this.primaryButton = b1;
        this. title = title;
        this.inputLayout = igTLayout;
        this.pinInput =pinInput;
        this.container = frameLayout;
        this.secondaryButton = b2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
