/*
 * Supplies a new AlcoholResultViewModel on every get call.
 */
package alcohol.result;

import javax.inject.Provider;

import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultViewModel;

public final class AlcoholResultFragmentProvider implements Provider {
  @Override
  public final Object get() {
    return new AlcoholResultViewModel();
  }

  /**
   * The JVM initializes this holder class only on its first use, so INSTANCE is created then and
   * shared afterwards.
   */
  public static final class InstanceHolder {
    public static final AlcoholResultFragmentProvider INSTANCE = new AlcoholResultFragmentProvider();
  }
}
