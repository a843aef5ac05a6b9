/*
 * Produces the list of bookable hours for a chosen date and publishes it as HoursState through
 * mutableUiState. For dealers treated as CONVENTIONAL the hours are built locally: whole hours up
 * to 17:00, trimmed to the next full hour when the date falls before two business days from now.
 * FAST dealers' slots are fetched once over a 30-business-day window, cached in availableSlots,
 * and then filtered for each date picked. initialLoad and slotsJob decide whether a call fetches,
 * waits or reuses the cache. loadNextScreenHours reports its loading flag and whether the user has
 * any hours through two separate single-event LiveData streams.
 */
package com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datetime.TimeFormatter
import app.timeslot.TimeSlot
import app.ui.SingleEventLiveData
import com.zaldetra.cart.map.domain.models.DealerTypeEnum
import com.zaldetra.cart.lorlatia.data.SchedulerRepository
import com.zaldetra.cart.lorlatia.model.DealerUiModel
import com.zaldetra.cart.lorlatia.model.ScheduleHour
import com.zaldetra.cart.user.HourType
import hours.HoursState
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import userdata.UserRepository

class SchedulingServiceViewModel internal constructor(
    private val userRepository: UserRepository,
    private val schedulerRepository: SchedulerRepository
) : ViewModel() {

    var dealer: DealerUiModel? = null
    /**
     * While true, the next non-conventional loadScheduleOptions call fetches slots. It goes back
     * to true when the fetch fails, so the following call retries.
     */
    private var initialLoad: Boolean = true
    /**
     * Holds every slot from the last successful fetch. Each later date selection is filtered from
     * this list without a new request.
     */
    private var availableSlots: List<TimeSlot> = listOf()
    /**
     * Updated on every loadScheduleOptions call, so a fetch that finishes late emits hours for the
     * latest date picked rather than the date that started it.
     */
    private var selectedDate: GregorianCalendar? = null
    private var slotsJob: Job? = null

    val mutableUiState = MutableLiveData<HoursState>()
    val uiState: LiveData<HoursState>
        get() = mutableUiState

    sealed interface HourState {
        data object Available : HourState
        data object Unavailable : HourState
    }

    private val mutableHourState = SingleEventLiveData<HourState>()
    val hourState: LiveData<HourState>
        get() = mutableHourState

    private val mutableLoading = SingleEventLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = mutableLoading

    /**
     * Works on a clone, so the caller's calendar is untouched and its time of day is kept. The
     * start day is not counted and weekends are skipped, so Friday plus 2 gives Tuesday.
     */
    private fun addBusinessDays(fromDate: Calendar, businessDays: Int): Calendar {
        val resultDate = fromDate.clone() as Calendar
        var daysAdded = 0
        while (daysAdded < businessDays) {
            resultDate.add(Calendar.DAY_OF_MONTH, 1)

            if (resultDate[Calendar.DAY_OF_WEEK] != Calendar.SATURDAY && resultDate[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY) {
                daysAdded++
            }
        }
        return resultDate
    }

    private fun buildHourSlots(startHour: Int): ArrayList<ScheduleHour> {
        val hours = ArrayList<ScheduleHour>()
        // The upper bound is exclusive, so the last slot is 17:00. startHour 8 yields 10 slots,
        // and any startHour of 18 or more yields an empty list.
        for (hour in startHour until 18) {
            val time = "${hour.toString().padStart(2, '0')}:00"
            hours.add(ScheduleHour(HourType.HourTypeCompanion.fromTime(time), time, 0))
        }
        return hours
    }

    fun loadConventionalHours(calendar: GregorianCalendar) {
        val now = Calendar.getInstance()
        val minBookingDate = addBusinessDays(now, 2)
        var startHour = 8

        // Calendar comparison includes the time of day. If now is 10:15, startHour becomes 11; at
        // exactly 10:00 it stays 10; at 06:40 it is raised to 8.
        if (calendar < minBookingDate) {
            startHour = now[Calendar.HOUR_OF_DAY]
            if (now[Calendar.MINUTE] != 0) startHour++
            if (startHour < 8) startHour = 8
        }

        mutableUiState.value = HoursState.Success(buildHourSlots(startHour).toCollection(ArrayList()))
    }

    fun loadScheduleOptions(calendar: GregorianCalendar) {
        // A null dealer or dealer type falls back to CONVENTIONAL. valueOf throws if the name has
        // no DealerTypeEnum constant.
        val dealerType = DealerTypeEnum.valueOf(dealer?.dealerType?.name ?: "CONVENTIONAL")
        selectedDate = calendar

        if (dealerType == DealerTypeEnum.CONVENTIONAL) { loadConventionalHours(calendar); return }
        // After the first fetch, a call made while the fetch is still running returns and leaves
        // the UI in Loading. Otherwise Loading(false) is emitted and the hours come from the
        // cache.
        if (!initialLoad) { if (slotsJob?.isActive == true) return; setLoading(false); emitHourOptions(dealerType, calendar); return }

        setLoading(true)
        // This is set before the fetch is launched, not when it completes.
        initialLoad = false

        // The fetch window ends 30 business days after the chosen date, keeping its time of day.
        val endDate = addBusinessDays(calendar, 30)

        if (dealerType == DealerTypeEnum.FAST) {
            setLoading(true)
            slotsJob = viewModelScope.launch {
                schedulerRepository.getTimeSlots(
                    calendar.timeInMillis,
                    endDate.timeInMillis,
                    dealer?.dealerCode ?: ""
                )
                    .catch {
                        // Allows the next call to retry the fetch instead of reading an empty
                        // cache.
                        initialLoad = true
                        setLoading(false)
                        mutableUiState.value = HoursState.Error(
                            it.message,
                            it
                        )
                    }
                    .collect { slots ->
                        setLoading(false)
                        // Keeps only elements that are TimeSlot instances, which also drops nulls.
                        availableSlots = slots.timeSlots.filterIsInstance<TimeSlot>()
                        emitHourOptions(DealerTypeEnum.FAST, selectedDate ?: calendar)
                    }
            }
        } else {
            // Fallback to conventional logic if not fast and not conventional
            loadConventionalHours(calendar)
        }
    }

    fun loadNextScreenHours() {
        viewModelScope.launch {
            // postValue queues the value for the main thread, and the same holds for both values
            // posted below.
            mutableLoading.postValue(true)
            val hours =
                userRepository.getHours()

            // Only emptiness is checked, not the contents of the hours.
            val hourState = if (hours.isNotEmpty()) HourState.Available else HourState.Unavailable
            mutableLoading.postValue(false)
            mutableHourState.postValue(hourState)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        mutableUiState.value = HoursState.Loading(isLoading)
    }

    private fun emitHourOptions(dealerType: DealerTypeEnum, calendar: GregorianCalendar) {
        if (dealerType == DealerTypeEnum.FAST) {
            val selectedDay = calendar[Calendar.DAY_OF_MONTH]
            val selectedMonth = calendar[Calendar.MONTH]
            val selectedYear = calendar[Calendar.YEAR]

            val hours = availableSlots
                .filter { it.available }
                .filter {
                    // Keeps slots starting on the hour or half hour, read in the device's default
                    // time zone: 09:30 stays, 09:15 is dropped.
                    val cal = Calendar.getInstance().apply { timeInMillis = it.time }
                    val minutes = cal[Calendar.MINUTE]
                    minutes == 0 || minutes == 30
                }
                .filter {
                    val cal = Calendar.getInstance().apply { timeInMillis = it.time }
                    // Matches day, month and year separately, so the selected date's time of day
                    // plays no part.
                    cal[Calendar.DAY_OF_MONTH] == selectedDay
                            && cal[Calendar.MONTH] == selectedMonth
                            && cal[Calendar.YEAR] == selectedYear
                }
                .map { slot ->
                    ScheduleHour(
                        HourType.HourTypeCompanion.fromTime(TimeFormatter.formatTime(slot)),
                        TimeFormatter.formatTime(slot),
                        slot.slotId
                    )
                }

            // The result may be empty if no cached slot falls on the selected date.
            mutableUiState.value = HoursState.Success(hours.toCollection(ArrayList()))
        } else {
            // Conventional logic as fallback or for conventional dealers
            val now = Calendar.getInstance()
            // Uses the same rule as loadConventionalHours.
            val minBookingDate = addBusinessDays(now, 2)
            var startHour = 8

            if (calendar < minBookingDate) {
                startHour = now[Calendar.HOUR_OF_DAY]
                if (now[Calendar.MINUTE] != 0) startHour++
                if (startHour < 8) startHour = 8
            }

            mutableUiState.value = HoursState.Success(buildHourSlots(startHour).toCollection(ArrayList()))
        }
    }
}
