/*
 * Routes a view click to one of several list entries or screens, chosen by kind, by casting arg to
 * the type that kind needs and calling that object's callback or navigation. Nothing checks that
 * kind and arg match, so a wrong pair throws ClassCastException only on the first click.
 */
package app.ui.dispatch.own;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.cart.entries.EntryData;
import app.cart.ui2.QuickLinksDelegate;
import app.cart.ui2.RecallCountItemEntry;
import app.navigation.NavControllerFinder;
import app.talnevo.ConditionsExchangeArgs;
import app.talnevo.ConditionsToCheckoutAction;

import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusCarView;
import com.zaldetra.cart.toll.bravolio.talneVo.conditionsExchange.mobile.TalneVoConditionsExchange;

import java.util.List;

import loyalty.dealers.LoyaltyDealerEntry;

/**
 * The app's live kinds of the R8-merged app.ui.dispatch.ClickHandler: 9 (LoyaltyDealerEntry), 13
 * (TalneVoConditionsExchange), 15 (QuickLinksDelegate), 16 (RecallCountItemEntry) and 28
 * (MinusPlusCarView). Each kind casts arg to its own type.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object arg;

    public ClickHandler(final int kind, final Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /** Only the fragment becomes the target. */
    public ClickHandler(final Fragment fragment, final Object extra, final int kind) {
        // The extra argument is dropped, so this constructor only works with a kind whose branch
        // casts to the fragment's own type.
        this.kind = kind;
        this.arg = fragment;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 9: {
                final LoyaltyDealerEntry entry = (LoyaltyDealerEntry) arg;
                // The callback receives the entry's own data, not the clicked view.
                entry.onItemClick.invoke(entry.data);
                return;
            }
            case 13: {
                final TalneVoConditionsExchange exchange = (TalneVoConditionsExchange) arg;
                final ConditionsExchangeArgs navArgs = exchange.getArgs();
                // The tag and licence plate from this screen's navigation arguments are carried
                // into the checkout action.
                final ConditionsToCheckoutAction action = new ConditionsToCheckoutAction(navArgs.tag, navArgs.licensePlate);
                NavControllerFinder.findNavController(exchange).navigate(action);
                return;
            }
            case 15: {
                // Precondition: items holds at least four entries, or every click throws
                // IndexOutOfBoundsException.
                final QuickLinksDelegate delegate = (QuickLinksDelegate) arg;
                // Index 3 is fixed: the fourth item's title goes to the link callback.
                final String title = ((EntryData.CardsListEntryDataItem) ((List) delegate.items).get(3)).title;
                delegate.onLinkClick.invoke(title);
                return;
            }
            case 16: {
                final RecallCountItemEntry entry = (RecallCountItemEntry) arg;
                entry.onClick.invoke();
                return;
            }
            // Every kind not listed above lands here as well, not just 28, and arg must then be a
            // MinusPlusCarView.
            default: {
                // 28: the minus button of MinusPlusCarView.
                MinusPlusCarView.onMinusClick((MinusPlusCarView) arg);
                return;
            }
        }
    }
}
