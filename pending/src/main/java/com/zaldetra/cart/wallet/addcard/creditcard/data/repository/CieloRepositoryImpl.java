package com.zaldetra.cart.wallet.addcard.creditcard.data.repository;


import kotlinx.coroutines.flow.Flow;

import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.CieloCreditCard;

import ui.CieloRemoteDataSource;

import vi.CieloRepository;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class CieloRepositoryImpl implements CieloRepository {
    public final CieloRemoteDataSource cieloDataSource;

    public CieloRepositoryImpl(CieloRemoteDataSource cieloRemoteDataSource) {
        this.cieloDataSource = cieloRemoteDataSource;
    }

    @Override
    public final Flow sendCardDataToCielo(CieloCreditCard creditCard) {
        return FlowKt.flowOn(FlowKt.flow(new CieloRepositoryImpl$sendCreditCardDataToCielo$2(this, creditCard, null)), Dispatchers.getIO());
    }
}
