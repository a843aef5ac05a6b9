/*
 * Routes one view click to one of eight bodies chosen by classId, each casting target to the
 * screen, dialog, view holder or item that body expects and checking it is non-null before use.
 * Both fields are set once in the constructor and read on every click, so one listener type serves
 * all these screens. Most bodies forward to a callback or view model held by the target; the tags
 * body logs an optional analytics event before navigating. The classId must match the target's
 * type, or the cast in the chosen branch throws ClassCastException when the view is clicked.
 */
package app.ui.callbacks2.own;



import android.view.View;


import com.zaldetra.cart.feedback.model.FeedbackContext;
import com.zaldetra.cart.feedback.ui.FeedbackActivity;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.mobile.ui.loginOnCar.loginOnCarTips.LoginOnCarTipsFragment;
import com.zaldetra.cart.model.InAppMessagingData;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.TagsListFragment;


import kotlin.NoWhenBranchMatchedException;


import app.analytics7.AnalyticsTracker;
import app.analytics7.FirebaseEventParam;
import app.dealer.item.DealerOptionItem;
import inappmessaging.InAppMessageDialog;
import app.aldavo.installments.InstallmentViewHolder;
import garage.recall.ui.RecallItemEntry;
import app.listeners.TagsAdapter;
import dashboard.navigation.FromDashboardToDordaRelAddress;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own class of the live cases of the R8-merged app.ui.callbacks2.ClickHandler (same kinds,
 * same constructor shape): kinds 5 (the card screen's "set as default"), 6, 10, 11, 16, 18, 23 and the RecallItemEntry default, the ones its callers construct,
 * written against the current screens. The other cases stay in the merged class.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; ids other than 5, 6, 10, 11, 16, 18 and 23 all fall to the
     * recall entry branch.
     */
    public final int classId;
    /**
     * Cast in each branch to the type that branch needs, so it must agree with classId from
     * construction on.
     */
    public final Object target;

    public ClickHandler(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Boolean noValue = null;
        Object obj = this.target;
        switch (this.classId) {
            case 5:
                com.zaldetra.cart.wallet.creditcardinfo.CreditCardInfoFragment creditCardInfoFragment = (com.zaldetra.cart.wallet.creditcardinfo.CreditCardInfoFragment) obj;
                Intrinsics.checkNotNullParameter(creditCardInfoFragment, "this$0");
                // The card is updated, and false is always passed for this path; the screen closes
                // once the update succeeded (its favourite-state observer reloads the list first).
                creditCardInfoFragment.viewModel.updateCard(creditCardInfoFragment.getUserCreditCard(), false);
                return;
            case 6:
                InAppMessageDialog inAppMessageDialog = (InAppMessageDialog) obj;
                Intrinsics.checkNotNullParameter(inAppMessageDialog, "this$0");
                Function1 onDialogClicked = inAppMessageDialog.onDialogClicked;
                // Without a click callback nothing is reported and dismissAllowingStateLoss() is not reached.
                if (onDialogClicked == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onDialogClicked");
                    throw null;
                }
                onDialogClicked.invoke((InAppMessagingData) inAppMessageDialog.messagingData.getValue());
                // Runs only after the callback returns; allowing state loss lets the dismiss go
                // through even after the host has saved its state.
                inAppMessageDialog.dismissAllowingStateLoss();
                return;
            case 10:
                TagsAdapter.TagRequestViewHolder tagRequestViewHolder = (TagsAdapter.TagRequestViewHolder) obj;
                Intrinsics.checkNotNullParameter(tagRequestViewHolder, "this$0");
                TagsListFragment ownerFragment = tagRequestViewHolder.getListener();
                // Analytics is optional: with no tracker the event is skipped, but navigation
                // below still happens.
                AnalyticsTracker analyticsTracker = ownerFragment.getAnalytics();
                if (analyticsTracker != null) {
                    // Six parameters, each pairing a computed or fixed string with a label such as
                    // slug or origin; the event is logged under the fragment's simple class name.
                    FirebaseEventParam[] params = new FirebaseEventParam[6];
                    DeviceType deviceType = DeviceType.MOBILE;
                    String simpleName = TagsListFragment.class.getSimpleName();
                    Intrinsics.checkNotNullParameter(deviceType, "deviceType");
                    String navigationSlug = Slug.NAVIGATION.getSlug();
                    params[0] = new FirebaseEventParam(navigationSlug, "slug");
                    String buttonType = ComponentType.BUTTON.getValue();
                    params[1] = new FirebaseEventParam(buttonType, "component_type");
                    String deviceTypeValue = deviceType.getValue();
                    params[2] = new FirebaseEventParam(deviceTypeValue, "device_type");
                    params[3] = new FirebaseEventParam("BravoLio Dashboard", "origin");
                    params[4] = new FirebaseEventParam("Toll", "merchant_type");
                    params[5] = new FirebaseEventParam("Toll Add New Tag", "description");
                    analyticsTracker.logEvent(simpleName, ArraysKt.asList(params));
                }
                FromDashboardToDordaRelAddress deliveryAddressAction = new FromDashboardToDordaRelAddress(0);
                // The controller comes from the owner fragment, not from the view holder, so the
                // holder must still be bound to a listener fragment that is attached.
                NavHostFragment.findNavController(ownerFragment).navigate(deliveryAddressAction);
                return;
            case 11:
                DealerOptionItem dealerOptionItem = (DealerOptionItem) obj;
                Intrinsics.checkNotNullParameter(dealerOptionItem, "this$0");
                // Hands the item this row was bound with to the info callback.
                dealerOptionItem.onInfo.invoke(dealerOptionItem.item);
                return;
            case 16:
                InstallmentViewHolder installmentViewHolder = (InstallmentViewHolder) obj;
                Intrinsics.checkNotNullParameter(installmentViewHolder, "this$0");
                // Passed as the adapter reports it; RecyclerView reports -1 when the holder
                // currently has no adapter position.
                Integer position = installmentViewHolder.getAdapterPosition();
                installmentViewHolder.onItemClick.invoke(position);
                return;
            case 18:
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                FeedbackContext feedbackContext = feedbackActivity.getFeedbackContext();
                // Only the two listed contexts submit, each reading the activity's context again;
                // any other context throws NoWhenBranchMatchedException and nothing is submitted.
                switch (feedbackContext) {
                    case ACCOUNT_DELETION:
                        feedbackActivity.getViewModel().submitFeedback(feedbackActivity.getFeedbackContext());
                        break;
                    case BRAVOLIO_PLAN_CANCEL:
                        feedbackActivity.getViewModel().submitFeedback(feedbackActivity.getFeedbackContext());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            case 23:
                LoginOnCarTipsFragment loginOnCarTipsFragment = (LoginOnCarTipsFragment) obj;
                Intrinsics.checkNotNullParameter(loginOnCarTipsFragment, "this$0");
                // Returns to the previous destination; the boolean result of popBackStack is
                // ignored.
                NavHostFragment.findNavController(loginOnCarTipsFragment).popBackStack();
                return;
            default:
                // Reached by every unlisted classId, so target must then be a RecallItemEntry; its
                // campaign is handed to the click callback.
                RecallItemEntry recallItemEntry = (RecallItemEntry) obj;
                Intrinsics.checkNotNullParameter(recallItemEntry, "this$0");
                recallItemEntry.onCampaignClick.invoke(recallItemEntry.campaign);
                return;
        }
    }
}
