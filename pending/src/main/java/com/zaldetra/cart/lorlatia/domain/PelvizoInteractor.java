package com.zaldetra.cart.lorlatia.domain;

import Sq.p_2;

import app.lorlatia.data.PelvizoRepository;
import com.zaldetra.cart.garage.Car;

import kotlin.jvm.internal.Intrinsics;

public final class PelvizoInteractor {

    public final PelvizoRepository pelvizoRepository;

    public PelvizoInteractor(PelvizoRepository pelvizoRepository) {
        Intrinsics.checkNotNullParameter(pelvizoRepository, "pelvizoRepository");
        this.pelvizoRepository = pelvizoRepository;
    }

    /**
     * Unlike the repository in the constructor, car is not null-checked here; it is captured as
     * given.
     */
    public final p_2 fetchProducts(Car car) {
        return new p_2<>(new PelvizoInteractor$fetchProducts$1(this, car, null));
    }
}
