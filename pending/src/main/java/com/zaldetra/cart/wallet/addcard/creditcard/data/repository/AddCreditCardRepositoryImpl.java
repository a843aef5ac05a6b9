package com.zaldetra.cart.wallet.addcard.creditcard.data.repository;


import kotlinx.coroutines.flow.Flow;

import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisterCreditCard;

import data.creditcard.remote.RegisterCreditCardRequest;

import ui.AddCreditCardRemoteDataSource;

import vi.AddCreditCardRepository;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class AddCreditCardRepositoryImpl implements AddCreditCardRepository {
    public final AddCreditCardRemoteDataSource remoteDataSource;

    public AddCreditCardRepositoryImpl(AddCreditCardRemoteDataSource addCreditCardRemoteDataSource) {
        this.remoteDataSource = addCreditCardRemoteDataSource;
    }

    @Override
    public final Flow addCreditCard(RegisterCreditCard creditCard, boolean retryOnError) {
        return FlowKt.flowOn(FlowKt.flow(new AddCreditCardRepository$addCreditCard$2(this, new RegisterCreditCardRequest(creditCard.foreignCard, creditCard.binQueryReturnCode, creditCard.binQueryReturnMessage, creditCard.brand, creditCard.brand, creditCard.verifyCardStatus, creditCard.verifyCardReturnCode, creditCard.verifyCardReturnMessage, creditCard.cardBin, creditCard.cardLast4Digits, creditCard.cardToken, creditCard.cardType, creditCard.issuer, creditCard.issuerCode, creditCard.prepaid, creditCard.addressId, creditCard.nickname, creditCard.deviceFingerPrint), retryOnError, creditCard, null)), Dispatchers.getIO());
    }

    @Override
    public final Flow getBraspagAccessToken() {
        return FlowKt.flowOn(FlowKt.flow(new AddCreditCardRepository$getBraspagAccessToken$2(this, null)), Dispatchers.getIO());
    }
}
