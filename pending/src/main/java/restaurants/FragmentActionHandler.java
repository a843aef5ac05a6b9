/*
 * Adapts two fragment callbacks to one two-argument Kotlin function and picks the behaviour by the
 * kind fixed at construction. Kind 0 reacts to app bar state changes of a RestaurantListFragment
 * by setting the state of its bottom sheet behaviour. Any other kind reads a fragment result
 * bundle for an AldavoGarageFragment and navigates back unless the bundle reports success. The
 * held fragment must be of the class that matches the kind, because invoke casts it without a
 * check and fails with ClassCastException otherwise. Each call returns Unit.
 */
package restaurants;

import kotlin.jvm.functions.Function2;

import kotlin.reflect.KProperty;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.food.foodcore.restaurant.list.mobile.RestaurantListFragment;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.utils.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;

import databinding.RestaurantListBinding;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

public final class FragmentActionHandler implements Function2 {
    public final int kind;
    public final Fragment fragment;

    /**
     * Any kind other than 0 selects the garage result branch, so kinds 1 and 7, for example,
     * behave the same.
     */
    public FragmentActionHandler(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    // kind 0: app bar state changes on the restaurant list; otherwise: garage fragment result
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) obj;
                AppBarStateChangeListener.State state = (AppBarStateChangeListener.State) obj2;
                KProperty<Object>[] delegatedProperties = RestaurantListFragment.delegatedProperties;
                RestaurantListFragment restaurantListFragment = (RestaurantListFragment) fragment;
                RestaurantListBinding binding = restaurantListFragment.getBinding();
                // A null state maps to -1 and sets state 3, as mapped cases 1 and 3 also do. Only
                // case 2 sets state 2, and any other mapped value throws
                // NoWhenBranchMatchedException.
                if (state == null) {
                    i = -1;
                } else {
                    i = RestaurantListFragment.EnumMappings.$SwitchMap$com$zaldetra$cart$utils$AppBarStateChangeListener$State[state.ordinal()];
                }
                if (i != -1) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            binding.bottomSheetBehavior.setState(3);
                        } else {
                            binding.bottomSheetBehavior.setState(2);
                        }
                    } else {
                        binding.bottomSheetBehavior.setState(3);
                    }
                } else {
                    binding.bottomSheetBehavior.setState(3);
                }
                return Unit.INSTANCE;
            default:
                String requestKey = (String) obj;
                Bundle bundle = (Bundle) obj2;
                KProperty<Object>[] garageProperties = AldavoGarageFragment.properties;
                AldavoGarageFragment aldavoGarageFragment = (AldavoGarageFragment) fragment;
                // A bundle without the key reads as false, so a missing flag also navigates back.
                // The request key is never consulted.
                if (!bundle.getBoolean("completed_with_success", false)) {
                    aldavoGarageFragment.navigateBack();
                }
                return Unit.INSTANCE;
        }
    }
}
