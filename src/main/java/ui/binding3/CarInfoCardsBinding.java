package ui.binding3;

import android.view.View;

import com.zaldetra.cart.mobile.ui.dashboard.car.components.CarInfoCard;

import androidx.viewbinding.ViewBinding;

public final class CarInfoCardsBinding implements ViewBinding {
    public final CarInfoCard root;

    public final CarInfoCard card;
    /** The root view (the card itself), as the adapters name it. */
    public final CarInfoCard rootView;
    /** The card, as the card adapter's state handler names it. */
    public final CarInfoCard infoCard;

    public CarInfoCardsBinding(
            CarInfoCard root,
            CarInfoCard card
    ) {
        this.root = root;
        this.card = card;
        this.rootView = root;
        this.infoCard = card;
    }

    /**
     * root and card share the CarInfoCard type; only root is returned here.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
