/*
 * Voucher repository over VoucherApi. Each of its three operations returns a ColdFlow wrapping a
 * coroutine body that receives this repository, so the bodies can reach both the api and the
 * shared voucherCache map.
 */
package com.zaldetra.cart.purchase.voucher.data;

import flow.ColdFlow;

import voucher4.VoucherRemote;

import com.zaldetra.cart.purchase.voucher.domain.models.FeatureVoucherType;

import java.util.HashMap;

import voucher.VoucherApi;

import voucher2.VoucherRepository;

public final class VoucherRepositoryImpl implements VoucherRepository {
    public final VoucherApi api;
    /**
     * A map keyed by string, created empty for each repository instance and reachable by every
     * flow body, since each body receives this repository.
     */
    public final HashMap<String, VoucherRemote> voucherCache;

    public VoucherRepositoryImpl(VoucherApi voucherApi) {
        this.api = voucherApi;
        this.voucherCache = new HashMap<>();
    }

    @Override
    public final ColdFlow applyVoucher(FeatureVoucherType featureVoucherType, String str) {
        // The body takes its arguments in a different order from this method: the code first, then
        // the type, then the repository.
        return new ColdFlow<>(new VoucherRepositoryImpl$addVoucher$2(str, featureVoucherType, this, null));
    }

    @Override
    public final ColdFlow fetchVoucherByCode(String str) {
        return new ColdFlow<>(new VoucherRepositoryImpl$selectVoucher$2(this, str, null));
    }

    @Override
    public final ColdFlow fetchVouchersByType(FeatureVoucherType featureVoucherType) {
        return new ColdFlow<>(new VoucherRepositoryImpl$getVouchersByFeature$2(this, featureVoucherType, null));
    }
}
