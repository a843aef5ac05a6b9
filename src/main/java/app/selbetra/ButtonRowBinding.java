/*
 * Holds the views of a LinearLayout row with a title TextView and two Material buttons, and
 * returns the LinearLayout as the root view.
 */
package app.selbetra;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    /**
     * Takes seven views but keeps only the root, the title and both buttons; the other three
     * arguments are not stored, though callers must still pass them in this position order.
     */
    public ButtonRowBinding(LinearLayout root, TextView unusedText, TextView titleText, ImageView unusedImage, View unusedFrame, MaterialButton firstButton, MaterialButton secondButton) {
        this.root = root;
        this.titleText= titleText;
        this.firstButton = firstButton;
        this.secondButton= secondButton;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
