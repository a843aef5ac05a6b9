/*
 * Registers an invited user by building a cold Flow whose body, RegisterUserKt.registerUser,
 * receives the collector, the user info and this repository for its Firestore and identity fields.
 */
package com.zaldetra.cart.login.data;

import jobs.IoDispatcher;

import kotlinx.coroutines.flow.Flow;


import kotlinx.coroutines.flow.FlowKt;

import com.google.firebase.firestore.FirebaseFirestore;

import identity.ApplicationIdentity;

import invite2.InviteUserInfo;

import login.InviteLoginHolder;


public final class InviteRepository {
    public final FirebaseFirestore firestore;
    public final ApplicationIdentity auth;

    public InviteRepository(FirebaseFirestore firestore, ApplicationIdentity auth) {
        this.firestore = firestore;
        this.auth = auth;
    }

    public final Flow registerUser(InviteUserInfo inviteUserInfo) {
        Flow coldFlow = FlowKt.flow((collector, continuation) -> RegisterUserKt.registerUser(collector, inviteUserInfo, this, continuation));
        // catchRegisterUser wraps the flow before flowOn, so the IO dispatcher covers both the
        // body and that wrapper; nothing runs until collected.
        return FlowKt.flowOn(LoginInviteFlowsKt.catchRegisterUser(coldFlow), IoDispatcher.IO);
    }
}
