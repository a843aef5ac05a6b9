package com.zaldetra.cart.wallet.addcard.creditcard.data.repository;

import Pq.E_2;

import Sq.c_2;
import Sq.p_2;

import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.CieloCreditCard;

import ui.CieloRemoteDataSource;

import vi.CieloRepository;

public final class CieloRepositoryImpl implements CieloRepository {
    public final CieloRemoteDataSource cieloDataSource;

    public CieloRepositoryImpl(CieloRemoteDataSource cieloRemoteDataSource) {
        this.cieloDataSource = cieloRemoteDataSource;
    }

    @Override
    public final c_2 sendCardDataToCielo(CieloCreditCard creditCard) {
        return kotlinx.coroutines.flow.a_2.j(new p_2<>(new CieloRepositoryImpl$sendCreditCardDataToCielo$2(this, creditCard, null)), E_2.b);
    }
}
