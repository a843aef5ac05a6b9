/*
 * Serves as one click listener for several screens: the int type picks a branch in onClick, and
 * first and second carry that branch's two captured objects, cast there to the types the branch
 * expects. A mismatched pairing of type and objects fails with ClassCastException at click time,
 * not at construction. Each branch null-checks at least one of its objects through Intrinsics,
 * which throws on null. It then hands the click to a callback reached through first or second.
 */
package garage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.lorlatia.details.LorlaTiaDetailsFragment;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.ui.binding4.InAppMessagingBinding;

import app.ui.callbacks.own.ActionClickListener;

import app.ui.ContextUtils;

import app.functions.Action;

import app.reflect.PropertyRef;

import app.camera.CameraAnimator;

import app.timeslot.LorlaTiaDetails;

import app.inappmessage.ui.InAppMessagingFragment;

import app.list.CardListAdapter;

import ordering.OrderingView;

import app.map.MapItemAdapter;

import app.catalog.CatalogAdapter;

import catalog.model.CatalogItemView;

import app.selection.SelectionController;

import app.selection.item.SelectionItem;

/**
 * Values 0 to 6 of type have their own branches; any other value takes the details-link branch.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ClickHandler(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object second = this.second;
        Object first = this.first;
        switch (this.type) {
            case 0:
                CarListAdapter adapter = (CarListAdapter) first;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Car data = (Car) second;
                Intrinsics.checkNotNullParameter(data, "$data");
                adapter.onCarSelected.invoke(data);
                return;
            case 1:
                InAppMessagingBinding binding = (InAppMessagingBinding) first;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                InAppMessagingFragment fragment = (InAppMessagingFragment) second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The click does not act by itself: it installs an ActionClickListener built
                // around the fragment on the binding's image, so the real action waits for a later
                // click on that image.
                ActionClickListener actionClickListener = new ActionClickListener(6, fragment);
                ((ShapeableImageView) binding.image).setOnClickListener(actionClickListener);
                return;
            case 2:
                SelectionController.Delegate delegate = (SelectionController.Delegate) first;
                Intrinsics.checkNotNullParameter(delegate, "this$0");
                SelectionItem it = (SelectionItem) second;
                // Only the delegate is null-checked; it.value is read directly, so a null
                // SelectionItem fails here with NullPointerException.
                delegate.listener.accept(it.value);
                return;
            case 3:
                CardListAdapter cardListAdapter = (CardListAdapter) first;
                Intrinsics.checkNotNullParameter(cardListAdapter, "this$0");
                // The card is not null-checked before it reaches navigator.
                OrderingView card = (OrderingView) second;
                cardListAdapter.navigator.invoke(card);
                return;
            case 4:
                BaseItem item = (BaseItem) first;
                Intrinsics.checkNotNullParameter(item, "$item");
                MapItemAdapter mapItemAdapter = (MapItemAdapter) second;
                Intrinsics.checkNotNullParameter(mapItemAdapter, "this$0");
                // A closed item swallows the click: onItemClick runs only when item.isOpen is
                // true, and both paths return.
                if (item.isOpen) {
                    mapItemAdapter.onItemClick.invoke(item);
                    return;
                }
                return;
            case 5:
                BaseTransientBottomBar snackBar = (Snackbar) first;
                Intrinsics.checkNotNullParameter(snackBar, "$snackBar");
                Action onCloseClick = (Action) second;
                Intrinsics.checkNotNullParameter(onCloseClick, "$onCloseClick");
                // The snackbar is dismissed before onCloseClick runs, so if the callback throws,
                // the bar has already been told to close.
                snackBar.dismiss();
                onCloseClick.run();
                return;
            case 6:
                CatalogAdapter catalogAdapter = (CatalogAdapter) first;
                Intrinsics.checkNotNullParameter(catalogAdapter, "this$0");
                CatalogItemView catalogItem = (CatalogItemView) second;
                // The item goes to onItemSelected without a null check of its own.
                catalogAdapter.onItemSelected.accept(catalogItem);
                return;
            // Any type outside 0 to 6 lands here, so first must be a LorlaTiaDetailsFragment.
            default:
                PropertyRef<Object>[] properties = LorlaTiaDetailsFragment.bindingProperties;
                LorlaTiaDetailsFragment detailsFragment = (LorlaTiaDetailsFragment) first;
                Intrinsics.checkNotNullParameter(detailsFragment, "this$0");
                LorlaTiaDetails lorlaTiaDetails = (LorlaTiaDetails) second;
                Intrinsics.checkNotNullParameter(lorlaTiaDetails, "$lorlaTiaDetails");

                // The URI joins the primary button's link with the details title, and openUri
                // opens it in the fragment's context. requireContext throws IllegalStateException
                // when the fragment is not attached, so this branch needs an attached fragment.
                Uri uri = CameraAnimator.buildUri(lorlaTiaDetails.primaryButton.link, lorlaTiaDetails.title);
                Context requireContext = detailsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                ContextUtils.openUri(requireContext, uri);
                return;
        }
    }
}
