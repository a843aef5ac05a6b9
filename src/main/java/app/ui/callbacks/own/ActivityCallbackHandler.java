package app.ui.callbacks.own;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.debit.DebitItem;
import app.deeplink.dashboard.DeeplinkArgs;
import app.ui.ContextUtils;
import com.zaldetra.cart.deeplink.DeeplinkNavigation$LorlaTia$SmartManualData;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment;
import app.debitcard.list.CardClickListener;

import com.zaldetra.cart.legal.aldavo.debits.settled.AldavoRenneRenFragment;
import com.zaldetra.cart.legal.aldavo.debits.settled.interaction.RenneRenView;

import kotlin.jvm.internal.Intrinsics;


/**
 * The app's own case of the R8-merged app.ui.callbacks.ActivityCallbackHandler grab-bag (its
 * library cases stay there): kind 10, the settled-debits screen's card click, owned by an
 * AldavoRenneRenFragment. The clicked card's RenneRenView becomes the view model's state. Kind 2,
 * the dashboard's smart manual onboarding result, owned by a DashboardFragment.
 */
public final class ActivityCallbackHandler implements CardClickListener, ActivityResultCallback<ActivityResult> {

    public final int kind;

    public final Object owner;

    public ActivityCallbackHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(DebitItem item) {
        RenneRenView view = (RenneRenView) item;
        AldavoRenneRenFragment this$0 = (AldavoRenneRenFragment) this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().updateState(view);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The onboarding's data carries the link's smart manual; its page opens in the browser.
        DashboardFragment this$0 = (DashboardFragment) this.owner;
        Intent intent = result.getData();
        // From API 33 the extra is read through DeeplinkArgs (the typed form); older releases use the
        // string-keyed getParcelableExtra.
        DeeplinkNavigation$LorlaTia$SmartManualData smartManualData = intent == null ? null
                : (DeeplinkNavigation$LorlaTia$SmartManualData) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? DeeplinkArgs.getSmartManualData(intent) : intent.getParcelableExtra("smart_manual_key"));
        Context context = this$0.getContext();
        if (smartManualData != null && smartManualData.url != null && context != null) {
            ContextUtils.openUrlInBrowser(context, Uri.parse(smartManualData.url));
        }
    }
}
