/*
 * Handles the result of an activity started for a result. When the result's a field is -1 and its
 * b intent is non-null, it reads the Address extra stored under "keys.addCreditCard.request" and,
 * if that extra is present, saves it on the fragment. It then starts
 * RedeemedGiftEventsFragment$startForResult$1$2 as a coroutine in the scope of the fragment's view
 * model.
 */
package com.zaldetra.cart.loyalty.redeem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zaldetra.cart.user.Address;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AddressResultCallback implements ActivityResultCallback {
    public final RedeemedGiftEventsFragment fragment;

    public AddressResultCallback(final RedeemedGiftEventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(final Object resultObject) {
        final ActivityResult activityResult = (ActivityResult)resultObject;
        final KProperty<Object>[] propertyReferences = RedeemedGiftEventsFragment.$$delegatedProperties;
        final RedeemedGiftEventsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any other value of a, or a null b intent, ends the callback with the address unchanged
        // and no coroutine started.
        if (activityResult.a == -1) {
            final Intent b = activityResult.b;
            if (b != null) {
                final Address parcelableExtra = (Address)b.getParcelableExtra("keys.addCreditCard.request");
                if (parcelableExtra != null) {
                    fragment.address = parcelableExtra;
                }
                // This runs even when the extra was absent, so the coroutine can see the address
                // the fragment already held.
                BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RedeemedGiftEventsFragment$startForResult$1$2(fragment, null));
            }
        }
    }
}
