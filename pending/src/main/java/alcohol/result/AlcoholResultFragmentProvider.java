package alcohol.result;

import Kp.b_2;

import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultViewModel;

public final class AlcoholResultFragmentProvider implements b_2 {
  @Override
  public final Object get() {
    return new AlcoholResultViewModel();
  }

  public static final class InstanceHolder {
    public static final AlcoholResultFragmentProvider INSTANCE = new AlcoholResultFragmentProvider();
  }
}
