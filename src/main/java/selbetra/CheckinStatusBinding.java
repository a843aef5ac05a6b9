package selbetra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The views of the check-in status card (layout_00bd) that CheckinStatusView binds by hand, in the
 * order its constructor looks them up. secondButton is the card's second action (extraView).
 */
public final class CheckinStatusBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView cancelOrderButton;
    public final TextView extraView;
    public final TextView secondButton;
    public final ImageView secondaryView;
    public final TextView orderInfoText;
    public final TextView titleText;
    public final ImageView statusIcon;
    public final MaterialButton checkinButton;

    public CheckinStatusBinding(FrameLayout root, TextView cancelOrderButton, TextView extraView, ImageView secondaryView,
            TextView orderInfoText, TextView titleText, ImageView statusIcon, MaterialButton checkinButton) {
        this.root = root;
        this.cancelOrderButton = cancelOrderButton;
        this.extraView = extraView;
        this.secondButton = extraView;
        this.secondaryView = secondaryView;
        this.orderInfoText = orderInfoText;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.checkinButton = checkinButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
