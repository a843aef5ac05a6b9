/*
 * Handles clicks for two controls on the profile account edit screen, with the kind given at
 * construction choosing the action. Kind 0 opens the fragment's gender dropdown. Any other kind
 * starts the add-credit-card activity with extras marking it as launched from the profile account
 * screen.
 */
package profile.account.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;
import com.zaldetra.cart.wallet.addcard.AddCreditCardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditAccountClickListener implements View.OnClickListener {
    public final ProfileEditAccountFragment fragment;
    /**
     * Only 0 is special-cased; every other value, such as 1 or 7, takes the default branch.
     */
    public final int kind;

    public EditAccountClickListener(ProfileEditAccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileEditAccountFragment profileEditAccountFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ProfileEditAccountFragment.Companion companion = ProfileEditAccountFragment.Companion;
                Intrinsics.checkNotNullParameter(profileEditAccountFragment, "this$0");
                profileEditAccountFragment.showGenderDropdown();
                return;
            default:
                ProfileEditAccountFragment.Companion companion2 = ProfileEditAccountFragment.Companion;
                Intrinsics.checkNotNullParameter(profileEditAccountFragment, "this$0");
                int requestCode = AddCreditCardActivity.requestCode;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click arriving after detach fails here.
                Context context = profileEditAccountFragment.requireContext();
                Intent intent = new Intent(context, (Class<?>) AddCreditCardActivity.class);
                // The three boolean extras and the null loyalty data fix the mode the add-card
                // activity opens in. Because startActivity is used, no result comes back to this
                // fragment.
                intent.putExtra("keys.isFromProfileAccountScreen", true);
                intent.putExtra("keys.addCreditCard.isAldavo", false);
                intent.putExtra("keys.isLoyalty", false);
                intent.putExtra("keys.loyaltyData", (Parcelable) null);
                profileEditAccountFragment.startActivity(intent);
                return;
        }
    }
}
