/*
 * Shows a list of fuel prices as tappable cards. Each row displays its price as "R$ <price>" and
 * reports that price to the callback on tap. Row identity and change detection come from
 * FuelPriceDiffCallback, which the ListAdapter uses when a new list is submitted.
 */
package app.fuel.ui;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding2.FrameCardBinding;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.FuelsPrice;

import java.util.Arrays;

public final class FuelPriceAdapter extends ListAdapter<FuelsPrice, FuelPriceAdapter.PriceViewHolder> {
  /**
   * Receives the tapped row's price.
   */
  public final Function1<? super Integer, Unit> callback;

  public FuelPriceAdapter(Function1<? super Integer, Unit> callback) {
    super(new FuelPriceDiffCallback());
    this.callback = callback;
  }

  @Override
  public FuelPriceAdapter.PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflates without attaching; the RecyclerView adds the row itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(2131558819, parent, false);
    int titleViewId = 2131364853;
    TextView titleView = (TextView)ViewBindings.findChildViewById(view, titleViewId);
    // The card layout must contain the title view. If it does not, creation fails with
    // NullPointerException naming the missing resource.
    if (titleView == null) {
      String resourceName = view.getResources().getResourceName(titleViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } else {
      FrameCardBinding binding = new FrameCardBinding((FrameLayout)view, titleView, 0);
      return new FuelPriceAdapter.PriceViewHolder(binding);
    }
  }

  @Override
  public void onBindViewHolder(FuelPriceAdapter.PriceViewHolder holder, int position) {
    Object item = this.getItem(position);
    FuelsPrice fuelsPrice = (FuelsPrice)item;
    // %d requires an integral price, so a price of 50 shows as "R$ 50". The one-element array is
    // the single format argument.
    String text = String.format("R$ %d", Arrays.copyOf(new Object[]{fuelsPrice.getPrice()}, 1));
    TextView titleView = holder.binding.titleView;
    titleView.setText(text);
    // Each bind replaces the click listener, so a recycled row reports the price of its current
    // item, not an earlier one.
    holder.itemView.setOnClickListener(view -> callback.invoke(fuelsPrice.getPrice()));
  }

  /**
   * An inner class, so each holder also keeps a reference to its adapter.
   */
  public final class PriceViewHolder extends RecyclerView.ViewHolder {
    public final FrameCardBinding binding;

    public PriceViewHolder(FrameCardBinding binding) {
      // The card's container is the row's root view.
      super(binding.container);
      this.binding = binding;
    }
  }
}
