/*
 * Supplies one clickable card for a single Item in a list adapter. createViewBinding looks up the
 * card's child views and builds a ServiceItemBinding; bindView then fills that binding from the
 * item and sets the card's click listener, a PrimaryClickListener built with this delegate. The
 * onClick function is kept in a public field next to the item.
 */
package benefits.ui;

import kotlin.jvm.functions.Function1;


import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.map.ui.own.PrimaryClickListener;

import com.zaldetra.cart.connectivity.model.Item;
import com.google.android.material.card.MaterialCardView;

import adapter.AdapterItem;

import databinding.ServiceItemBinding;

import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class ServiceItemDelegate extends AdapterItem {

    public final Item item;
    public final Function1<Item, Unit> onClick;
    public ServiceItemDelegate(@NonNull Item servicesUiModel, Function1<? super Item, Unit> onClick) {
        this.item = servicesUiModel;
        // The cast narrows the wildcard type; it is unchecked, and the function is only ever
        // handed an Item.
        this.onClick = (Function1<Item, Unit>) onClick;
    }

    @Override
    public final int getLayoutId() {
        // Layout resource of the service item
        return 2131558674;
    }

    @Override
    public final void bindView(@NonNull ViewBinding binding) {
        ServiceItemBinding viewBinding = (ServiceItemBinding) binding;
        final Item item = this.item;
        // The item's name goes to the view bound as serviceItemDescription, and its description to
        // serviceItemTime.
        final String name = item.name;
        viewBinding.serviceItemDescription.setText(name);
        final AppCompatTextView descriptionText = viewBinding.serviceItemTime;
        final String description = item.description;
        // Blank means empty or whitespace only, so a description of "  " hides the view; setText
        // still runs in either case.
        descriptionText.setVisibility(!StringsKt.isBlank(description) ? View.VISIBLE : View.GONE);
        descriptionText.setText(description);
        // The listener is built from 17 and this delegate, giving it access to the item and
        // onClick fields.
        viewBinding.root.setOnClickListener(new PrimaryClickListener(17, this));
    }

    @NonNull
    @Override
    public final ServiceItemBinding createViewBinding(@NonNull View view) {
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131362745;
        // Children are checked in turn; missingId is advanced before each lookup so that, on
        // failure, it holds the id of the first view that was not found.
        AppCompatTextView claimTimeText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362745);
        if (claimTimeText != null) {
            missingId = 2131363326;
            // The image view is only checked for presence and is not kept in the binding.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131363326) != null) {
                missingId = 2131364634;
                AppCompatTextView shortDescriptionText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364634);
                if (shortDescriptionText != null) {
                    return new ServiceItemBinding((MaterialCardView) view, claimTimeText, shortDescriptionText);
                }
            }
        }
        // The resource name makes the exception name the missing view rather than a bare number.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
