/*
 * Declares one injection method per fragment in the scheduling, Pelvizo, dealer map, list, filter,
 * details, garage and nav-host screens. A caller obtains an implementation through
 * LorlaTiaComponentProvider and passes the fragment to its matching method. In
 * LorlaTiaInjectorImpl, every method except the two map ones gives the fragment a newly built
 * view-model factory, and a few of them also set one extra helper.
 */
package app.lorlatia.di;

import com.zaldetra.cart.lorlatia.details.LorlaTiaDetailsFragment;
import com.zaldetra.cart.lorlatia.details.car.CarLorlaTiaDetailsFragment;
import com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterFragment;
import com.zaldetra.cart.lorlatia.filter.car.CarCategoriesFilterFragment;
import com.zaldetra.cart.lorlatia.garage.GarageFragment;
import com.zaldetra.cart.lorlatia.host.LorlaTiaNavHostFragment;
import com.zaldetra.cart.lorlatia.map.LorlaTiaListFragment;
import com.zaldetra.cart.lorlatia.map.LorlaTiaMapFragment;
import com.zaldetra.cart.lorlatia.pelvizo.PelvizoHomeFragment;
import com.zaldetra.cart.lorlatia.pelvizo.details.ServiceOrProductDetailsFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registeredcars.PelvizoRegisteredCarsFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.PelvizoRegisterCarFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewplate.RegisterNewPlateFragment;
import com.zaldetra.cart.lorlatia.scheduling.car.CarSchedulingGarageFragment;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.car.CarSchedulingCarInformationFragment;
import com.zaldetra.cart.lorlatia.scheduling.garage.SchedulingGarageFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingHourFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingServiceFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile.SchedulingServiceFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.SchedulingSummaryFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.car.CarSchedulingSummaryFragment;
import com.zaldetra.cart.lorlatia.scheduling.services.SchedulingCarServicesFragment;
import com.zaldetra.cart.lorlatia.scheduling.services.car.CarSchedulingCarServicesFragment;
import com.zaldetra.cart.lorlatia.scheduling.userdata.car.CarSchedulingUserInfoRegisterFragment;

import app.deeplink.actions.CarDealerMapFragment;

public interface LorlaTiaInjector {
    /**
     * Implemented, like most methods here, by assigning a fresh view-model factory; each call
     * yields a distinct factory, but all factories draw on the same providers.
     */
    void injectCarCategoriesFilterFragment(CarCategoriesFilterFragment carCategoriesFilterFragment);

    void injectCarLorlaTiaDetailsFragment(CarLorlaTiaDetailsFragment carLorlaTiaDetailsFragment);

    void injectCarSchedulingCarInformationFragment(CarSchedulingCarInformationFragment carSchedulingCarInformationFragment);

    /**
     * Besides the factory, this also gives the fragment its own new CarSchedulingEntryFactory.
     */
    void injectCarSchedulingCarServicesFragment(CarSchedulingCarServicesFragment carSchedulingCarServicesFragment);

    /**
     * Also sets a new ContextHolder that wraps the app component's context.
     */
    void injectCarSchedulingGarageFragment(CarSchedulingGarageFragment carSchedulingGarageFragment);

    void injectCarSchedulingHourFragment(CarSchedulingHourFragment carSchedulingHourFragment);

    void injectCarSchedulingServiceFragment(CarSchedulingServiceFragment carSchedulingServiceFragment);

    void injectCarSchedulingSummaryFragment(CarSchedulingSummaryFragment carSchedulingSummaryFragment);

    /**
     * Injects a CarSchedulingUserInfoRegisterFragment and, like the plain methods, only sets the
     * factory.
     */
    void injectCarUserData(CarSchedulingUserInfoRegisterFragment carSchedulingUserInfoFragment);

    void injectGarageFragment(GarageFragment garageFragment);

    /**
     * Takes CarDealerMapFragment, not LorlaTiaMapFragment; in LorlaTiaInjectorImpl both map
     * fragments get a map view model and interactor, not a view-model factory.
     */
    void injectMapFragment(CarDealerMapFragment carDealerMapFragment);

    void injectPelvizoHomeFragment(PelvizoHomeFragment pelvizoHomeFragment);

    void injectPelvizoRegisterCarFragment(PelvizoRegisterCarFragment pelvizoRegisterCarFragment);

    void injectPelvizoRegisteredCarsFragment(PelvizoRegisteredCarsFragment pelvizoRegisteredCarsFragment);

    void injectLorlaTiaDetailsFragment(LorlaTiaDetailsFragment lorlaTiaDetailsFragment);

    void injectLorlaTiaFilterFragment(LorlaTiaFilterFragment lorlaTiaFilterFragment);

    void injectLorlaTiaListFragment(LorlaTiaListFragment lorlaTiaListFragment);

    /**
     * Each call builds a separate LorlaTiaMapInteractor with its own repositories and APIs, along
     * with a new BaseMapViewModel.
     */
    void injectLorlaTiaMapFragment(LorlaTiaMapFragment lorlaTiaMapFragment);

    void injectLorlaTiaNavHostFragment(LorlaTiaNavHostFragment lorlaTiaNavHostFragment);

    void injectRegisterNewPlateFragment(RegisterNewPlateFragment registerNewPlateFragment);

    void injectSchedulingCarInformationFragment(SchedulingCarInformationFragment schedulingCarInformationFragment);

    void injectSchedulingCarServicesFragment(SchedulingCarServicesFragment schedulingCarServicesFragment);

    void injectSchedulingGarageFragment(SchedulingGarageFragment schedulingGarageFragment);

    void injectSchedulingServiceFragment(SchedulingServiceFragment schedulingServiceFragment);

    /**
     * Also sets the navigator from the app component; if that navigator is null this throws
     * NullPointerException, after the factory has already been assigned.
     */
    void injectSchedulingSummaryFragment(SchedulingSummaryFragment schedulingSummaryFragment);

    void injectServiceOrProductDetailsFragment(ServiceOrProductDetailsFragment serviceOrProductDetailsFragment);
}
