package app.partners;

import kotlin.coroutines.Continuation;

import parking.search.RemoteParking;

import java.util.List;

import tr.f_2;
import tr.t_2;

public interface PartnerApi {
    @f_2("v1/partners")
    Object fetchPartners(@t_2("description") String description, @t_2("latitude") double latitude, @t_2("longitude") double longitude, Continuation<? super List<RemoteParking>> continuation);
}
