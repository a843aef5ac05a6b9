package app.velmetro.listeners;

import androidx.fragment.app.Fragment;

import app.velmetro.alcohol.AlcoholComparisonViewModel;

import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolCalculator.EthanolCalculatorFragment;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.comparison.AlcoholComparisonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both fragment types share this class; classId picks the cast and the field. A mismatched
 * fragment throws ClassCastException.
 */
public final class FragmentValueCallback implements Function1 {

    // 0: ethanol calculator, otherwise alcohol comparison
    public final int classId;
    public final Fragment fragment;

    public FragmentValueCallback(Fragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 sets gasoline on the calculator and other ids set ethanol on the comparison
        // screen. Case 0 reads the car's decimal comma; other non-numeric text throws NumberFormatException.
        switch (this.classId) {
            case 0:
                String str = (String) obj;
                AlcoholComparisonViewModel viewModel = ((EthanolCalculatorFragment) this.fragment).getViewModel();
                viewModel.gasoline = Double.parseDouble(str.replace(',', '.'));
                viewModel.updateValidity();
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                AlcoholComparisonViewModel viewModel2 = ((AlcoholComparisonFragment) this.fragment).getViewModel();
                viewModel2.ethanol = Double.parseDouble(str2);
                viewModel2.updateValidity();
                return Unit.INSTANCE;
        }
    }
}
