/*
 * Shows one text row with a start icon in an adapter list. createViewHolder binds the image and
 * title views. bindViewHolder sets the icon's visibility, a fixed drawable and the text from
 * CarSimpleTextEntryViewData, which compares by text.
 */
package car.garage.items;

import kotlin.jvm.internal.Intrinsics;

import adapter.AdapterItem;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import bindings.CarSimpleTextBinding;

import com.zaldetra.cart.R;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarSimpleTextItem extends AdapterItem {
    public final CarSimpleTextEntryViewData item;

    public CarSimpleTextItem(CarSimpleTextEntryViewData viewData) {
        this.item = viewData;
    }

    @Override
    public int getLayoutId() {
        return 2131558525;
    }

    @Override
    public void bindViewHolder(ViewBinding binding) {
        CarSimpleTextBinding carSimpleTextBinding = (CarSimpleTextBinding) binding;
        Intrinsics.checkNotNullParameter(carSimpleTextBinding, "binding");
        // The only constructor sets visible to true, so each row's icon is set to VISIBLE.
        boolean visible = this.item.visible;
        AppCompatImageView appCompatImageView = carSimpleTextBinding.itemImage;
        int visibility;
        if (visible) {
            // GONE also removes the icon's space from the layout.
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        appCompatImageView.setVisibility(visibility);
        // Start icon drawable
        appCompatImageView.setImageResource(2131231137);
        carSimpleTextBinding.itemTitle.setText(this.item.text);
    }

    @Override
    public ViewBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both views are required; i holds the id looked up last, so the exception names the first
        // one missing.
        int i = R.id.item_image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.item_image);
        if (appCompatImageView != null) {
            i = R.id.item_title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_title);
            if (appCompatTextView != null) {
                return new CarSimpleTextBinding((MaterialCardView) view, appCompatImageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static final class CarSimpleTextEntryViewData {
        public final String text;
        public final boolean visible;

        public CarSimpleTextEntryViewData(String text) {
            // text is not null-checked, so a null text makes equals and hashCode throw
            // NullPointerException.
            this.text = text;
            this.visible = true;
        }

        public boolean equals(Object obj) {
            boolean sameType;
            if (this != obj) {
                if (!(obj instanceof CarSimpleTextEntryViewData)) {
                    sameType = false;
                } else {
                    sameType = true;
                }
                // The icon check compares the same constant with itself and is always true, so
                // equality rests on the text alone; visible is not compared.
                if (!sameType || !this.text.equals(((CarSimpleTextEntryViewData) obj).text) || !Integer.valueOf(2131231137).equals(Integer.valueOf(2131231137))) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            // The result is the text hash times 31 plus the constant's hash. For example, text "A"
            // (hash 65) gives 2015 plus the constant, and equal texts always give equal hashes,
            // matching equals.
            return Integer.valueOf(2131231137).hashCode() + (this.text.hashCode() * 31);
        }

        public String toString() {
            // Prints the fixed icon id under the label iconStartResId, although the class holds no
            // such field.
            return "CarSimpleTextEntryViewData(text=" + this.text + ", iconStartResId=" + Integer.valueOf(2131231137) + ")";
        }
    }
}
