/*
 * Groups the views of one card layout: a ConstraintLayout root holding a button, two images, a
 * FrameLayout and two texts. Callers reach each view through a field instead of looking it up. The
 * constructor only stores what it is given, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Button actionButton;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final FrameLayout contentFrame;
    public final TextView firstText;
    public final TextView secondText;

    public CardLayoutBinding(
            ConstraintLayout rootLayout,
            Button actionButton,
            ImageView firstImage,
            ImageView secondImage,
            FrameLayout contentFrame,
            TextView firstText,
            TextView secondText
    ) {
        // No null checks are made, so each field is exactly the argument passed, null included.
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.contentFrame = contentFrame;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
