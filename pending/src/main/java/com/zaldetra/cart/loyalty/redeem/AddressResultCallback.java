package com.zaldetra.cart.loyalty.redeem;

import Fq.i_2;

import Lq.f_2;

import ak.o_2;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zaldetra.cart.user.Address;

public final class AddressResultCallback implements ActivityResultCallback {
    public final RedeemedGiftEventsFragment fragment;

    public AddressResultCallback(final RedeemedGiftEventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(final Object resultObject) {
        final ActivityResult activityResult = (ActivityResult)resultObject;
        final f_2<Object>[] propertyReferences = RedeemedGiftEventsFragment.$$delegatedProperties;
        final RedeemedGiftEventsFragment fragment = this.fragment;
        i_2.f(fragment, "this$0");
        // -1 is Activity.RESULT_OK; a cancelled result or a null Intent does nothing at all.
        if (activityResult.a == -1) {
            final Intent b = activityResult.b;
            if (b != null) {
                final Address parcelableExtra = (Address)b.getParcelableExtra("keys.addCreditCard.request");
                // Without the extra the previous address is kept, yet the coroutine below still
                // launches.
                if (parcelableExtra != null) {
                    fragment.address = parcelableExtra;
                }
                // Launched once for every successful result that carries an Intent.
                kotlinx.coroutines.b_2.a(o_2.p(fragment.getViewModel()), null, null, new RedeemedGiftEventsFragment$startForResult$1$2(fragment, null), 3);
            }
        }
    }
}
