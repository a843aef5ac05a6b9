/*
 * Serves as one Function2 for two unrelated callbacks, chosen by the int passed to the constructor
 * together with the object the callback acts on. Case 0 handles the dealer filter result that
 * CarDealerMapFragment.onCreate registers with new CallbackLambda(0, this). Any other value treats
 * the two arguments as a chat availability update for a ChatOptionsStateHandler.
 */
package app.deeplink.actions;

import android.os.Bundle;

import com.salesforce.android.service.common.utilities.control.Async;

import com.zaldetra.cart.chat.extension.ChatOptionsStateHandler;
import com.salesforce.android.chat.core.model.AvailabilityState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CallbackLambda implements Function2 {
    public final int arity;
    public final Object receiver;

    public CallbackLambda(int i, Object obj) {
        this.arity = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The receiver is cast per case, so pairing a number with the wrong receiver type throws
        // ClassCastException only when invoke runs.
        Object obj3 = this.receiver;
        switch (this.arity) {
            case 0:
                // Filter result delivered to CarDealerMapFragment
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                int filterFlag = CarDealerMapFragment.FILTER_FLAG;
                CarDealerMapFragment carDealerMapFragment = (CarDealerMapFragment) obj3;
                Intrinsics.checkNotNullParameter(carDealerMapFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // A result with no id list under this key clears the filters rather than keeping
                // the old ones, because the missing list becomes an empty one.
                List selectableIds = bundle.getStringArrayList("my_dealer_filter_should_checkd_ids");
                if (selectableIds == null) {
                    selectableIds = EmptyList.INSTANCE;
                }
                carDealerMapFragment.getLorlaTiaMapInteractor().setTypeFilters(selectableIds == null ? EmptyList.INSTANCE : selectableIds);
                return Unit.INSTANCE;
            default:
                // Chat availability update
                Async provider = (Async) obj;
                AvailabilityState availabilityState = (AvailabilityState) obj2;
                boolean agentsAvailable;
                // Only the AgentsAvailable status enables agents; every other status disables
                // them.
                switch (availabilityState.getStatus()) {
                    case AgentsAvailable:
                        agentsAvailable = true;
                        break;
                    default:
                        agentsAvailable = false;
                        break;
                }
                ((ChatOptionsStateHandler) obj3).setAgentsAvailable(agentsAvailable);
                return Unit.INSTANCE;
        }
    }
}
