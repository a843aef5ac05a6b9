/*
 * Declares one injection entry point for each fuel-shell fragment type, twenty-seven in all, and
 * each takes the fragment whose fields are to be filled. FuelShellComponent implements every
 * method: the caller passes a fragment, and the implementation writes its fields in place and
 * returns nothing.
 */
package app.di2;

import com.zaldetra.cart.velmetro.shell.FuelNavHostFragment;
import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolCalculator.EthanolCalculatorFragment;
import com.zaldetra.cart.velmetro.shell.calculator.car.result.EthanolCalculatorResultFragment;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.comparison.AlcoholComparisonFragment;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultFragment;
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.mobile.FuelStationsListFragment;
import com.zaldetra.cart.velmetro.shell.fuel.history.car.HistoryCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.history.mobile.HistoryFragment;
import com.zaldetra.cart.velmetro.shell.fuel.map.car.FuelStationCarMapFragment;
import com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.car.PaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.car.PixPaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.mobile.PixPaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.car.PumpCodeCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpCodeFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpQrCodeFragment;
import com.zaldetra.cart.velmetro.shell.fuel.fendalio.FendaLioFragment;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.CarSuccessFailFragment;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.SuccessFailFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.SupplyFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.FuelAmountCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.TypeOfFuelCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment;
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment;
import com.zaldetra.cart.velmetro.shell.tutorial.ui.TutorialFragment;

/**
 * Callers should pass a non-null fragment, because FuelShellComponent's implementations assign its
 * fields directly.
 */
public interface FuelShellInjector {
    /**
     * The view models for both alcohol screens come from shared holder instances inside the
     * factory.
     */
    void injectAlcoholComparison(AlcoholComparisonFragment fragment);

    void injectAlcoholResult(AlcoholResultFragment fragment);

    void injectCarSuccessFail(CarSuccessFailFragment carSuccessFailFragment);

    void injectEthanolCalculator(EthanolCalculatorFragment ethanolCalculatorFragment);

    void injectEthanolCalculatorResult(EthanolCalculatorResultFragment ethanolCalculatorResultFragment);

    void injectFuelAmountCar(FuelAmountCarFragment fuelAmountCarFragment);

    void injectFuelNavHost(FuelNavHostFragment fuelNavHostFragment);

    /**
     * In FuelShellComponent, the car map gets a view model and an interactor built directly rather
     * than a view-model factory.
     */
    void injectFuelStationCarMap(FuelStationCarMapFragment fuelStationCarMapFragment);

    /**
     * The mobile map entry also sets map settings, a chat launcher and a navigator, and it throws
     * if AppComponent's navigator is null.
     */
    void injectFuelStationMap(FuelStationMapFragment fuelStationMapFragment);

    void injectFuelStationsList(FuelStationsListFragment fuelStationsListFragment);

    void injectHistory(HistoryFragment historyFragment);

    void injectHistoryCar(HistoryCarFragment historyCarFragment);

    /**
     * Payment screens, mobile and car, also receive a FuelEventLogger.
     */
    void injectPayment(PaymentFragment paymentFragment);

    void injectPaymentCar(PaymentCarFragment paymentCarFragment);

    void injectPixPayment(PixPaymentFragment pixPaymentFragment);

    void injectPixPaymentCar(PixPaymentCarFragment pixPaymentCarFragment);

    void injectPumpCode(PumpCodeFragment pumpCodeFragment);

    void injectPumpCodeCar(PumpCodeCarFragment pumpCodeCarFragment);

    void injectFendaLio(FendaLioFragment fendaLioFragment);

    /**
     * Also receives a freshly built QR analyzer with its result listener already set.
     */
    void injectPumpQrCode(PumpQrCodeFragment pumpQrCodeFragment);

    /**
     * Can throw NullPointerException when AppComponent returns no navigator.
     */
    void injectRegisterCpf(RegisterCpfFragment registerCpfFragment);

    void injectSuccessFail(SuccessFailFragment successFailFragment);

    void injectSupply(SupplyFragment supplyFragment);

    void injectSupplyCar(SupplyCarFragment supplyCarFragment);

    /**
     * Also receives tutorial preferences from AppComponent.
     */
    void injectTutorial(TutorialFragment tutorialFragment);

    void injectTypeOfFuel(TypeOfFuelFragment typeOfFuelFragment);

    void injectTypeOfFuelCar(TypeOfFuelCarFragment typeOfFuelCarFragment);
}
