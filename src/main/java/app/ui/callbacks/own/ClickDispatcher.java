package app.ui.callbacks.own;

import android.view.View;
import android.widget.RadioButton;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.cart.databinding.InfoRowBinding;
import app.databinding.CarItemBinding;
import app.dealer.item.DealerOptionItem;
import app.listeners.TagsAdapter;
import app.loyalty.home.LoyaltyHomeBenefitItem;
import app.ui.callbacks.FragmentCallback;
import app.ui.callbacks.ListenerCallback;
import app.ui.callbacks.SwitchSupplier;

import com.zaldetra.cart.benefits.list.mobile.BenefitsFilterBottomSheet;
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment;
import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.feedback.ui.FeedbackActivity;
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * The app's own cases of the R8-merged app.ui.callbacks.ClickDispatcher: only the kinds its
 * callers construct, with the same {@code type}/{@code _binding} shape. Kinds 6, 21 and 29 are
 * written against the rows that pass them now (the car row's radio button, the loyalty benefit
 * row's click callback, the info row's content text).
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object _binding;

    public ClickDispatcher(final int type, final Object binding) {
        this.type = type;
        this._binding = binding;
    }

    @Override
    public final void onClick(View it) {
        int classId = this.type;
        Object obj = this._binding;
        switch (classId) {
            case 0:
                BenefitsListFragment benefitsListFragment = (BenefitsListFragment) obj;
                // The categories the list holds (the loaded ones with their selection), which the
                // filter button's visibility follows: the filters' own value is set only on applying.
                List categories = benefitsListFragment.getViewModel().getMutableBenefitCategories().getValue();
                // The filter sheet opens only when the categories value is non-null. Otherwise the
                // click does nothing.
                if (categories != null) {
                    FragmentManager childFragmentManager = benefitsListFragment.getChildFragmentManager();
                    Fragment sheet = new BenefitsFilterBottomSheet();
                    // The sheet reads them as its "selectedCategories".
                    sheet.setArguments(BundleKt.bundleOf(new Pair("categories", categories), new Pair("selectedCategories", categories)));
                    // Uses the list fragment's child fragment manager, so the sheet belongs to
                    // that fragment and not to the activity.
                    final HostedFragmentBottomSheet sheet2 = new HostedFragmentBottomSheet(childFragmentManager, sheet, true, false);
                    sheet2.setHeaderVisibility(false);
                    final Fragment hostFragment = sheet2.getHostFragment();
                    // Callbacks are attached only when the host fragment exists. show() still runs
                    // either way.
                    if (hostFragment != null) {
                        BenefitsFilterBottomSheet filterSheet = (BenefitsFilterBottomSheet) hostFragment;
                        filterSheet.setOnCancelled((Function0) new SwitchSupplier(1, sheet2));
                        filterSheet.setOnFiltersApplied(new FragmentCallback(0, benefitsListFragment, sheet2));
                        filterSheet.setOnClearFilters(new ListenerCallback(0, benefitsListFragment, sheet2));
                    }
                    sheet2.show();
                }
                return;
            case 6:
                // The whole card takes the click and hands it to the row's radio button.
                CarItemBinding carItemBinding = (CarItemBinding) obj;
                ((RadioButton) carItemBinding.radioButton).performClick();
                return;
            case 10:
                TagsAdapter.TagRequestViewHolder tagRequestViewHolder = (TagsAdapter.TagRequestViewHolder) obj;
                // The row hands the click to its fragment, which goes on to the tag request flow.
                tagRequestViewHolder.getListener().onClick();
                return;
            case 11:
                DealerOptionItem dealerOptionItem = (DealerOptionItem) obj;
                dealerOptionItem.onSelect.invoke(dealerOptionItem.item);
                return;
            case 17:
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                feedbackActivity.finish();
                return;
            case 18:
                CarCheckinFragment carCheckinFragment = (CarCheckinFragment) obj;
                carCheckinFragment.getViewModel().checkIn();
                return;
            case 21:
                // The benefit row reports its own data to the row's callback.
                LoyaltyHomeBenefitItem benefitItem = (LoyaltyHomeBenefitItem) obj;
                benefitItem.onItemClick.invoke(benefitItem.data);
                return;
            case 29:
                // The row's content text
                // expands and collapses on each click.
                InfoRowBinding infoRowBinding = (InfoRowBinding) obj;
                View content = infoRowBinding.contentText;
                content.setVisibility(content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            default:
                throw new IllegalArgumentException("Unknown click type " + classId);
        }
    }
}
