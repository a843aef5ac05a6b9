package app.garage;

import androidx.fragment.app.Fragment;

/**
 * The garage car list's owner as CarAdapter keeps it: the AldavoGarageFragment whose view model
 * takes the car a row click picks (see app.ui.garage.UiEventHandler).
 */
public final class CarPresenter {
    public final Fragment owner;

    public CarPresenter(Fragment owner) {
        this.owner = owner;
    }
}
