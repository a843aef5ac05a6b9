/*
 * Turns a view click into one of seven actions, chosen by the actionId given at construction, on
 * the object held in target. Each case casts target to the type its action needs, so an id paired
 * with a target of another type fails with a ClassCastException when clicked. An id outside the
 * handled set throws IllegalArgumentException. The actions either navigate, pass the click to a
 * callback the row holds, open a chat, or show a bottom sheet. The listener keeps no state between
 * clicks.
 */
package app.ui.callbacks.own;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import app.cart.entries.EntryData;
import app.cart.ui2.OneColumnItemEntry;
import app.chat.session2.ChatLauncher;
import app.bottomsheet2.BottomSheetFragment;
import app.di.modules.own.CommonUtils2;
import app.navigation.NavControllerFinder;
import androidx.navigation.ActionOnlyNavDirections;
import app.databinding.ItemCarSelectionBinding;
import benefits.filter.ui.BenefitCouponEntry;
import cart.chat.CartChatExtensionKt;
import ui.offers.card.OfferItem;
import ui.support.CartBrandFinder;
import user3.User;
import com.zaldetra.cart.R;
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment;
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment;
import com.zaldetra.cart.loyalty.domain.model.LoyaltySubscribeEnum;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;
import com.zaldetra.cart.model.BottomSheetParams;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own cases of the R8-merged app.ui.callbacks.ClickActionListener: only the kinds its
 * callers construct (1, 3, 6, 13, 21, 25, 26), with the same {@code actionId}/{@code target} shape.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick and never changes after construction.
     */
    public final int actionId;
    /**
     * The receiver of the action; its runtime type must be the one the case for actionId casts to.
     */
    public final Object target;

    public ClickActionListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        Object target = this.target;
        switch (actionId) {
            case 1:
                BenefitsListFragment benefitsListFragment = (BenefitsListFragment) target;
                // A null target throws here, naming this$0, before any action runs.
                Intrinsics.checkNotNullParameter(benefitsListFragment, "this$0");
                // An action-only direction carries no arguments to the filters screen.
                CommonUtils2.navigateIfDestinationExists(NavControllerFinder.findNavController(benefitsListFragment), new ActionOnlyNavDirections(R.id.showBenefitFilters));
                return;
            case 3:
                BenefitCouponEntry benefitCouponEntry = (BenefitCouponEntry) target;
                Intrinsics.checkNotNullParameter(benefitCouponEntry, "this$0");
                // The entry passes its own coupon to the toggle callback it was built with.
                benefitCouponEntry.onToggleCoupon.invoke(benefitCouponEntry.coupon);
                return;
            case 6:
                RegisterCpfFragment registerCpfFragment = (RegisterCpfFragment) target;
                Intrinsics.checkNotNullParameter(registerCpfFragment, "this$0");
                ChatLauncher cartChat = registerCpfFragment.resourceProvider;
                // A null resourceProvider means the chat launcher was never set, and the click
                // reports it as an uninitialized cartChat property.
                if (cartChat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartChat");
                    // The call above always throws, so this line only ends the branch for the
                    // compiler.
                    throw null;
                }
                // The chat opens with a newly built User, not with an account read from the
                // fragment.
                CartChatExtensionKt.openChat(registerCpfFragment, cartChat, new User("", "", "", "", "", "", "", "", "", null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, Boolean.FALSE));
                return;
            case 13:
                OfferItem offerItem = (OfferItem) target;
                Intrinsics.checkNotNullParameter(offerItem, "this$0");
                offerItem.onClick.invoke(offerItem.data);
                return;
            case 21:
                OneColumnItemEntry oneColumnItemEntry = (OneColumnItemEntry) target;
                Intrinsics.checkNotNullParameter(oneColumnItemEntry, "this$0");
                Function1<EntryData.OneColumnDataItem, Unit> function1 = oneColumnItemEntry.onClick;
                // This row's callback is optional, so a row built without one ignores the click.
                if (function1 == null) {
                    return;
                }
                function1.invoke(oneColumnItemEntry.data);
                return;
            case 25:
                ItemCarSelectionBinding radioItem = (ItemCarSelectionBinding) target;
                Intrinsics.checkNotNullParameter(radioItem, "$this_with");
                ((RadioButton) radioItem.radioButton).performClick();
                return;
            case 26:
                SubscribeFragment subscribeFragment = (SubscribeFragment) target;
                Intrinsics.checkNotNullParameter(subscribeFragment, "this$0");
                // The title is fixed. The description takes two format arguments in order: the
                // current brand's name, then the loyalty name that fromBrand maps the brand's
                // flavor name to.
                String string3 = subscribeFragment.getString(R.string.shell_loyalty_subscribe_bottom_sheet_title);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                Object[] objArr10 = new Object[2];
                objArr10[0] = CartBrandFinder.findCartBrand().getBrandName();
                LoyaltySubscribeEnum.Companion companion3 = LoyaltySubscribeEnum.Companion;
                String flavorName = CartBrandFinder.findCartBrand().getFlavorName();
                companion3.getClass();
                objArr10[1] = LoyaltySubscribeEnum.Companion.fromBrand(flavorName).getLoyaltyName();
                String string4 = subscribeFragment.getString(R.string.shell_loyalty_subscribe_bottom_sheet_description, objArr10);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                BottomSheetParams bottomSheetParams = new BottomSheetParams(string3, string4, null, false, 12);
                BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
                Bundle bundle = new Bundle();
                // The sheet reads its texts from the "params" argument, so the bundle is set
                // before show.
                bundle.putParcelable("params", bottomSheetParams);
                bottomSheetFragment.setArguments(bundle);
                // The sheet is shown on the parent's fragment manager under its own tag, which is
                // null for a fragment not yet added.
                bottomSheetFragment.show(subscribeFragment.getParentFragmentManager(), bottomSheetFragment.getTag());
                return;
            default:
                // An unlisted id fails when clicked, not silently.
                throw new IllegalArgumentException("Unknown action id " + actionId);
        }
    }
}
