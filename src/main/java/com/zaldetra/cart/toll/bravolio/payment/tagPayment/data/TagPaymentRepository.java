package com.zaldetra.cart.toll.bravolio.payment.tagPayment.data;

import tagpaymentapi.TagPaymentApi;

/**
 * Missing from the first commit; written from its caller (app.di.modules.DataProviderFactory,
 * which builds it over the tag payment service): the toll tag payment repository.
 */
public final class TagPaymentRepository {
    public final TagPaymentApi api;

    public TagPaymentRepository(TagPaymentApi api) {
        this.api = api;
    }
}
