/*
 * Exposes three query-driven lookups as Kotlin flows. Each flow comes from a helper function that
 * is given this repository, and through it the ServiceApi held in fineApi, plus the query; the
 * result is then moved onto the IO dispatcher.
 */
package com.zaldetra.cart.legal.aldavo.debits.settled.domain.data.repository;

import payment.api.ServiceApi;
import repositories.DebitSettledRepository;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class RenneRenRepositoryImpl implements DebitSettledRepository {
    public final ServiceApi fineApi;

    public RenneRenRepositoryImpl(ServiceApi serviceApi) {
        Intrinsics.checkNotNullParameter(serviceApi, "fineApi");
        this.fineApi = serviceApi;
    }

    @Override
    public final Flow fetchPrimary(String query) {
        // flowOn moves only the upstream work of the helper's flow onto Dispatchers.IO, while the
        // collector keeps running in the context it collects from.
        return FlowKt.flowOn(RenneRenRepositoryImplFindProtocolKt.findProtocol(this, query), Dispatchers.getIO());
    }

    @Override
    public final Flow fetchSecondary(String query) {
        return FlowKt.flowOn(RenneRenRepositoryImplFindProtocolDetailKt.findProtocolDetail(this, query), Dispatchers.getIO());
    }

    @Override
    public final Flow fetchByName(String query) {
        return FlowKt.flowOn(RenneRenRepositoryImplResendReceiptKt.resendReceipt(this, query), Dispatchers.getIO());
    }
}
