package car.garage.items;

import Eq.l_2;

import Fq.i_2;
import Fq.m_2;

import adapter.AdapterItem;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.bootstrap.NavArgsHelper;

import app.ui.callbacks2.ActionClickListener;

import bindings.CarGarageEntryBinding;

import com.zaldetra.cart.R;
import com.zaldetra.cart.garage.Car;
import com.google.android.material.card.MaterialCardView;

import sq.e_2;

/**
 * Adapter row for one garage car. It shows the plate text, and the whole card takes the click. T
 * is the argument type of onItemClick.
 */
public final class CarGarageEntryItem<T> extends AdapterItem {
    public final CarGarageEntryViewData viewData;
    public final Car car;
    public final l_2<T, e_2> onItemClick;

    public CarGarageEntryItem(CarGarageEntryViewData viewData, Car car, l_2 onItemClick) {
        this.viewData = viewData;
        this.car = car;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getLayoutId() {
        return 2131558492;
    }

    @Override
    public void bindViewHolder(g1.a_2 binding) {
        CarGarageEntryBinding carGarageEntryBinding = (CarGarageEntryBinding) binding;
        i_2.f(carGarageEntryBinding, "binding");
        // The listener is set again on every bind and receives this item, so a click refers to the
        // item bound last.
        carGarageEntryBinding.container.setOnClickListener(new ActionClickListener(11, this));
        carGarageEntryBinding.text.setText(this.viewData.plate);
    }

    @Override
    public g1.a_2 createViewHolder(View view) {
        i_2.f(view, "view");
        // i holds the ID being looked up, so the exception below names the view that was missing.
        int i = R.id.car_plate;
        AppCompatImageView appCompatImageView = (AppCompatImageView) m_2.o(view, R.id.car_plate);
        if (appCompatImageView != null) {
            i = R.id.text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) m_2.o(view, R.id.text);
            if (appCompatTextView != null) {
                // car_plate is only checked for presence. The binding keeps just the card and the
                // text view.
                return new CarGarageEntryBinding((MaterialCardView) view, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * equals, hashCode and toString use plate alone, so two entries with the same plate are equal.
     */
    public static final class CarGarageEntryViewData {
        public final String plate;

        public CarGarageEntryViewData(String plate) {
            i_2.f(plate, "plate");
            this.plate = plate;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CarGarageEntryViewData) || !i_2.a(this.plate, ((CarGarageEntryViewData) obj).plate)) {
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
