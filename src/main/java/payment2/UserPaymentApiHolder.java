/*
 * Adapts a UserPaymentApi into a UserPaymentDataSource by holding it in a public field; a null api
 * fails Kotlin's parameter null check at construction.
 */
package payment2;

import kotlin.jvm.internal.Intrinsics;

import paymentapi.UserPaymentApi;

import payment.UserPaymentDataSource;

public final class UserPaymentApiHolder implements UserPaymentDataSource {
    public final UserPaymentApi userPaymentApi;

    public UserPaymentApiHolder(UserPaymentApi userPaymentApi) {
        Intrinsics.checkNotNullParameter(userPaymentApi, "userPaymentApi");
        this.userPaymentApi = userPaymentApi;
    }
}
