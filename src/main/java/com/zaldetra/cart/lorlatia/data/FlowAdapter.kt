package com.zaldetra.cart.lorlatia.data

import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class InputPlateChangeFilterCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream is the view model's typed plate (inputFlow); any other value fails this cast.
        value as String
        // Plates the view model rejects are dropped, not passed downstream.
        if (viewModel.canFilterPlate(value)) {
            collector.emit(value)
        }
    }
}

private class CarRegistrationEmitter(
    private val collector: FlowCollector<Any?>,
    private val car: Car,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream must emit only CarRegistration values.
        value as CarRegistration
        // CarRegistration(licensePlate, state, renavam, nickname, id, chassis)
        collector.emit(
            CarRegistration(
                value.licensePlate,
                if (value.state == StatesEnum.UNKNOWN) car.state else value.state,
                value.renavam.ifBlank { car.renavam },
                value.nickname,
                car.id,
                value.chassis
            )
        )
    }
}

/**
 * @param type 0 -> each car registration takes the renavam and state of the car provided
 * when its own are blank or unknown, and the car's id;
 * any other value -> plate changed filter.
 */
internal class FlowAdapter<U>(
    private val flow1: Flow<Any?>,
    private val a: U,
    private val type: Int
) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            0 -> {
                // With type 0, a must be a Car. With any other type, it must be the scheduling
                // view model, or the cast fails on collect.
                val car = a as Car
                flow1.collect(CarRegistrationEmitter(
                    collector,
                    car
                ))
            }
            else -> {
                // Only a valid plate other than the chosen car's goes on: a garage car is not registered again.
                (flow1 as Flow<String>).collect(com.zaldetra.cart.lorlatia.scheduling.carinfo.PlateChangeFilterCollector(collector, a as com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel))
            }
        }
    }
}
