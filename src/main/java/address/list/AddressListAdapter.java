/*
 * RecyclerView adapter that shows each AddressListItem as a radio button with an edit icon beside
 * it. onCreateViewHolder inflates the item_address layout, and the holder looks up the two child
 * views by id. onBindViewHolder then sets the radio's checked state and formatted HTML text from
 * the list entry at that position, and forwards clicks to the listener. The constructor stores the
 * passed list reference as is, so later changes to that list show up in getItemCount and binding.
 */
package address.list;



import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.address2.AddressListItem;

import app.selbetra.ConstraintTextBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.viewbinding.ViewBindings;

public final class AddressListAdapter extends RecyclerView.Adapter {
    public final ArrayList<AddressListItem> addresses;
    public final AddressListListener listener;

    /**
     * Callbacks raised by rows. onItemClicked has a default that just selects the address, so
     * implementers only need the edit and select callbacks.
     */
    public interface AddressListListener {
        void onAddressEdit(AddressListItem addressListItem);

        void onAddressSelected(AddressListItem addressListItem);

        /** A row click: the row's address is selected. */
        default void onItemClicked(AddressListItem addressListItem) {
            onAddressSelected(addressListItem);
        }
    }

    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintTextBinding binding;

        /**
         * i records which id is being looked up, so the exception names the first missing view;
         * for example, a layout with the radio button but no edit button reports edit_button.
         */
        public AddressViewHolder(View view) {
            super(view);
            int i = R.id.address_radio_button;
            MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.address_radio_button);
            if (materialRadioButton != null) {
                i = R.id.edit_button;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.edit_button);
                if (imageView != null) {
                    this.binding = new ConstraintTextBinding((ConstraintLayout) view, materialRadioButton, imageView, 1);
                    return;
                }
            }
            // Reached when either required view is missing from the inflated row, so a layout
            // change that drops or renames one fails here at creation time rather than during
            // binding.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    public AddressListAdapter(ArrayList<AddressListItem> list, AddressListListener addressListListener) {
        this.addresses = list;
        this.listener = addressListListener;
    }

    @Override
    public final int getItemCount() {
        // The count is read from the shared list at call time, so whoever changes the list must
        // also notify the adapter.
        return this.addresses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns AddressViewHolder.
        AddressViewHolder addressViewHolder = (AddressViewHolder) viewHolder;
        // The position must lie within the list, or get throws IndexOutOfBoundsException.
        AddressListItem addressListItem = this.addresses.get(i);
        // label is the radio button and option is the edit icon. Listeners are set again on every
        // bind, so a recycled row reports the item it currently shows, not an earlier one.
        ConstraintTextBinding constraintTextBinding = addressViewHolder.binding;
        ((MaterialRadioButton) constraintTextBinding.label).setChecked(addressListItem.selected);
        // An empty complement picks the six-argument format without it. Otherwise the
        // seven-argument format places complement third, between number and neighborhood.
        // complement must be non-null, since length() is called on it. The resulting HTML is
        // parsed in legacy mode.
        Spanned spanned = Html.fromHtml(addressListItem.complement.length() == 0 ? String.format(addressViewHolder.itemView.getContext().getString(R.string.addresses_pairing_no_complement), Arrays.copyOf(new Object[]{addressListItem.street, addressListItem.number, addressListItem.neighborhood, addressListItem.cityName, addressListItem.stateName, addressListItem.postalCode}, 6)) : String.format(addressViewHolder.itemView.getContext().getString(R.string.addresses_pairing_complete), Arrays.copyOf(new Object[]{addressListItem.street, addressListItem.number, addressListItem.complement, addressListItem.neighborhood, addressListItem.cityName, addressListItem.stateName, addressListItem.postalCode}, 7)), Html.FROM_HTML_MODE_LEGACY);
        ((MaterialRadioButton) constraintTextBinding.label).setText(spanned);
        ((MaterialRadioButton) constraintTextBinding.label).setOnClickListener(v -> this.listener.onAddressSelected(addressListItem));
        ((ImageView) constraintTextBinding.option).setOnClickListener(v -> this.listener.onAddressEdit(addressListItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so the row's layout params resolve against it, and attachToRoot is
        // false because RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_address, viewGroup, false);
        // The holder constructor throws if the inflated layout lacks either required id.
        return new AddressViewHolder(inflate);
    }
}
