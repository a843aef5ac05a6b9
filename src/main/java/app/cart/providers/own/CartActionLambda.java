package app.cart.providers.own;

import android.content.SharedPreferences;
import android.view.View;
import com.zaldetra.cart.mobile.databinding.FragmentDashboardBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zaldetra.cart.legal.aldavo.payment.interaction.ShoppingCartItemView;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountViewModel;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import loyalty.buttons.LoyaltyButtonAdapter;
import payment.cart.ui.CartItemListener;

import java.util.List;

import app.car.CarFragments;
import app.ui.ViewExtensionsKt;
import app.ui.callbacks.FragmentActionHandler;
import app.zalrelor.state.TagSelectionState;
import car.tag.CarTagItemPresentation;
import com.zaldetra.cart.toll.bravolio.main.home.tagSelector.CarTagSelectorFragment;
import com.zaldetra.cart.toll.databinding.BravolioCarTagSelectorFragmentBinding;
import tags.ui.TagsAdapter;

/**
 * The app's own CartActionLambda: only the kinds its callers create (6, 7, 9 and 23), written against
 * the current screens (kind 7, the car tag selector's tag state, without the merged class's alerts). Kind numbers match app.cart.providers.CartActionLambda.
 */
public final class CartActionLambda implements Function1 {
    public final int type;
    public final Object receiver;

    public CartActionLambda(int i, Object obj) {
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 4: {
                // Home's contextual card image loaded: its close icon shows.
                FragmentDashboardBinding binding = (FragmentDashboardBinding) this.receiver;
                binding.ivClose.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            case 6: {
                // Row click: the item at the position goes to the adapter's listener, if any.
                LoyaltyButtonAdapter adapter = (LoyaltyButtonAdapter) this.receiver;
                Object item = adapter.getItem(((Integer) p0).intValue());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                CartItemListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemSelected((ShoppingCartItemView) item);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // The car tag selector's tag state: the user's tags listed (a tap selects one), the
                // one selected opened on the car toll dashboard, or nothing listed yet.
                CarTagSelectorFragment fragment = (CarTagSelectorFragment) this.receiver;
                BravolioCarTagSelectorFragmentBinding binding = fragment.getBinding();
                if (p0 instanceof TagSelectionState.TagsRecovered) {
                    List<CarTagItemPresentation> tags = ((TagSelectionState.TagsRecovered) p0).tags;
                    ViewExtensionsKt.hide(binding.statusView);
                    ViewExtensionsKt.show(binding.messageLayout);
                    ViewExtensionsKt.show(binding.contentLayout);
                    ViewExtensionsKt.show(binding.recyclerView);
                    binding.recyclerView.setDayNightStyle(2);
                    binding.recyclerView.setAdapter(new TagsAdapter(tags, new FragmentActionHandler(12, fragment)));
                } else if (p0 instanceof TagSelectionState.TagSelected) {
                    CarFragments.alertPresenter(fragment).openDashboard(((TagSelectionState.TagSelected) p0).tagInfo);
                } else if (p0 instanceof TagSelectionState.Dismissed) {
                    ViewExtensionsKt.hide(binding.messageLayout);
                    ViewExtensionsKt.hide(binding.contentLayout);
                    ViewExtensionsKt.show(binding.statusView);
                    ViewExtensionsKt.hide(binding.recyclerView);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Profile account "keep editing" alert: the form stays in edit mode.
                ProfileAccountFragment fragment = (ProfileAccountFragment) this.receiver;
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) p0;
                Intrinsics.checkNotNullParameter(sheet, "it");
                ((ProfileEditAccountViewModel) fragment.getViewModel()).onEditProfileClick();
                sheet.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                // Kind 23, credit card retry: the retry counter goes up, then the card is sent again.
                CreditCardFragment fragment = (CreditCardFragment) this.receiver;
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) p0;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                SharedPreferences sharedPreferences = fragment.getViewModel().sharedPreferences;
                int retryCount = sharedPreferences.getInt("paymentRetryIntKey", 0);
                sharedPreferences.edit().putInt("paymentRetryIntKey", retryCount + 1).apply();
                fragment.submitCreditCard();
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
