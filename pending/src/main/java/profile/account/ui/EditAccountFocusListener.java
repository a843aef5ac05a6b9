/*
 * Opens the gender dropdown on the profile account edit fragment when the watched view gains
 * focus. Moving into the gender field by focus therefore acts like clicking it.
 */
package profile.account.ui;

import android.view.View;

import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EditAccountFocusListener implements View.OnFocusChangeListener {
    public final ProfileEditAccountFragment fragment;

    public EditAccountFocusListener(ProfileEditAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ProfileEditAccountFragment.Companion companion = ProfileEditAccountFragment.Companion;
        ProfileEditAccountFragment profileEditAccountFragment = this.fragment;
        Intrinsics.checkNotNullParameter(profileEditAccountFragment, "this$0");
        // Losing focus does nothing; only a gain of focus opens the dropdown.
        if (hasFocus) {
            profileEditAccountFragment.showGenderDropdown();
        }
    }
}
