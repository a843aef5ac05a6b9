/*
 * Adapts PaymentSecurityApi to the AddCreditCardRepository contract by returning flows whose
 * upstream work is moved onto Dispatchers.IO by flowOn, while collectors keep their own context.
 * addCreditCard flattens a RegisterCreditCard into a RegisterCreditCardRequest and hands
 * addCreditCardFlow the request, retryOnError and the original card.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.data.repository;


import kotlinx.coroutines.flow.Flow;

import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisterCreditCard;

import data.creditcard.remote.RegisterCreditCardRequest;

import paymentapi.PaymentSecurityApi;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class AddCreditCardRepositoryImpl implements AddCreditCardRepository {
    public final PaymentSecurityApi remoteDataSource;

    public AddCreditCardRepositoryImpl(PaymentSecurityApi addCreditCardRemoteDataSource) {
        this.remoteDataSource = addCreditCardRemoteDataSource;
    }

    @Override
    public final Flow addCreditCard(RegisterCreditCard creditCard, boolean retryOnError) {
        // The arguments follow RegisterCreditCardRequest's positional order, and brand fills two
        // consecutive slots.
        return FlowKt.flowOn(AddCreditCardFlowKt.addCreditCardFlow(this, new RegisterCreditCardRequest(creditCard.foreignCard, creditCard.binQueryReturnCode, creditCard.binQueryReturnMessage, creditCard.brand, creditCard.brand, creditCard.verifyCardStatus, creditCard.verifyCardReturnCode, creditCard.verifyCardReturnMessage, creditCard.cardBin, creditCard.cardLast4Digits, creditCard.cardToken, creditCard.cardType, creditCard.issuer, creditCard.issuerCode, creditCard.prepaid, creditCard.addressId, creditCard.nickname, creditCard.deviceFingerPrint), retryOnError, creditCard), Dispatchers.getIO());
    }

    @Override
    public final Flow getBraspagAccessToken() {
        // Same pattern as addCreditCard, with no input beyond this repository.
        return FlowKt.flowOn(BraspagAccessTokenFlowKt.getBraspagAccessTokenFlow(this), Dispatchers.getIO());
    }
}
