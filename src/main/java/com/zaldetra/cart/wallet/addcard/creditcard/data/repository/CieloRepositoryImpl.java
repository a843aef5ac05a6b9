/*
 * Exposes the card-token call as a flow: sendCardDataToCielo hands the CieloCreditCard to
 * sendCreditCardDataToCieloFlow and moves that upstream work onto Dispatchers.IO, while the
 * collector keeps its own context.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.data.repository;


import kotlinx.coroutines.flow.Flow;

import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.CieloCreditCard;

import paymentapi.CardTokenApi;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class CieloRepositoryImpl implements CieloRepository {
    public final CardTokenApi cieloDataSource;

    public CieloRepositoryImpl(CardTokenApi cieloRemoteDataSource) {
        this.cieloDataSource = cieloRemoteDataSource;
    }

    @Override
    public final Flow sendCardDataToCielo(CieloCreditCard creditCard) {
        return FlowKt.flowOn(CieloCreditCardFlowKt.sendCreditCardDataToCieloFlow(this, creditCard), Dispatchers.getIO());
    }
}
