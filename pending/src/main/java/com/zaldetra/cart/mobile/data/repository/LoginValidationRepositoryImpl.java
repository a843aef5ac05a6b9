/*
 * Validates a login code through a flow: sendCodeToValidation, the RepositoryFactory method,
 * passes this repository and the code to a LoginValidationRepositoryImpl$sendCodeToValidation$2
 * body inside a Boolean ColdFlow.
 */
package com.zaldetra.cart.mobile.data.repository;

import flow.ColdFlow;
import kotlinx.coroutines.flow.Flow;

import app.cart.remote.AutomotiveApi;

import jobs.IoDispatcher;

import kotlinx.coroutines.flow.FlowKt;

import repository.factory.RepositoryFactory;

public final class LoginValidationRepositoryImpl implements RepositoryFactory {
    public final AutomotiveApi api;

    public LoginValidationRepositoryImpl(AutomotiveApi api) {
        this.api = api;
    }

    @Override
    public final Flow sendCodeToValidation(String code) {
        final ColdFlow<Boolean> stringColdFlow = new ColdFlow<>(new LoginValidationRepositoryImpl$sendCodeToValidation$2(this, code, null));
        // flowOn moves the upstream body onto the dispatcher held by IoDispatcher, so the body
        // does not run in the collector's own context.
        return FlowKt.flowOn(stringColdFlow, IoDispatcher.dispatcher);
    }
}
