package listeners;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.debitcard.list.DebitCardViewHolder;

import carlist.CarItem;

/**
 * Used by its two callers. kind 1: a car row's radio button
 * (carlist.CarItem) marks the car checked or not and hands the car to the row's callback. kind 2:
 * a debit card's check box (DebitCardViewHolder) reports the card's position and new state to the
 * holder's onCardChecked, except while the adapter is restoring the state (suppressListener).
 */
public final class CarCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public CarCheckedListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 1: {
                CarItem carItem = (CarItem) this.owner;
                carItem.car.isChecked = isChecked;
                if (carItem.callback != null) {
                    carItem.callback.invoke(carItem.car);
                }
                return;
            }
            default: {
                DebitCardViewHolder holder = (DebitCardViewHolder) this.owner;
                if (holder.suppressListener) {
                    return;
                }
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    holder.onCardChecked.invoke(position, isChecked);
                }
            }
        }
    }
}
