package app.di

import androidx.fragment.app.Fragment
import app.di2.FuelShellInjector
import app.fuel.FuelComponent

/**
 * The fuel feature's injector for a fragment: the store of the nearest FuelComponent among its
 * parent fragments (FuelNavHostFragment, AlcoholNavHostFragment, CarFuelFragment, ...), else its
 * activity's. Throws when the fragment is not inside the fuel feature.
 */
fun findFuelShellInjector(fragment: Fragment): FuelShellInjector {
    var parent = fragment.parentFragment
    while (parent != null) {
        if (parent is FuelComponent) return parent.fuelStore
        parent = parent.parentFragment
    }
    return (fragment.activity as? FuelComponent)?.fuelStore
        ?: throw IllegalStateException("${fragment.javaClass.simpleName} is not inside the fuel feature")
}
