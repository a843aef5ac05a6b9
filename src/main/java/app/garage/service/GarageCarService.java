/*
 * Contract for the garage feature's car data: listing, registering and deleting cars, and fetching
 * car details, recall details and the recall status for a shop id. Each operation returns a Flow
 * except setRecallBannerAlreadySeen, which returns nothing.
 */
package app.garage.service;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.CarRecallCampaign;
import com.zaldetra.cart.garage.CarRegistration;

import kotlinx.coroutines.flow.Flow;
import cart.garage.CarDetails;
import cart.garage.RegisteredCarStatus;
import com.zaldetra.cart.garage.RecallCampaignDetails;
import java.util.List;
import kotlin.Unit;

public interface GarageCarService {

    Flow<String> loadRecallStatus(String shopId);

    Flow<CarDetails> getCarDetails(Car car);

    void setRecallBannerAlreadySeen(Car car);

    Flow<Unit> deleteCar(Car car);

    Flow<RecallCampaignDetails> getRecallDetails(CarRecallCampaign carRecallCampaign);

    Flow<List<Car>> loadCars();

    Flow<RegisteredCarStatus> registerCar(CarRegistration registration);

}
