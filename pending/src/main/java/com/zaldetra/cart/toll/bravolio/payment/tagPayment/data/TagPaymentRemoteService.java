/*
 * Remote source for tag payments that implements TagRemoteService. It fetches accession and
 * subscription payments, resends receipts, and enables a tag. Each method only wraps a block
 * holding this service and its arguments in a ColdFlow. Any TagPaymentApi work happens in that
 * block, not in the method that builds it.
 */
package com.zaldetra.cart.toll.bravolio.payment.tagPayment.data;

import api.TagPaymentApi;

import flow.ColdFlow;

import payment.remote.TagPaymentRequest;

import tags.remote.TagRemoteService;

public final class TagPaymentRemoteService implements TagRemoteService {
    public final TagPaymentApi service;

    public TagPaymentRemoteService(TagPaymentApi service) {
        this.service = service;
    }

    @Override
    public final ColdFlow getAccessionPayment(String accessionId) {
        return new ColdFlow<>(new TagPaymentRemoteService$getAccessionPayment$2(this, accessionId, null));
    }

    @Override
    public final ColdFlow getSubscriptionPayment(String subscriptionId) {
        return new ColdFlow<>(new TagPaymentRemoteService$getSubscriptionPayment$2(this, subscriptionId, null));
    }

    @Override
    public final ColdFlow resendAccessionPaymentReceipt(String accessionId) {
        return new ColdFlow<>(new TagPaymentRemoteService$resendAccessionPaymentReceipt$2(this, accessionId, null));
    }

    @Override
    public final ColdFlow resendPaymentReceipt(String paymentId) {
        return new ColdFlow<>(new TagPaymentRemoteService$resendPaymentReceipt$2(this, paymentId, null));
    }
    @Override
    public final ColdFlow enableTag(String tagNumber, String accessionId) {
        // The tag number and accession id are packed into one TagPaymentRequest in that order
        // before being handed to the block.
        return new ColdFlow<>(new TagPaymentRemoteService$enableTag$2(this, new TagPaymentRequest(tagNumber, accessionId), null));
    }
}
