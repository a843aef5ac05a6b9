/*
 * Routes clicks from seven different sources through one View.OnClickListener, choosing the body
 * by mode and casting p0 and p1 to the owner and the item each click concerns. Mode 0 starts a
 * billing search from the input field. Modes 1 to 5 pass a captured item or model to a callback
 * held by an adapter, listener or view, and every other mode opens a geo URI for a details screen.
 */
package app.billing.listeners;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.carmenu.NavigationHost;
import app.timeslot.LorlaTiaDetails;
import app.ui.menu.MenuItemAdapter;

import navigation.MapUriOpener;

import kotlin.reflect.KProperty;

import geo.GeoUriBuilder;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.component.GarageCarCardView;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.mobile.ui.faq.HelpCenterListAdapter;
import com.zaldetra.cart.mobile.ui.faq.HelpCenterListItemView;
import com.zaldetra.cart.lorlatia.details.car.CarLorlaTiaDetailsFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.DashboardViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.billing.BillingListFragment;

import schedule.garage.CarSelectionAdapter;

import tags.ui.TagsAdapter;

import car.tag.CarTagItemPresentation;

import com.zaldetra.cart.toll.databinding.BravolioBillingFragmentBinding;

/**
 * The clicked View is never read; every branch works only from p0 and p1.
 */
public final class ClickHandler implements View.OnClickListener {
    // Selects which of the merged click bodies runs.
    public final int mode;
    public final Object p0;
    public final Object p1;

    public ClickHandler(int i, Object p0, Object p1) {
        this.mode = i;
        this.p0 = p0;
        this.p1 = p1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BillingListFragment.Companion companion = BillingListFragment.Companion;
                BillingListFragment this$0 = (BillingListFragment) this.p0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BravolioBillingFragmentBinding this_with = (BravolioBillingFragmentBinding) this.p1;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                // The loading state is shown before the query is read. The search passes the
                // field's current text with false, unlike the IME search in EditorActionHandler,
                // which passes true.
                this$0.showLoadingState();
                String valueOf = String.valueOf(this_with.inputField.getText());
                DashboardViewModel dashboardViewModel = this$0.viewModel;
                if (dashboardViewModel != null) {
                    dashboardViewModel.searchBy(valueOf, false);
                }
                return;
            case 1:
                MenuItemAdapter this$02 = (MenuItemAdapter) this.p0;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                BaseItem item = (BaseItem) this.p1;
                Intrinsics.checkNotNullParameter(item, "$item");
                this$02.onItemAction.invoke(item);
                return;
            case 2:
                HelpCenterListAdapter.OptionClickListener listener = (HelpCenterListAdapter.OptionClickListener) this.p0;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // Only the listener is null-checked, so a null option item is passed to
                // onOptionSelected as is.
                listener.onOptionSelected((HelpCenterListItemView.OptionItem) this.p1);
                return;
            case 3:
                int i = GarageCarCardView.DEFAULT_STATE;
                Function1 onSeeDetailsClick = (Function1) this.p0;
                Intrinsics.checkNotNullParameter(onSeeDetailsClick, "$onSeeDetailsClick");
                GarageCarCardView this$03 = (GarageCarCardView) this.p1;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // uiModel is read at click time, so the callback gets the card's model as it is
                // then, not as it was when the listener was made.
                onSeeDetailsClick.invoke(this$03.uiModel);
                return;
            case 4:
                TagsAdapter this$04 = (TagsAdapter) this.p0;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                CarTagItemPresentation tagSelected = (CarTagItemPresentation) this.p1;
                Intrinsics.checkNotNullParameter(tagSelected, "$tagSelected");
                this$04.clickListener.invoke(tagSelected);
                return;
            case 5:
                CarSelectionAdapter this$05 = (CarSelectionAdapter) this.p0;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Car data = (Car) this.p1;
                Intrinsics.checkNotNullParameter(data, "$data");
                this$05.onCarSelected.invoke(data);
                return;
            // Any mode outside 0 to 5 lands here.
            default:
                CarLorlaTiaDetailsFragment this$06 = (CarLorlaTiaDetailsFragment) this.p0;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                LorlaTiaDetails lorlaTiaDetails = (LorlaTiaDetails) this.p1;
                Intrinsics.checkNotNullParameter(lorlaTiaDetails, "$lorlaTiaDetails");
                // The URI is built from the primary button's location and the details title. It is
                // opened only when the fragment's context implements NavigationHost; a null or
                // other context leaves the click without effect.
                Uri defaultGeoIntentForLatLon = GeoUriBuilder.createGeoUri(lorlaTiaDetails.primaryButton.location, lorlaTiaDetails.title);
                Context context = this$06.getContext();
                NavigationHost navigationHost = context instanceof NavigationHost ? (NavigationHost) context : null;
                if (navigationHost != null) {
                    MapUriOpener.openUri(navigationHost, defaultGeoIntentForLatLon);
                    return;
                }
                return;
        }
    }
}
