/*
 * Routes the click handling of several screens through one View.OnClickListener: the constructor
 * stores an action number and the object that action works on, and onClick casts that object to
 * the type the number selects and runs that screen's action. The cast happens only on click, so a
 * target of the wrong type throws ClassCastException then. Any number outside the handled cases
 * throws IllegalArgumentException on click.
 */
package app.ui.callbacks.own;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import addcard.di.own.CommonUtils2;
import app.analytics3.AnalyticsContract;
import app.bottomsheet2.BottomSheetFragment;
import app.calendar.CalendarFragment;
import app.cart.ui2.CategoryCardDelegate;
import app.inappmessage.ui.InAppMessagingFragment;
import app.navigation4.Navigator;
import feedback.domain.WalletCardItem;
import benefits.filter.ui.BenefitsLoadMoreEntry;
import cart.feedback.RadioOptionItem;
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment;
import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.home.GarageHomeEvent;
import com.zaldetra.cart.garage.home.GarageHomeFragment;
import com.zaldetra.cart.garage.home.GarageHomeViewModel;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;
import com.zaldetra.cart.model.BottomSheetParams;
import com.zaldetra.cart.model.InAppMessagingData;

/**
 * The app's own cases of the R8-merged app.ui.callbacks.ActionClickListener: only the kinds its
 * callers construct (2, 6, 7, 14, 22, 23, 24, 26), with the same {@code actionId}/{@code target}
 * shape.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    /**
     * Nothing is checked here; actionId and obj are only matched against each other when onClick
     * runs.
     */
    public ActionClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.actionId) {
            case 2:
                BenefitsLoadMoreEntry benefitsLoadMoreEntry = (BenefitsLoadMoreEntry) obj;
                benefitsLoadMoreEntry.onLoadMoreClicked.invoke();
                return;
            case 6:
                InAppMessagingFragment inAppMessagingFragment = (InAppMessagingFragment) obj;
                // dismiss runs before the callback, which receives whatever message holds at the moment
                // of the click.
                inAppMessagingFragment.dismiss();
                inAppMessagingFragment.onPrimaryAction.invoke((InAppMessagingData) inAppMessagingFragment.message$delegate.getValue());
                return;
            case 7:
                RegisterCpfFragment registerCpfFragment = (RegisterCpfFragment) obj;
                // The object getAnalyticsTracker returns is used as a Navigator to open the FAQ.
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Navigator navigator = registerCpfFragment.getAnalyticsTracker();
                Context requireContext = registerCpfFragment.requireContext();
                navigator.openFaq(requireContext);
                return;
            case 14:
                RadioOptionItem radioOptionItem = (RadioOptionItem) obj;
                WalletCardItem walletCardItem = radioOptionItem.option;
                // The flag is flipped in place before the callback runs, so onSelected receives
                // the same item already holding the new value. For example, false becomes true,
                // and a second click sets it back to false.
                walletCardItem.selected = !walletCardItem.selected;
                radioOptionItem.onSelected.invoke(walletCardItem);
                return;
            case 22:
                CalendarFragment calendarFragment = (CalendarFragment) obj;
                calendarFragment.goToNextMonth();
                return;
            case 23:
                GarageHomeFragment garageHomeFragment = (GarageHomeFragment) obj;
                AnalyticsContract analyticsContract = garageHomeFragment.logService;
                // The tap is tracked before the car lookup, so it is logged even when no car is
                // found.
                CommonUtils2.trackUserAction(analyticsContract, "DELETE_VEHICLE_BUTTON", "GARAGE_HOME");
                GarageHomeViewModel viewModel = garageHomeFragment.getViewModel();
                Car car = viewModel.findCar(null);
                // When findCar(null) returns null, the click only tracks. A found car is posted as
                // a NavigateToDeleteCar event through postValue, which delivers it to observers
                // later.
                if (car != null) {
                    GarageHomeEvent.NavigateToDeleteCar event = new GarageHomeEvent.NavigateToDeleteCar(car);
                    viewModel.mutableEvents.postValue(event);
                }
                return;
            case 24:
                CategoryCardDelegate categoryCardDelegate = (CategoryCardDelegate) obj;
                categoryCardDelegate.onCategoryClick.invoke(categoryCardDelegate.category);
                return;
            case 26:
                SubscribeFragment subscribeFragment = (SubscribeFragment) obj;
                // The message is formatted with the fragment's loyalty name. Both strings are
                // resolved at click time.
                String string = subscribeFragment.getString(2132019275);
                String string2 = subscribeFragment.getString(2132019273, subscribeFragment.loyaltyType.getLoyaltyName());
                BottomSheetParams bottomSheetParams = new BottomSheetParams(string, string2, null, false, 12);
                BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
                Bundle bundle = new Bundle();
                // The sheet gets its parameters as the Parcelable argument "params", set before it
                // is shown.
                bundle.putParcelable("params", bottomSheetParams);
                bottomSheetFragment.setArguments(bundle);
                // getTag is read before the new sheet has been added, so the sheet is shown on the
                // parent's fragment manager without a tag.
                bottomSheetFragment.show(subscribeFragment.getParentFragmentManager(), bottomSheetFragment.getTag());
                return;
            default:
                throw new IllegalArgumentException("Unknown action id " + this.actionId);
        }
    }
}
