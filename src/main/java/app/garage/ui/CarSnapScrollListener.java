/*
 * Watches a RecyclerView of cars. Each time scrolling settles, it finds the item the SnapHelper
 * would snap to and reports it to the garage view model. lastPosition remembers the last reported
 * layout position, so repeated idle events for the same item make no call. A settled item selects
 * that car and refreshes the model. Having no snap view instead resets the model's selection to a
 * new CarSelection over the same cars.
 */
package app.garage.ui;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding3.GarageBinding;
import app.ui.garage.CarAdapter;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageViewModel;
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;

import java.util.ArrayList;
import java.util.List;

public final class CarSnapScrollListener extends RecyclerView.OnScrollListener {
    public final SnapHelper snapHelper;
    public final GarageBinding viewBinding;
    public final AldavoGarageViewModel viewModel;
    /**
     * Starts at -1, the same value used for having no snapped item, so a first idle event with no
     * snap view changes nothing.
     */
    public int lastPosition;

    public CarSnapScrollListener(SnapHelper snapHelper, GarageBinding garageBinding, AldavoGarageViewModel aldavoGarageViewModel) {
        Intrinsics.checkNotNullParameter(snapHelper, "snapHelper");
        Intrinsics.checkNotNullParameter(garageBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(aldavoGarageViewModel, "viewModel");
        this.snapHelper = snapHelper;
        this.viewBinding = garageBinding;
        this.viewModel = aldavoGarageViewModel;
        this.lastPosition = -1;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // only react once scrolling has come to rest
        if (newState != 0) {
            return;
        }
        int position;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView;
        // The assignment inside the condition runs only when a layout manager exists. A null snap
        // view falls to -1.
        if (layoutManager != null && (snapView = this.snapHelper.findSnapView(layoutManager)) != null) {
            position = ((RecyclerView.LayoutParams) snapView.getLayoutParams()).getViewLayoutPosition();
        } else {
            position = -1;
        }
        // Example: settling on item 2 twice reports it once, while moving to 3 and then back to 2
        // reports both changes.
        if (position != this.lastPosition) {
            AldavoGarageViewModel model = this.viewModel;
            if (position != -1) {
                ListAdapter carAdapter = null;
                GarageBinding garageBinding = this.viewBinding;
                RecyclerView.Adapter adapter = garageBinding.recyclerView.getAdapter();
                // Any other adapter type leaves carAdapter null and nothing is selected, but
                // lastPosition still advances.
                if (adapter instanceof CarAdapter) {
                    carAdapter = (CarAdapter) adapter;
                }
                if (carAdapter != null) {
                    List list = carAdapter.getCurrentList();
                    CarView car = null;
                    if (list != null) {
                        car = (CarView) list.get(position);
                    }
                    if (car != null) {
                        // The model is called with selectCar first and refresh second.
                        model.selectCar(car.id);
                        model.refresh();
                    }
                }
            } else {
                // The new kind-0 selection over the current payload starts at position -1. The
                // cast assumes the model's current selection is kind 0.
                model.carSelection = new CarSelection((ArrayList) model.carSelection.payload);
            }
            // Updated in every branch, including when no car was found.
            this.lastPosition = position;
        }
    }
}
