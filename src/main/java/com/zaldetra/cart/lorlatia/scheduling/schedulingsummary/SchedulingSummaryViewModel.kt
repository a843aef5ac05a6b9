/*
 * Loads the signed-in user, fills a missing phone or CPF from locally stored pending data, and
 * books a service either as a timed appointment or as a lead, depending on the dealer type. Every
 * outcome is published through one LiveData of ScheduleState: loading flags, form validity, the
 * loaded user, errors and the success of each booking path. A caller sets dealer, calls
 * getUserData, and then calls updateUserData, which saves the cached profile and starts
 * scheduleService. Both booking builders read the shared userProfile and dealer fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zaldetra.cart.lorlatia.scheduling.schedulingsummary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.map.domain.models.DealerTypeEnum
import com.zaldetra.cart.lorlatia.data.SchedulerRepository
import com.zaldetra.cart.lorlatia.model.DealerUiModel
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.enums.Month
import com.zaldetra.cart.user.domain.UserPendingData
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.AppLogger as Logger
import app.dealer.remote.AppointmentRemote
import app.dealer.remote.LeadRemote
import app.dealer.remote.ServiceDetailsRemote
import app.schedule.ScheduleState
import user3.User
import user3.copy
import kotlin.collections.EmptyList
import user3.UserRepository2 as UserRepository
class SchedulingSummaryViewModel(
    private val userRepository: UserRepository,
    private val schedulerRepository: SchedulerRepository,
) : ViewModel() {
    private val mutableState = MutableLiveData<ScheduleState>()
    val state = mutableState
    /**
     * Holds the pending-data key most recently looked up while filling the profile.
     */
    private var pendingDataType: UserPendingData? = null
    /**
     * Cached profile that the booking requests read; it changes only after a successful fetch or
     * fill.
     */
    private var userProfile: User? = null
    /**
     * Must be set before scheduling; if it is null, both booking paths return without sending
     * anything.
     */
    var dealer: DealerUiModel? = null

    /**
     * When fetchUserDataValues is true and the CPF or phone is missing, SuccessUser is posted only
     * after the pending values are filled in.
     */
    suspend fun getUserData(fetchUserDataValues: Boolean) {
        setLoading(true)

        val runCatching = runCatching { userRepository.getUser() }
        val result = runCatching.getOrNull()
        // On failure the form is marked invalid, an Error is posted, and userProfile keeps its
        // earlier value.
        runCatching.exceptionOrNull()?.let { exception ->
            setLoading(false)
            updateFormValidity(null)
            mutableState.postValue(ScheduleState.Error(exception.message, exception))
            return
        }

        setLoading(false)
        updateFormValidity(result)
        userProfile = result

        // If fetchUserDataValues is false, the user is published as loaded even when fields are
        // empty.
        if (fetchUserDataValues && (userProfile?.cpf.isNullOrEmpty() || userProfile?.phone.isNullOrEmpty())) {
            viewModelScope.launch {
                getUserDataValues()
            }
        } else {
            mutableState.postValue(ScheduleState.SuccessUser(userProfile))
        }
    }

    // Fills a missing phone or CPF from the locally stored pending data.
    private suspend fun getUserDataValues() {
        // Phone is checked before CPF. Each missing field takes its stored pending value, or an
        // empty string when none exists, and that value is written back to the pending store.
        if (userProfile?.phone.isNullOrEmpty()) {
            val pendingData = UserPendingData.PHONE
            pendingDataType = pendingData
            val pendingDataValue = userRepository.getPendingDataMap()[pendingDataType]
            userProfile = userProfile?.copy(phone = pendingDataValue ?: "")
            userRepository.putPendingData(pendingData, pendingDataValue ?: "")
        }

        if (userProfile?.cpf.isNullOrEmpty()) {
            val pendingData = UserPendingData.CPF
            pendingDataType = pendingData
            val pendingDataValue = userRepository.getPendingDataMap()[pendingDataType]
            userProfile = userProfile?.copy(cpf = pendingDataValue ?: "")
            userRepository.putPendingData(pendingData, pendingDataValue ?: "")
        }

        // Visibility is recomputed from the filled profile, so an empty pending value still leaves
        // the form invalid.
        mutableState.postValue(ScheduleState.SuccessUser(userProfile))
        updateFormValidity(userProfile)
    }

    fun scheduleService() {
        val dealerData = dealer
        setLoading(true)

        // Only FAST dealers take the appointment path; every other type, and a null dealer, takes
        // the lead path.
        if (dealerData?.dealerType == DealerTypeEnum.FAST) {
            viewModelScope.launch {
                scheduleServiceFast()
            }
        } else {
            viewModelScope.launch {
                scheduleServiceConventional()
            }
        }
    }

    /**
     * The form is valid only when phone, email and CPF are all non-blank, so a null user gives
     * false. setValue must run on the main thread.
     */
    fun updateFormValidity(user: User?) {
        val valid = user?.phone.isNullOrBlank().not() &&
            user?.email.isNullOrBlank().not() &&
            user?.cpf.isNullOrBlank().not()

        mutableState.setValue(ScheduleState.ComponentVisibility(valid))
    }

    private fun setLoading(loading: Boolean) {
        mutableState.postValue(ScheduleState.Loading(loading))
    }

    fun updateUserData() {
        // The profile is saved first; each value the update flow emits then starts scheduling.
        viewModelScope.launch {
            val user = userProfile ?: return@launch

            userRepository.updateUser(user)
                .catch { exception ->
                    Logger.error(exception)
                    mutableState.postValue(ScheduleState.Error(exception.message, exception))
                }
                .collect {
                    scheduleService()
                }
        }
    }

    /**
     * Sends the booking as a lead whose description holds the service name, date and hour in
     * Portuguese. The zero-based month number goes unchanged to Month, so March arrives as 2.
     */
    private suspend fun scheduleServiceConventional() {
        val dealerData = dealer ?: return

        // Calendar.MONTH is zero-based, so January arrives as 0.
        // LeadRemote(firstName, cpf, email, phone, description, dealersCode, information, leadProducts)
        val lead = LeadRemote(
            userProfile?.fullName.orEmpty(),
            userProfile?.cpf.orEmpty(),
            userProfile?.email.orEmpty(),
            userProfile?.phone ?: "",
            ("Eu gostaria de agendar o serviço  ${dealerData.serviceName} para o dia ${dealerData.date?.get(Calendar.DAY_OF_MONTH).toString()} de ${
                dealerData.date?.get(
                    Calendar.MONTH
                )?.let { Month.Companion.getMonthNameByNumber(it) }
            } de ${
                dealerData.date?.get(
                    Calendar.YEAR
                ).toString()
            } às ${dealerData.hour} horas."),
            dealerData.dealerCode,
            dealerData.vehicle.name,
            EmptyList
        )

        // Success and failure both clear loading before the final state is set.
        schedulerRepository.sendLead(lead)
            .catch { exception ->
                setLoading(false)
                mutableState.setValue(ScheduleState.Error(exception.message, exception))
            }
            .collect {
                setLoading(false)
                mutableState.setValue(ScheduleState.ConventionalScheduleSuccess.INSTANCE)
            }
    }

    /**
     * Books a concrete time slot, with the chosen date and hour converted to epoch milliseconds.
     */
    private suspend fun scheduleServiceFast() {
        val dealerData = dealer ?: return

        // hour must be in "H:mm" form; "14:30" gives hour 14 and minute 30.
        val hourParts = dealerData.hour.split(":")
        val hour = hourParts[0].toInt()
        val minute = hourParts[1].toInt()

        // Working on a clone keeps the dealer's stored date unchanged, and zeroing seconds and
        // milliseconds makes the time exactly the chosen minute.
        val date = (dealerData.date?.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val millis = date.timeInMillis

        // AppointmentRemote(scheduledTime, firstName, lastName, contactName, email, mobile, mileage,
        // city, mvsCode, dealerId, dealerCode, cpf, plateNumber, modelYear, attendancePointCode, drs)
        val appointmentData = AppointmentRemote(
            millis,
            userProfile?.firstName.orEmpty(),
            userProfile?.lastName.orEmpty(),
            userProfile?.fullName.orEmpty(),
            userProfile?.email.orEmpty(),
            userProfile?.phone ?: "",
            dealerData.km,
            dealerData.city,
            dealerData.mvsCode,
            dealerData.dealerCode,
            dealerData.dealerCode,
            userProfile?.cpf ?: "",
            dealerData.vehicle.plate,
            dealerData.vehicle.modelYear ?: "",
            dealerData.timeSlot,
            ArrayList(dealerData.drs.map { serviceDetail ->
                ServiceDetailsRemote(serviceDetail.serviceId, serviceDetail.opCode, serviceDetail.selected)
            })
        )

        // This mirrors the lead path but ends in FastScheduleSuccess.
        schedulerRepository.scheduleService(appointmentData)
            .catch { exception ->
                setLoading(false)
                mutableState.setValue(ScheduleState.Error(exception.message, exception))
            }
            .collect {
                setLoading(false)
                mutableState.setValue(ScheduleState.FastScheduleSuccess.INSTANCE)
            }
    }
}
