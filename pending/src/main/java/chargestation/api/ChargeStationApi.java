package chargestation.api;

import app.cart.charging.ChargingStationRemote;

import ui.support.PagedListRemote;

import tr.f_2;
import tr.t_2;

import wq.a_2;

public interface ChargeStationApi {
    /**
     * Coordinates are primitive and required. The paging and radius arguments are boxed and may be
     * null.
     */
    @f_2("electric-charge-stations/nearest")
    Object fetchNearestChargeStations(@t_2("limitPerPage") Integer limitPerPage, @t_2("page") Integer page, @t_2("latitude") double latitude, @t_2("longitude") double longitude, @t_2("radius") Number radius, a_2<? super PagedListRemote<ChargingStationRemote>> continuation);
}
