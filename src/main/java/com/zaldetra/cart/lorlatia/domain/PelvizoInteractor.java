/*
 * Wraps a PelvizoRepository and exposes fetchProducts. That method hands this instance and the car
 * to the top-level fetchProducts, returning its Flow of PelvizoStoreData.
 */
package com.zaldetra.cart.lorlatia.domain;

import store.PelvizoStoreData;

import kotlinx.coroutines.flow.Flow;

import app.lorlatia.data.PelvizoRepository;
import com.zaldetra.cart.garage.Car;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

public final class PelvizoInteractor {

    public final PelvizoRepository pelvizoRepository;

    public PelvizoInteractor(PelvizoRepository pelvizoRepository) {
        Intrinsics.checkNotNullParameter(pelvizoRepository, "pelvizoRepository");
        this.pelvizoRepository = pelvizoRepository;
    }

    /**
     * car is forwarded without a null check.
     */
    public final Flow<PelvizoStoreData> fetchProducts(Car car) {
        return FetchProductsKt.fetchProducts(this, car);
    }
}
