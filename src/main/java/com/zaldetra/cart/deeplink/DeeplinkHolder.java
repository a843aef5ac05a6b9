/*
 * Wraps one UserRepository2, set at construction and exposed as the final field target.
 */
package com.zaldetra.cart.deeplink;

import user3.UserRepository2;

public final class DeeplinkHolder {

    public final UserRepository2 target;

    public DeeplinkHolder(UserRepository2 userRepository2) {
        this.target = userRepository2;
    }
}
