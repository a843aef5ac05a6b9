/*
 * Gathers the car registration sheet's views into final fields that are set once, in the
 * constructor. getRoot exposes the ConstraintLayout that holds them, and the other fields let the
 * sheet fill its texts and wire its button.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zaldetra.cart.commonui.html.HtmlTextView;

/**
 * Hand binding of the car registration bottom sheet (layout_02f0), built by
 * CarRegistrationBottomSheet.onCreateView once every view is found.
 */
public final class CarRegistrationBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout renavamContainer;
    public final HtmlTextView htmlText;
    public final TextView subtitleInfo;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    public final MaterialButton actionButton;

    /**
     * Parameters are positional: subtitle and title are both AppCompatTextView, so passing them in
     * swapped order compiles but puts each text in the other's view.
     */
    public CarRegistrationBottomSheetBinding(ConstraintLayout root, FrameLayout renavamContainer, HtmlTextView htmlText,
            TextView subtitleInfo, AppCompatTextView subtitle, AppCompatTextView title, MaterialButton actionButton) {
        this.root = root;
        this.renavamContainer = renavamContainer;
        this.htmlText = htmlText;
        this.subtitleInfo = subtitleInfo;
        this.subtitle = subtitle;
        this.title = title;
        this.actionButton = actionButton;
    }

    /**
     * Returns the ConstraintLayout passed first to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
