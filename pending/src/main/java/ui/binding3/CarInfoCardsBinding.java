package ui.binding3;

import android.view.View;

import com.zaldetra.cart.mobile.ui.dashboard.car.components.CarInfoCard;

import androidx.viewbinding.ViewBinding;

public final class CarInfoCardsBinding implements ViewBinding {
    public final CarInfoCard root;

    public final CarInfoCard card;

    public CarInfoCardsBinding(
            CarInfoCard root,
            CarInfoCard card
    ) {
        this.root = root;
        this.card = card;
    }

    /**
     * root and card share the CarInfoCard type; only root is returned here.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
