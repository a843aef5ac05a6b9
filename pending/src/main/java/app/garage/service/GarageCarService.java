package app.garage.service;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.CarRecallCampaign;
import com.zaldetra.cart.garage.CarRegistration;

import flow.ColdFlow;
import kotlinx.coroutines.flow.Flow;

/**
 * Garage operations on the user's cars. Every method except removeCar returns a flow.
 */
public interface GarageCarService {

    ColdFlow loadRecallStatus(String shopId);

    Flow loadCarDetails(Car car);

    Flow loadCarStatus(Car car);

    void removeCar(Car car);

    Flow loadCarRecallCampaign(CarRecallCampaign carRecallCampaign);

    Flow loadCars();

    Flow registerCar(CarRegistration registration);

}
