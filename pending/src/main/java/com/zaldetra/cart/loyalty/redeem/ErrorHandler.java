package com.zaldetra.cart.loyalty.redeem;

import Fq.i_2;

import Lq.f_2;

import ak.o_2;

import com.zaldetra.cart.loyalty.domain.model.ErrorTypeEnum;

import sq.e_2;

public final class ErrorHandler implements Eq.a_2 {
    public final RedeemedGiftEventsFragment fragment;
    public final ErrorTypeEnum errorType;

    public ErrorHandler(final RedeemedGiftEventsFragment fragment, final ErrorTypeEnum errorType) {
        this.fragment = fragment;
        this.errorType = errorType;
    }

    @Override
    public final Object c() {
        final RedeemedGiftEventsFragment fragment = this.fragment;
        final f_2<Object>[] propertyReferences = RedeemedGiftEventsFragment.$$delegatedProperties;
        i_2.f(fragment, "this$0");
        final ErrorTypeEnum errorTypeEnum = this.errorType;
        i_2.f(errorTypeEnum, "$errorType");
        kotlinx.coroutines.b_2.a(o_2.p(fragment.getViewModel()), null, null, new RedeemedGiftEventsFragment$handleError$2$1(fragment, errorTypeEnum, null), 3);
        return e_2.a;
    }
}
