/*
 * Contract that a car registration host offers its steps: bind and read the view, toggle loading,
 * and finish.
 */
package app.ui.bottomsheet;

import com.zaldetra.cart.legal.aldavo.carRegistration.interaction.CarRegistrationView;

public interface CarRegistrationNavigator {
    void bindView(CarRegistrationView view);

    CarRegistrationView getView();

    void showLoading();

    void hideLoading();

    void finish();
}
