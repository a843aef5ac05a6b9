/*
 * Handles a view click for one of four screens, picked by the index fixed at construction and
 * acting on the stored target. Each case casts target to the class it expects, then closes an
 * in-app message, forwards a tag request click, or navigates, with an analytics event logged first
 * in one case. The clicked view is never read, and an index not listed falls out of the switch so
 * the click does nothing.
 */
package app.ui.callbacks2.own;



import android.view.View;


import app.di.modules.own.CommonUtils2;
import app.inapp.dialog.InAppMessagingDialog;
import app.listeners.TagsAdapter;
import app.navigation.NavControllerFinder;
import androidx.navigation.ActionOnlyNavDirections;
import app.analytics3.AnalyticsContract;

import com.zaldetra.cart.garage.home.GarageHomeFragment;
import com.zaldetra.cart.mobile.ui.loginOnCar.loginOnCarTips.LoginOnCarTipsFragment;
import com.zaldetra.cart.model.InAppMessagingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own class of the live cases of the R8-merged app.ui.callbacks2.FragmentClickListener (same kinds,
 * same constructor shape): kinds 9, 13, 27 and 28, the ones its callers construct,
 * written against the current screens. The other cases stay in the merged class.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; set only in the constructor.
     */
    public final int index;
    public final Object target;

    public FragmentClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 9:
                InAppMessagingDialog inAppMessagingDialog = (InAppMessagingDialog) this.target;
                Intrinsics.checkNotNullParameter(inAppMessagingDialog, "this$0");
                // The close callback must be set before the first click; if it is null, no
                // callback runs and the dialog stays open.
                Function1<? super InAppMessagingData, Unit> function1 = inAppMessagingDialog.onCloseDialogClicked;
                if (function1 != null) {
                    // The message's current value is cast and passed as it is, with no null check
                    // of its own.
                    function1.invoke((InAppMessagingData) inAppMessagingDialog.message.getValue());
                    // Dismissal comes only after the callback returns, so the callback still sees
                    // the dialog open.
                    inAppMessagingDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onCloseDialogClicked");
                    // This line is never reached because the call above always throws; it only
                    // ends the branch for Java's flow analysis.
                    throw null;
                }
            case 13:
                TagsAdapter.TagRequestViewHolder tagRequestViewHolder = (TagsAdapter.TagRequestViewHolder) this.target;
                Intrinsics.checkNotNullParameter(tagRequestViewHolder, "this$0");
                // The holder's listener is called with no arguments, so the row's data is not
                // passed along.
                tagRequestViewHolder.getListener().onClick();
                return;
            case 27:
                LoginOnCarTipsFragment loginOnCarTipsFragment = (LoginOnCarTipsFragment) this.target;
                Intrinsics.checkNotNullParameter(loginOnCarTipsFragment, "this$0");
                // ActionOnlyNavDirections carries just the action id and no arguments.
                NavControllerFinder.findNavController(loginOnCarTipsFragment).navigate(new ActionOnlyNavDirections(2131363074));
                return;
            case 28:
                GarageHomeFragment garageHomeFragment = (GarageHomeFragment) this.target;
                Intrinsics.checkNotNullParameter(garageHomeFragment, "this$0");
                AnalyticsContract logService = garageHomeFragment.logService;
                // An unset log service throws before anything is tracked or navigated.
                if (logService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logService");
                    throw null;
                }
                // The event is recorded before navigation, so it is logged whether or not the
                // helper below goes on to navigate.
                addcard.di.own.CommonUtils2.trackUserAction(logService, "ADD_VEHICLE_BUTTON", "GARAGE_HOME");
                ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(2131361887);
                // Navigation goes through the helper with the garage fragment's controller instead
                // of calling navigate directly.
                CommonUtils2.navigateIfDestinationExists(NavControllerFinder.findNavController(garageHomeFragment), navAction);
                return;
        }
    }
}
