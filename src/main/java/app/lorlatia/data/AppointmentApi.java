/*
 * Retrofit API for scheduling. One suspending GET searches time slots between two long values for
 * a dealer, and one suspending POST sends an appointment as a JSON body.
 */
package app.lorlatia.data;

import app.dealer.remote.AppointmentRemote;
import app.dealer.remote.TimeSlotsRemote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppointmentApi {
    @GET(value = "timeslots/search")
    Object searchTimeslots(@Query(value = "startDate") long startDate, @Query(value = "endDate") long endDate, @Query(value = "dealerCode") String dealerCode, Continuation<? super TimeSlotsRemote> continuation);

    /**
     * Returns the raw Response, so a non-2xx status arrives as a value to check rather than as an
     * exception.
     */
    @POST(value = "appointments/web")
    Object createAppointment(@Body AppointmentRemote appointmentRemote, Continuation<? super Response<Unit>> continuation);
}
