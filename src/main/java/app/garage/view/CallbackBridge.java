package app.garage.view;

import androidx.fragment.app.Fragment;

/**
 * The car list's click target: CarListAdapter's row clicks reach the fragment that owns the list
 * (CarAldavoGarageFragment), whose view model takes the chosen car.
 */
public final class CallbackBridge {
    public final Fragment fragment;

    public CallbackBridge(Fragment fragment) {
        this.fragment = fragment;
    }
}
