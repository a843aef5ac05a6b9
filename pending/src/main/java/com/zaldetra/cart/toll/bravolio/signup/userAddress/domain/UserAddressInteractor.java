/*
 * Holds three collaborators whose field names differ from their types: userService is the
 * Validator, addressService the AddressListStep and analyticsService the AddressApi. registerUser
 * builds a new ColdFlow on each call around a block given this interactor and the
 * UserInfoRegistration.
 */
package com.zaldetra.cart.toll.bravolio.signup.userAddress.domain;

import common.ViewBindings;

import app.validation.Validator;

import app.addresslist.flow.AddressListStep;

import addressapi.AddressApi;

import flow.ColdFlow;

import user.address.UserInfoRegistration;

public final class UserAddressInteractor {
    public final AddressListStep addressService;
    public final AddressApi analyticsService;
    public final Validator userService;

    public UserAddressInteractor(Validator validator, AddressListStep addressListStep,
            ViewBindings viewBindings, AddressApi addressApi) {
        this.userService = validator;
        this.addressService = addressListStep;
        this.analyticsService = addressApi;
    }

    public final ColdFlow registerUser(UserInfoRegistration userInfoRegistration) {
        return new ColdFlow<>(
                new UserAddressInteractor$registerUser$1(this, userInfoRegistration, null));
    }
}
