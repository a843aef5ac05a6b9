package com.zaldetra.cart.lorlatia.data;

import Pq.E_2;

import Sq.p_2;

import app.dealer.remote.AppointmentRemote;
import app.dealer.remote.LeadRemote;
import app.lorlatia.data.AppointmentApi;
import app.lorlatia.data.HubMicroservicesApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the two APIs; the three calls below differ only in the block they wrap and the arguments
 * that block captures.
 */
public final class SchedulerRepository {
    public final AppointmentApi fastService;
    public final HubMicroservicesApi leadService;

    public SchedulerRepository(AppointmentApi fastService, HubMicroservicesApi leadService) {
        // Null dependencies fail here at construction, naming the parameter, rather than at the
        // first request.
        Intrinsics.checkNotNullParameter(fastService, "fastService");
        Intrinsics.checkNotNullParameter(leadService, "leadService");
        this.fastService = fastService;
        this.leadService = leadService;
    }

    /**
     * Both time bounds and dealerId are passed on as given; nothing here checks that startTime
     * precedes endTime or that dealerId is non-null.
     */
    public final Sq.c_2 getTimeSlots(long startTime, long endTime, String dealerId) {
        return kotlinx.coroutines.flow.a_2.j(new p_2<>(new SchedulerRepository$getTimeSlots$2(this, startTime, endTime, dealerId, null)), E_2.b);
    }

    public final Sq.c_2 scheduleService(AppointmentRemote appointmentRemote) {
        return kotlinx.coroutines.flow.a_2.j(new p_2<>(new SchedulerRepository$scheduleService$2(this, appointmentRemote, null)), E_2.b);
    }

    public final Sq.c_2 sendLead(LeadRemote leadRemote) {
        return kotlinx.coroutines.flow.a_2.j(new p_2<>(new SchedulerRepository$sendLead$2(this, leadRemote, null)), E_2.b);
    }
}
