package app.fuel2;

import app.fuel.remote2.FuelStationsRemote;

import tr.f_2;
import tr.t_2;

import ui.support.PagedListRemote;

/**
 * Looks up stations within radius of latitude and longitude; limitPerPage and page pick which
 * slice of the paged result returns.
 */
public interface FuelStationsApi {
    @f_2("v2/fuelstations/nearest")
    Object fetchNearestStations(@t_2("limitPerPage") Integer limitPerPage, @t_2("page") Integer page, @t_2("latitude") double latitude, @t_2("longitude") double longitude, @t_2("radius") Number radius, @t_2("partnerType") String partnerType, wq.a_2<? super PagedListRemote<FuelStationsRemote>> continuation);
}
