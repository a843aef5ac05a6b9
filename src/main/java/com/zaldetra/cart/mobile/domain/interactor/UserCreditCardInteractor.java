/*
 * Holds the wallet campaign and user payment repositories, checking both for null at construction.
 * It also defines GetUserCreditCardFailure, a Throwable that carries another Throwable as its
 * cause.
 */
package com.zaldetra.cart.mobile.domain.interactor;

import kotlin.jvm.internal.Intrinsics;

import repository.factory.UserPaymentRepository;

import wallet.campaigns.CampaignRepository;

public final class UserCreditCardInteractor {
    public final CampaignRepository walletRepository;
    public final UserPaymentRepository userPaymentRepository;

    public UserCreditCardInteractor(final CampaignRepository walletRepository, final UserPaymentRepository userPaymentRepository) {
        Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
        Intrinsics.checkNotNullParameter(userPaymentRepository, "userPaymentRepository");
        this.walletRepository = walletRepository;
        this.userPaymentRepository = userPaymentRepository;
    }

    /**
     * Extends Throwable directly, not Exception, so catch blocks written for Exception will not
     * catch it.
     */
    public static final class GetUserCreditCardFailure extends Throwable {
        public GetUserCreditCardFailure(final Throwable throwable) {
            super(throwable);
        }

    }
}
