package app.repository;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import com.zaldetra.cart.location.models.DeviceLocation;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.user.fuel.FuelPreferences;

import java.util.List;

/**
 * Repository of fuel preferences and map items.
 */
public interface StationRepository {

    /**
     *  Gets the fuel preferences.
     * @return flow with the fuel preferences
     */
    Object getPreferences( Continuation< ? super Flow< FuelPreferences > > continuation );

    /**
     * Suspending call: the Object result is either the flow of items for the location and filter,
     * or the coroutine suspension marker.
     */
    Object findItems( DeviceLocation deviceLocation,
                      String filter,
                      Continuation< ? super Flow< ? extends List< BaseItem > > > continuation );

    /**
     * The Boolean arrives through the continuation when the call suspends.
     */
    Object isAvailable( Continuation< ? super Boolean > continuation );

}
