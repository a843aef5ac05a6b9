/*
 * RecyclerView ListAdapter showing CarView items and diffing list updates with DiffItemCallback.
 * onCreateViewHolder inflates the row layout and gathers its three TextViews into a
 * CarItemBinding. onBindViewHolder then fills the plate and nickname text for each row and
 * attaches a click listener to its action view. The CarPresenter is kept in a public field.
 */
package app.ui.garage;

import kotlin.jvm.internal.Intrinsics;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import app.dialog.DiffItemCallback;
import app.dialog3.own.ClickHandler;
import app.garage.CarPresenter;
import tracking.CampaignTracker;
import app.ui.binding3.CarItemBinding;

import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;
import androidx.viewbinding.ViewBindings;

public final class CarAdapter extends ListAdapter<CarView, CarViewHolder> {
    public final CarPresenter presenter;

    public CarAdapter(CarPresenter presenter) {
        super(new DiffItemCallback());
        this.presenter = presenter;
    }

    public void onBindViewHolder(CarViewHolder carViewHolder, int position) {
        Intrinsics.checkNotNullParameter(carViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        CarView carView = (CarView) item;
        // The plate text goes through CampaignTracker.format instead of being shown raw.
        carViewHolder.binding.plate.setText(CampaignTracker.format(carView.plate));
        carViewHolder.binding.nickname.setText(carView.nickname);
        // A new listener is set on every bind, replacing the one left from the view's previous
        // item.
        carViewHolder.binding.action.setOnClickListener(new ClickHandler(6, carViewHolder));
    }

    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131559144, parent, false);
        // missingId is advanced before each lookup, so when a lookup returns null it holds the id
        // of the view that was not found.
        int missingId = 2131362286;
        TextView nickname = (TextView) ViewBindings.findChildViewById(view, 2131362286);
        if (nickname != null) {
            missingId = 2131363592;
            TextView action = (TextView) ViewBindings.findChildViewById(view, 2131363592);
            if (action != null) {
                missingId = 2131363955;
                TextView plate = (TextView) ViewBindings.findChildViewById(view, 2131363955);
                if (plate != null) {
                    CarItemBinding binding = new CarItemBinding((ConstraintLayout) view, nickname, action, plate);
                    return new CarViewHolder(binding, new UiEventHandler(4, this));
                }
            }
        }
        // Reached only when one of the three views is absent from the inflated layout; the failing
        // id is turned into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
