/*
 * Orders model versions by name alone.
 */
package com.zaldetra.cart.lorlatia.domain

import com.zaldetra.cart.garage.CarModelVersion
import kotlin.comparisons.compareValues

/**
 * Comparator for [CarModelVersion] items.
 */
internal class ModelVersionComparator : Comparator<CarModelVersion> {
    /**
     * Equal names compare as 0, and the stable sortedWith keeps such versions in their input
     * order.
     */
    override fun compare(o1: CarModelVersion, o2: CarModelVersion) =
        compareValues(o1.name, o2.name)
}
