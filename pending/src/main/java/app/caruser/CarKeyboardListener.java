/*
 * Formats text coming from the car registration keyboard and posts it to the view model's
 * inputValue. The ui config picks the rule: plate formatting, chassis formatting, or none when the
 * config is unset.
 */
package app.caruser;

import kotlin.reflect.KProperty;

import carbinding.CarUserInfoRegisterBinding;

import chassis.ChassisRules;

import com.zaldetra.cart.commonui.car.CarKeyboardView;
import com.zaldetra.cart.user.car.CarUserInfoRegisterFragment;
import com.zaldetra.cart.user.car.CarUserInfoRegisterUiConfig;
import com.zaldetra.cart.user.car.CarUserInfoRegisterViewModel;

import plate.PlateRules;
import kotlin.text.StringsKt;

public final class CarKeyboardListener implements CarKeyboardView.OnNumberListener {
    /**
     * Binding whose keyboard supplies the current input when a change comes from the keyboard.
     */
    public final CarUserInfoRegisterBinding store;
    public final CarUserInfoRegisterFragment fragment;

    public CarKeyboardListener(CarUserInfoRegisterBinding store, CarUserInfoRegisterFragment fragment) {
        this.store = store;
        this.fragment = fragment;
    }

    @Override
    public final void onNumberChanged(String value, boolean fromKeyboard) {
        // Keyboard-driven changes ignore the passed value and use the keyboard's whole current
        // input instead.
        if (fromKeyboard) {
            value = store.keyboard.getInput();
        }
        KProperty<Object>[] properties = CarUserInfoRegisterFragment.properties;
        CarUserInfoRegisterViewModel viewModel = fragment.getViewModel();
        // non-blank input is formatted according to the current ui config
        if (!StringsKt.isBlank(value)) {
            CarUserInfoRegisterUiConfig uiConfig = viewModel.uiConfig;
            int index;
            // A missing config maps to -1, which matches neither rule, so the text is posted
            // unformatted.
            if (uiConfig == null) {
                index = -1;
            } else {
                index = CarUserInfoRegisterViewModel.WhenMappings.$SwitchMap$com$zaldetra$cart$user$car$CarUserInfoRegisterUiConfig[uiConfig.ordinal()];
            }
            if (index != 1) {
                if (index == 2) {
                    value = ChassisRules.format(value);
                }
            } else {
                // Mapping index 1 formats the value as a plate with arguments 6 and false, and
                // index 2 as a chassis number. Any other index leaves the value as it is.
                value = PlateRules.format(value, 6, false);
            }
        }
        // Blank values skip formatting and are posted as received; postValue hands the value to
        // observers on the main thread later.
        viewModel.inputValue.postValue(value);
    }
}
