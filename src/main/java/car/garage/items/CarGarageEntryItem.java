/*
 * Shows one garage car as a clickable card in an adapter list. createViewHolder binds the card
 * layout's views, and bindViewHolder sets the plate text and a click listener tied to this item.
 * CarGarageEntryViewData carries the plate and compares by value.
 */
package car.garage.items;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import adapter.AdapterItem;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.bootstrap.NavArgsHelper;

import app.ui.clicks.ActionClickListener;

import bindings.CarGarageEntryBinding;

import com.zaldetra.cart.R;
import com.zaldetra.cart.garage.Car;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarGarageEntryItem<T> extends AdapterItem {
    public final CarGarageEntryViewData viewData;
    public final Car car;
    /**
     * Stored for the click listener built in bindViewHolder, which receives this item. Its type
     * argument is not checked, as the constructor takes a raw Function1.
     */
    public final Function1<T, Unit> onItemClick;

    public CarGarageEntryItem(CarGarageEntryViewData viewData, Car car, Function1 onItemClick) {
        this.viewData = viewData;
        this.car = car;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getLayoutId() {
        return 2131558492;
    }

    @Override
    public void bindViewHolder(ViewBinding binding) {
        CarGarageEntryBinding carGarageEntryBinding = (CarGarageEntryBinding) binding;
        Intrinsics.checkNotNullParameter(carGarageEntryBinding, "binding");
        // A new listener is set on every bind, replacing the one from the view's previous item.
        carGarageEntryBinding.container.setOnClickListener(new ActionClickListener(11, this));
        carGarageEntryBinding.text.setText(this.viewData.plate);
    }

    @Override
    public ViewBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The car_plate image must exist even though the binding keeps only the card and the text.
        // i tracks which id was looked up last, so the exception names the first missing view.
        int i = R.id.car_plate;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.car_plate);
        if (appCompatImageView != null) {
            i = R.id.text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text);
            if (appCompatTextView != null) {
                return new CarGarageEntryBinding((MaterialCardView) view, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static final class CarGarageEntryViewData {
        public final String plate;

        public CarGarageEntryViewData(String plate) {
            Intrinsics.checkNotNullParameter(plate, "plate");
            this.plate = plate;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality and hashCode use only the plate, so two entries with the same plate compare
            // equal.
            if (!(obj instanceof CarGarageEntryViewData) || !Intrinsics.areEqual(this.plate, ((CarGarageEntryViewData) obj).plate)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.plate.hashCode();
        }

        public String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("CarGarageEntryViewData(plate="), this.plate, ")");
        }
    }
}
