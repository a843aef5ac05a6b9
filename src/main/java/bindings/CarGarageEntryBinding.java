package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Used by its caller (car.garage.items.CarGarageEntryItem,
 * which binds layout_005c): the garage car row's card and plate text.
 */
public final class CarGarageEntryBinding implements ViewBinding {
    public final MaterialCardView container;
    public final AppCompatTextView text;

    public CarGarageEntryBinding(MaterialCardView container, AppCompatTextView text) {
        this.container = container;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return container;
    }
}
