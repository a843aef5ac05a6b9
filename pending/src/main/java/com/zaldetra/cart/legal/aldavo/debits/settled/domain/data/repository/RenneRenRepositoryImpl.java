package com.zaldetra.cart.legal.aldavo.debits.settled.domain.data.repository;

import payment.api.ServiceApi;
import repositories.DebitSettledRepository;

import Fq.i_2;

import Pq.E_2;

import Sq.c_2;
import Sq.p_2;

/**
 * Each fetch method passes a block holding this repository and the query to the same flow wrapper.
 * Method names differ from the block names: fetchPrimary builds findProtocol, fetchSecondary
 * findProtocolDetail, fetchByName resendReceipt.
 */
public final class RenneRenRepositoryImpl implements DebitSettledRepository {
    public final ServiceApi fineApi;

    public RenneRenRepositoryImpl(ServiceApi serviceApi) {
        i_2.f(serviceApi, "fineApi");
        this.fineApi = serviceApi;
    }

    @Override
    public final c_2 fetchPrimary(String query) {
        RenneRenRepositoryImpl$findProtocol$2 block = new RenneRenRepositoryImpl$findProtocol$2(this, query, null);
        return kotlinx.coroutines.flow.a_2.j(new p_2<>(block), E_2.b);
    }

    @Override
    public final c_2 fetchSecondary(String query) {
        RenneRenRepositoryImpl$findProtocolDetail$2 block = new RenneRenRepositoryImpl$findProtocolDetail$2(this, query, null);
        return kotlinx.coroutines.flow.a_2.j(new p_2<>(block), E_2.b);
    }

    @Override
    public final c_2 fetchByName(String query) {
        RenneRenRepositoryImpl$resendReceipt$2 block = new RenneRenRepositoryImpl$resendReceipt$2(this, query, null);
        return kotlinx.coroutines.flow.a_2.j(new p_2<>(block), E_2.b);
    }
}
