/*
 * Declares a visitor with one void callback per concrete fragment class, twenty-two in all, each
 * under its own method name rather than an overload. Car and mobile variants of the same screen,
 * such as CarCheckinFragment and OrderCheckinFragment, have separate callbacks, so an
 * implementation must handle each class explicitly. The interface holds no state and imposes no
 * call order. Which method runs depends on the caller that holds the concrete fragment.
 */
package cart.injection;

import com.zaldetra.cart.food.foodcore.cart.car.CarCartFragment;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment;
import com.zaldetra.cart.food.foodcore.checkout.car.DalviLioAuthPaymentFragment;
import com.zaldetra.cart.food.foodcore.host.FoodCoreNavHostFragment;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetailsFragment;
import com.zaldetra.cart.food.foodcore.menu.list.catalog.car.CarVenueCatalogFragment;
import com.zaldetra.cart.food.foodcore.menu.list.detail.CarVenueAttachmentFragment;
import com.zaldetra.cart.food.foodcore.menu.list.mobile.MenuPageFragment;
import com.zaldetra.cart.food.foodcore.menu.list.mobile.RestaurantMenuFragment;
import com.zaldetra.cart.food.foodcore.menu.list.product.car.CarVenueProductsFragment;
import com.zaldetra.cart.food.foodcore.onboarding.OnboardingFragment;
import com.zaldetra.cart.food.foodcore.order.canceling.car.CarOrderCancelingFragment;
import com.zaldetra.cart.food.foodcore.order.canceling.mobile.OrderCancelingFragment;
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment;
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment;
import com.zaldetra.cart.food.foodcore.order.checkout.car.CarProcessingPaymentFragment;
import com.zaldetra.cart.food.foodcore.order.checkout.mobile.ProcessingPaymentFragment;
import com.zaldetra.cart.food.foodcore.ordersuggestion.list.car.CarSuggestionFragment;
import com.zaldetra.cart.food.foodcore.restaurant.list.mobile.RestaurantListFragment;
import com.zaldetra.cart.food.foodcore.restaurant.map.mobile.NewRestaurantMapFragment;
import com.zaldetra.cart.food.foodcore.resume.list.car.CarResumeFragment;

import app.car.order.CarOrderFragment;

public interface FragmentVisitor {
    /**
     * Every method takes exactly one fragment and returns nothing, so any result of a visit has to
     * be kept by the implementation itself.
     */
    void visitCarVenueProducts(CarVenueProductsFragment carVenueProductsFragment);

    void visitCarProcessingPayment(CarProcessingPaymentFragment carProcessingPaymentFragment);

    void visitCarOrderCanceling(CarOrderCancelingFragment carOrderCancelingFragment);

    void visitFoodCart(FoodCartFragment foodCartFragment);

    void visitOnboarding(OnboardingFragment onboardingFragment);

    void visitCarCart(CarCartFragment carCartFragment);

    void visitRestaurantList(RestaurantListFragment restaurantListFragment);

    void visitOrderCanceling(OrderCancelingFragment orderCancelingFragment);

    /**
     * This is the only callback whose name does not echo its parameter type, and it is the sole
     * entry point for CarOrderFragment.
     */
    void visitFragment(CarOrderFragment carOrderFragment);

    void visitCarCheckin(CarCheckinFragment carCheckinFragment);

    /**
     * The parameter is NewRestaurantMapFragment, although the method name omits that prefix.
     */
    void visitRestaurantMap(NewRestaurantMapFragment restaurantMapFragment);

    void visitRestaurantMenu(RestaurantMenuFragment restaurantMenuFragment);

    void visitCarVenueCatalog(CarVenueCatalogFragment carVenueCatalogFragment);

    void visitOrderCheckin(OrderCheckinFragment orderCheckinFragment);

    void visitCarResume(CarResumeFragment carResumeFragment);

    void visitMenuPage(MenuPageFragment menuPageFragment);

    void visitCarSuggestion(CarSuggestionFragment carSuggestionFragment);

    void visitDalviLioAuthPayment(DalviLioAuthPaymentFragment dalviLioAuthPaymentFragment);

    void visitCarVenueAttachment(CarVenueAttachmentFragment carVenueAttachmentFragment);

    void visitProcessingPayment(ProcessingPaymentFragment processingPaymentFragment);

    void visitMenuItemDetails(MenuItemDetailsFragment menuItemDetailsFragment);

    /**
     * The navigation host fragment has its own callback, separate from the screen fragments listed
     * above.
     */
    void visitFoodCoreNavHost(FoodCoreNavHostFragment foodCoreNavHostFragment);
}
