/*
 * A click listener that ignores every tap; CarCartItemEntry installs it on its card.
 */
package car.cart.items;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    int i = CarCartItemEntry.DEFAULT_VALUE;
  }
}
