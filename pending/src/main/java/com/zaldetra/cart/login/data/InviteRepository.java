package com.zaldetra.cart.login.data;

import jobs.IoDispatcher;

import kotlinx.coroutines.flow.Flow;


import kotlinx.coroutines.flow.FlowKt;

import com.google.firebase.firestore.FirebaseFirestore;

import identity.ApplicationIdentity;

import invite2.InviteUserInfo;

import kotlinx.coroutines.flow.FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1;

public final class InviteRepository {
    public final FirebaseFirestore firestore;
    public final ApplicationIdentity auth;

    public InviteRepository(FirebaseFirestore firestore, ApplicationIdentity auth) {
        this.firestore = firestore;
        this.auth = auth;
    }

    public final Flow registerUser(InviteUserInfo inviteUserInfo) {
        // The null fills the block's continuation slot.
        InviteRepository$registerUser$2 block = new InviteRepository$registerUser$2(inviteUserInfo, this, null);
        Flow coldFlow = FlowKt.flow(block);
        // Arity 3 matches catch's handler: collector, throwable, continuation.
        InviteRepository$registerUser$3 fn = new InviteRepository$registerUser$3(3, null);
        // The catch sits upstream of flowOn, so both the block and the error handler run on
        // IoDispatcher.IO. Errors raised by the block go to the handler.
        return FlowKt.flowOn(new FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1(coldFlow, fn), IoDispatcher.IO);
    }
}
