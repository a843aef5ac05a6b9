/*
 * Renders one observed state into views, choosing the path by kind. Kind 0 casts the value to a
 * CarCardState and updates the info card of the CarCardAdapter's CarInfoCardsBinding. Any other
 * kind casts it to a SuccessFailState and sets the SuccessFailFragment's message. target and
 * binding must fit the kind, because each path casts them without checking. invoke returns Unit on
 * every completed path, so it serves as a Kotlin one-argument callback such as ObserverWrapper's.
 */
package dashboard.adapter.own;

import android.view.View;
import app.ui.ViewExtensionsKt;

import app.home.data.ContextualCard;

import app.ui.callbacks.ArgumentValueSupplier;
import app.ui.callbacks.PairedClickListener;

import app.ui.callbacks2.own.FragmentCallbackDispatcher;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zaldetra.cart.mobile.ui.dashboard.car.CarCardState;
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment;
import com.zaldetra.cart.mobile.ui.dashboard.car.components.CarInfoCard;
import com.google.android.material.button.MaterialButton;
import com.zaldetra.cart.model.Brand;
import com.zaldetra.cart.velmetro.shell.databinding.SuccessFailFragmentBinding;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.SuccessFailFragment;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.SuccessFailViewModel.SuccessFailState;

import dashboard.adapter.CarCardAdapter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ui.binding3.CarInfoCardsBinding;
import ui.binding3.DualLayoutBinding;

/**
 * The app's own state observer of the merged dashboard.adapter.StateHandler's live kinds: 0, the
 * car info card (target the CarCardAdapter, binding its CarInfoCardsBinding); any other, the phone
 * success/fail screen's message (target the SuccessFailFragment, binding its own).
 */
public final class StateHandler implements Function1 {
    public final int kind;
    public final Object target;
    public final ViewBinding binding;

    /**
     * Pair a CarCardAdapter and a CarInfoCardsBinding with kind 0, or a SuccessFailFragment and
     * its SuccessFailFragmentBinding with any other kind; a mismatch throws ClassCastException on
     * the first state delivered.
     */
    public StateHandler(Object target, ViewBinding binding, int kind) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-zero kind, for example 1, takes the success/fail path.
        if (kind != 0) return successFailMessage((SuccessFailState) obj);
        ViewBinding binding = this.binding;
        Object target = this.target;
        CarCardState state = (CarCardState) obj;
        CarCardAdapter adapter = (CarCardAdapter) target;
        // Throws when the adapter or the binding is null, before any view is touched.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        CarInfoCardsBinding carInfoCardsBinding = (CarInfoCardsBinding) binding;
        Intrinsics.checkNotNullParameter(carInfoCardsBinding, "$this_with");
        CarInfoCard carInfoCard = carInfoCardsBinding.infoCard;
        // A Loading state sets the card's type to LOADING and then shows its progress.
        if (state instanceof CarCardState.Loading) {
            Intrinsics.checkNotNullExpressionValue(carInfoCard, "infoCard");
            CarInfoCard.InfoCardType type = CarInfoCard.InfoCardType.LOADING;
            Intrinsics.checkNotNullParameter(type, "type");
            carInfoCard.type = type;
            switch (type) {
                case LOADING:
                    carInfoCard.showLoading(true);
                    break;
                case NO_CARD: {
                    carInfoCard.showLoading(false);
                    DualLayoutBinding dualLayoutBinding = carInfoCard.binding;
                    ((ImageView) dualLayoutBinding.image).setImageResource(2131231164);
                    String caption = carInfoCard.getContext().getString(2132017194);
                    ((MaterialButton) dualLayoutBinding.button).setText(caption);
                    String footer = carInfoCard.getContext().getString(2132019530);
                    ((TextView) dualLayoutBinding.text).setText(footer);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (!(state instanceof CarCardState.NoCard)) {
            if (!(state instanceof CarCardState.InfoContextualCard)) {
                throw new NoWhenBranchMatchedException();
            }
            Intrinsics.checkNotNullExpressionValue(carInfoCard, "infoCard");
            ContextualCard contextualCard = ((CarCardState.InfoContextualCard) state).contextualCard;
            Intrinsics.checkNotNullParameter(contextualCard, "contextualCard");
            // The adapter's fragment becomes the click listener of the card's icon below.
            DashboardCarFragment dashboardCarFragment = adapter.fragment;
            Intrinsics.checkNotNullParameter(dashboardCarFragment, "listener");

            DualLayoutBinding dualLayoutBinding2 = carInfoCard.binding;

            ((FrameLayout) dualLayoutBinding2.listContainer).setVisibility(View.GONE);

            ImageView icon = dualLayoutBinding2.icon;
            // Both image callbacks are built over this card's binding, and loadImageWithCallbacks
            // gets them together with the contextual card's image URL.
            FragmentCallbackDispatcher component2 = new FragmentCallbackDispatcher(5, dualLayoutBinding2);
            ArgumentValueSupplier component3 = new ArgumentValueSupplier(4, dualLayoutBinding2);
            ViewExtensionsKt.loadImageWithCallbacks(icon, contextualCard.imageUrl, component2, component3, 8);

            // Tapping the icon hands the dashboard fragment and this contextual card to a
            // PairedClickListener of kind 2.
            icon.setOnClickListener(new PairedClickListener(2, dashboardCarFragment, contextualCard));
        }
        return Unit.INSTANCE;
    }

    private Object successFailMessage(SuccessFailState state) {
        SuccessFailFragment fragment = (SuccessFailFragment) target;
        SuccessFailFragmentBinding successFailBinding = (SuccessFailFragmentBinding) binding;
        // The view may be missing from the layout, so it is hidden only when findViewById finds
        // it.
        FrameLayout findViewById = (FrameLayout) successFailBinding.getRoot().findViewById(2131364013);
        if (findViewById != null) {
            ViewExtensionsKt.hide(findViewById);
        }
        // Throws on a null state instead of choosing a message.
        Intrinsics.checkNotNull(state);
        String text;
        // Each state picks its own string: Co2Emission puts its co2Amount into the text, Dismissed
        // the current brand name, and Retry and Loading use fixed strings; any other subtype
        // throws NoWhenBranchMatchedException.
        if (state instanceof SuccessFailState.Co2Emission) {
            text = fragment.getString(2132020135, ((SuccessFailState.Co2Emission) state).co2Amount);
        } else if (state instanceof SuccessFailState.Dismissed) {
            text = fragment.getString(2132020166, Brand.Companion.getCurrentBrandName());
        } else if (state instanceof SuccessFailState.Retry) {
            text = fragment.getString(2132020142);
        } else {
            if (!(state instanceof SuccessFailState.Loading)) {
                throw new NoWhenBranchMatchedException();
            }
            text = fragment.getString(2132020134);
        }
        TextView message = successFailBinding.message;
        // Blank or whitespace-only text hides the message (GONE) instead of leaving an empty line.
        message.setVisibility(!StringsKt.isBlank(text) ? View.VISIBLE : View.GONE);
        // The text is set even when it is blank and the view is GONE.
        message.setText(text);
        return Unit.INSTANCE;
    }
}
