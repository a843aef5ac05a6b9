package com.zaldetra.cart.wallet.addcard.creditcard.data.repository;

import Pq.E_2;

import Sq.c_2;
import Sq.p_2;

import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisterCreditCard;

import data.creditcard.remote.RegisterCreditCardRequest;

import ui.AddCreditCardRemoteDataSource;

import vi.AddCreditCardRepository;

public final class AddCreditCardRepositoryImpl implements AddCreditCardRepository {
    public final AddCreditCardRemoteDataSource remoteDataSource;

    public AddCreditCardRepositoryImpl(AddCreditCardRemoteDataSource addCreditCardRemoteDataSource) {
        this.remoteDataSource = addCreditCardRemoteDataSource;
    }

    @Override
    public final c_2 addCreditCard(RegisterCreditCard creditCard, boolean retryOnError) {
        return kotlinx.coroutines.flow.a_2.j(new p_2<>(new AddCreditCardRepository$addCreditCard$2(this, new RegisterCreditCardRequest(creditCard.foreignCard, creditCard.binQueryReturnCode, creditCard.binQueryReturnMessage, creditCard.brand, creditCard.brand, creditCard.verifyCardStatus, creditCard.verifyCardReturnCode, creditCard.verifyCardReturnMessage, creditCard.cardBin, creditCard.cardLast4Digits, creditCard.cardToken, creditCard.cardType, creditCard.issuer, creditCard.issuerCode, creditCard.prepaid, creditCard.addressId, creditCard.nickname, creditCard.deviceFingerPrint), retryOnError, creditCard, null)), E_2.b);
    }

    @Override
    public final c_2 getBraspagAccessToken() {
        return kotlinx.coroutines.flow.a_2.j(new p_2<>(new AddCreditCardRepository$getBraspagAccessToken$2(this, null)), E_2.b);
    }
}
