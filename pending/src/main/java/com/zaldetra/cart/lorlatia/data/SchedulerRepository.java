/*
 * Exposes three remote operations as cold Flows: fetching dealer time slots between two times,
 * scheduling a service appointment and sending a lead. Each Flow body is built from this
 * repository and the call's arguments, so it reaches the two API clients through the instance
 * fields. flowOn moves that body onto the IO dispatcher. Nothing runs until a caller collects.
 */
package com.zaldetra.cart.lorlatia.data;


import kotlinx.coroutines.flow.Flow;

import app.dealer.remote.AppointmentRemote;
import app.dealer.remote.LeadRemote;
import app.lorlatia.data.AppointmentApi;
import app.lorlatia.data.HubMicroservicesApi;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class SchedulerRepository {
    public final AppointmentApi fastService;
    public final HubMicroservicesApi leadService;

    public SchedulerRepository(AppointmentApi fastService, HubMicroservicesApi leadService) {
        Intrinsics.checkNotNullParameter(fastService, "fastService");
        Intrinsics.checkNotNullParameter(leadService, "leadService");
        this.fastService = fastService;
        this.leadService = leadService;
    }

    /**
     * startTime and endTime are passed on as given, and dealerId is not null-checked, so no
     * ordering or presence rule is enforced here.
     */
    public final Flow getTimeSlots(long startTime, long endTime, String dealerId) {
        return FlowKt.flowOn(FlowKt.flow(new SchedulerRepository$getTimeSlots$2(this, startTime, endTime, dealerId, null)), Dispatchers.getIO());
    }

    public final Flow scheduleService(AppointmentRemote appointmentRemote) {
        return FlowKt.flowOn(FlowKt.flow(new SchedulerRepository$scheduleService$2(this, appointmentRemote, null)), Dispatchers.getIO());
    }

    public final Flow sendLead(LeadRemote leadRemote) {
        return FlowKt.flowOn(FlowKt.flow(new SchedulerRepository$sendLead$2(this, leadRemote, null)), Dispatchers.getIO());
    }
}
