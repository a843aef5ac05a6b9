package inappmessaging;

import android.os.Build;
import android.os.Bundle;

import com.zaldetra.cart.model.InAppMessagingData;

/**
 * Used by its caller (the dispatch FragmentActionLambda 5, the
 * in-app messaging dialog): the typed read of the message the dialog is opened with. The
 * class-typed overload needs Android API level 33 or higher.
 */
public final class ParcelableBundleCompat {
    /**
     * Returns null when the key is absent or holds another type.
     */
    public static Object getParcelableData(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable("in_app_messaging_data", InAppMessagingData.class);
        }
        Object data = bundle.getParcelable("in_app_messaging_data");
        return data instanceof InAppMessagingData ? data : null;
    }
}
