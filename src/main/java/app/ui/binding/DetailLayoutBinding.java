/*
 * Groups the views of a detail layout: a ConstraintLayout root, a MaterialToolbar, two buttons,
 * two images, three AppCompatTextViews, an HtmlTextView and a LinearLayoutCompat. The constructor
 * stores its eleven views as final fields in argument order. getRoot returns the ConstraintLayout.
 * The binding does no inflation or view lookup of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.zaldetra.cart.commonui.html.HtmlTextView;
import com.google.android.material.appbar.MaterialToolbar;

public final class DetailLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Button firstButton;
    public final AppCompatImageView firstImage;
    public final Button secondButton;
    public final LinearLayoutCompat buttonRow;
    public final AppCompatImageView secondImage;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final HtmlTextView bodyText;
    public final MaterialToolbar toolbar;

    /**
     * Parameters of one type, such as the two Buttons, the two images or the three
     * AppCompatTextViews, are told apart only by position. A call that swaps them still compiles
     * and binds the wrong views.
     */
    public DetailLayoutBinding(
            ConstraintLayout rootLayout,
            Button firstButton,
            AppCompatImageView firstImage,
            Button secondButton,
            LinearLayoutCompat buttonRow,
            AppCompatImageView secondImage,
            AppCompatTextView firstText,
            AppCompatTextView secondText,
            AppCompatTextView thirdText,
            HtmlTextView bodyText,
            MaterialToolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.firstImage = firstImage;
        this.secondButton = secondButton;
        this.buttonRow = buttonRow;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.bodyText = bodyText;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
