/*
 * Injection entry points for the seven garage fragments. Each method fills the given fragment's
 * dependency fields, so it must run before the fragment reads them.
 */
package garage.injection;

import com.zaldetra.cart.garage.delete.GarageDeleteCarFragment;
import com.zaldetra.cart.garage.details.GarageCarDetailsFragment;
import com.zaldetra.cart.garage.home.GarageHomeFragment;
import com.zaldetra.cart.garage.host.GarageNavHostFragment;
import com.zaldetra.cart.garage.recall.details.RecallDetailsFragment;
import com.zaldetra.cart.garage.recall.list.RecallListFragment;
import com.zaldetra.cart.garage.register.RegisterNewVehicleFragment;

public interface GarageInjector {
    void injectGarageCarDetails(GarageCarDetailsFragment garageCarDetailsFragment);

    void injectGarageDeleteCar(GarageDeleteCarFragment garageDeleteCarFragment);

    /**
     * In GarageComponent this is the only method that sets a ready view model rather than a
     * factory.
     */
    void injectGarageHome(GarageHomeFragment garageHomeFragment);

    void injectGarageNavHost(GarageNavHostFragment garageNavHostFragment);

    void injectRecallDetails(RecallDetailsFragment recallDetailsFragment);

    void injectRecallList(RecallListFragment recallListFragment);

    void injectRegisterNewVehicle(RegisterNewVehicleFragment registerNewVehicleFragment);
}
