/*
 * Exposes appointment and lead API calls as cold flows. Each service call runs only when its flow
 * is collected, each flow emits one result, and exceptions from the services reach the collector.
 */
package com.zaldetra.cart.lorlatia.data

import app.lorlatia.data.AppointmentApi
import app.lorlatia.data.HubMicroservicesApi
import app.dealer.remote.AppointmentRemote
import app.dealer.remote.LeadRemote
import kotlinx.coroutines.flow.flow

class SchedulerRepository(
    private val fastService: AppointmentApi,
    private val leadService: HubMicroservicesApi,
) {
    fun getTimeSlots(start: Long, end: Long, dealerCode: String) = flow {
        val timeSlots =
            fastService
                .searchTimeslots(start, end, dealerCode)
                .toDomain()
        emit(timeSlots)
    }

    fun scheduleService(data: AppointmentRemote) = flow {
        val scheduleRequest =
            fastService
                .createAppointment(data)

        emit(scheduleRequest)
    }

    fun sendLead(data: LeadRemote) = flow {
        emit(leadService.submitHubRequest(data))
    }
}
