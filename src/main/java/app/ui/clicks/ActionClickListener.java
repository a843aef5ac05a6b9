package app.ui.clicks;

import android.view.View;

import java.util.List;

import app.cart.entries.EntryData;
import app.cart.ui2.QuickLinksDelegate;
import app.navigation.NavControllerFinder;
import car.garage.items.CarGarageEntryItem;
import com.zaldetra.cart.toll.bravolio.talneVo.conditionsExchange.mobile.TalneVoConditionsExchange;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own click lambdas that the garage entry, the quick links and the portability
 * conditions screen use, apart from app.ui.callbacks2.ActionClickListener (whose other cases reach
 * into library internals); the ids are the same.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object receiver;

    public ActionClickListener(int actionId, Object receiver) {
        this.actionId = actionId;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.receiver;
        switch (this.actionId) {
            case 11: {
                CarGarageEntryItem carGarageEntryItem = (CarGarageEntryItem) obj;
                Intrinsics.checkNotNullParameter(carGarageEntryItem, "this$0");
                // The car held by this item is passed to the callback, not the clicked view.
                carGarageEntryItem.onItemClick.invoke(carGarageEntryItem.car);
                return;
            }
            case 13: {
                TalneVoConditionsExchange talneVoConditionsExchange = (TalneVoConditionsExchange) obj;
                Intrinsics.checkNotNullParameter(talneVoConditionsExchange, "this$0");
                NavControllerFinder.findNavController(talneVoConditionsExchange).navigateUp();
                return;
            }
            case 17: {
                QuickLinksDelegate quickLinksDelegate = (QuickLinksDelegate) obj;
                Intrinsics.checkNotNullParameter(quickLinksDelegate, "this$0");
                // Always reports the title of the second item, index 1, whichever view was clicked.
                quickLinksDelegate.onLinkClick.invoke(((EntryData.CardsListEntryDataItem) ((List) quickLinksDelegate.items).get(1)).title);
                return;
            }
            default:
                throw new IllegalArgumentException("No click body for id " + this.actionId);
        }
    }
}
