/*
 * Sends view clicks to one of three handlers chosen by kind, with target and extra holding the
 * objects each handler needs. Kind 0 saves the name inputs into the login view model and navigates
 * onward with the current args. Kind 1 reloads the car map data when car info is known and hides
 * the error layout. Any other kind passes the captured list entry to the holder's listener. The
 * casts of target and extra must match kind, or a ClassCastException is thrown.
 */
package username;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.zaldetra.cart.login.view.LoginViewModel;
import com.zaldetra.cart.login.view.userName.UserNameFragment;
import com.zaldetra.cart.map.car.CarBaseMapFragment;

import entrylist.EntryViewHolder;
import entrylist.ListEntry;

import lazyargs.ArgsLazy;

import loginbindings.UserNameFragmentBinding;

import loginmodel.LoginForm;

import mapbindings.CarMapBinding;

import mapdata.MapCarInfo;

import reflection.PropertyInfo;

import runtime.NavigationLookup;
import kotlin.jvm.internal.Intrinsics;

import text.StringOps;

import utils.ViewVisibility;

/** Click listener shared by several screens; {@link #kind} selects the handler. */
public final class SharedClickListener implements View.OnClickListener {
    /**
     * 0 expects a UserNameFragment with its binding, 1 a CarBaseMapFragment with its map binding,
     * and any other value an EntryViewHolder with a ListEntry.Content.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public SharedClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    PropertyInfo<Object>[] properties = UserNameFragment.delegatedProperties;
                    UserNameFragment fragment = (UserNameFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    UserNameFragmentBinding binding = (UserNameFragmentBinding) extra;
                    // The form is read from the view model, copied with the new names and written
                    // back to the same view model. Only the space character is removed, with
                    // case-sensitive matching (false), so " Ana Maria " becomes "AnaMaria" while
                    // tabs would remain.
                    ViewModelLazy viewModelLazy = fragment.loginViewModel;
                    // store both inputs without spaces in the login form
                    ((LoginViewModel) viewModelLazy.getValue()).loginForm = LoginForm.copyWith(((LoginViewModel) viewModelLazy.getValue()).loginForm,
                            StringOps.replace(String.valueOf(binding.firstNameInput.getText()), " ", "", false),
                            StringOps.replace(String.valueOf(binding.lastNameInput.getText()), " ", "", false), null, null, null, null, 60);
                    // Both flags are copied from this fragment's own args, so the next destination
                    // receives the same isCartUser and isJustLogin values.
                    Bundle bundle = new Bundle();
                    ArgsLazy argsLazy = fragment.args;
                    bundle.putBoolean("isCartUser", ((UserNameFragmentArgs) argsLazy.getValue()).isCartUser);
                    bundle.putBoolean("isJustLogin", ((UserNameFragmentArgs) argsLazy.getValue()).isJustLogin);
                    // Navigates with a fixed id, the bundle built above and no navigation options.
                    NavigationLookup.find(fragment).navigate(2131363161, bundle, null);
                    return;
                }
            case 1:
                {
                    PropertyInfo<Object>[] properties = CarBaseMapFragment.delegatedProperties;
                    CarBaseMapFragment fragment = (CarBaseMapFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    CarMapBinding binding = (CarMapBinding) extra;
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    MapCarInfo carInfo = fragment.carInfo;
                    // With no car info there is nothing to reload, but the error layout is still
                    // hidden below.
                    if (carInfo != null) {
                        fragment.getViewModel().load(carInfo);
                    }
                    ConstraintLayout errorLayout = binding.errorLayout;
                    Intrinsics.checkNotNullExpressionValue(errorLayout, "errorLayout");
                    ViewVisibility.hide(errorLayout);
                    return;
                }
            default:
                {
                    EntryViewHolder holder = (EntryViewHolder) target;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    ListEntry.Content data = (ListEntry.Content) extra;
                    Intrinsics.checkNotNullParameter(data, "$data");
                    // The clicked view is not used; the entry captured when the listener was built
                    // is what reaches onItemClicked.
                    holder.listener.onItemClicked(data);
                    return;
                }
        }
    }
}
