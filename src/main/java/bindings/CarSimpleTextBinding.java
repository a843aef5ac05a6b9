package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Used by its caller (car.garage.items.CarSimpleTextItem,
 * which binds layout_007d): the simple text row's card, start icon and title.
 */
public final class CarSimpleTextBinding implements ViewBinding {
    public final MaterialCardView root;
    public final AppCompatImageView itemImage;
    public final AppCompatTextView itemTitle;

    public CarSimpleTextBinding(MaterialCardView root, AppCompatImageView itemImage, AppCompatTextView itemTitle) {
        this.root = root;
        this.itemImage = itemImage;
        this.itemTitle = itemTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
