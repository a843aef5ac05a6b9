/*
 * Tells the list differ that rows with equal prices are the same row, and that contents match only
 * when both refer to the same object.
 */
package app.fuel.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.FuelsPrice;

public final class FuelPriceDiffCallback extends DiffUtil.ItemCallback<FuelsPrice> {
  @Override
  public boolean areItemsTheSame(FuelsPrice oldItem, FuelsPrice newItem) {
    // Two entries with the same price count as one item.
    return oldItem.getPrice() == newItem.getPrice();
  }

  @Override
  public boolean areContentsTheSame(FuelsPrice oldItem, FuelsPrice newItem) {
    // Compares references, so a new object with an unchanged price is still rebound.
    return oldItem == newItem;
  }
}
