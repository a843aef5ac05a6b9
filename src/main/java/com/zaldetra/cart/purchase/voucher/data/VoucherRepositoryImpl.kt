/*
 * Wraps VoucherApi calls in flows that map remote vouchers to domain Voucher objects. Listing and
 * adding store each remote voucher in voucherCache by id. Lookup by code reads only that cache and
 * makes no API call. The public overrides are cold: each collection repeats the underlying API
 * call.
 */
package com.zaldetra.cart.purchase.voucher.data

import com.zaldetra.cart.purchase.voucher.domain.models.FeatureVoucherType
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import voucher.VoucherApi
import voucher4.AddVoucherRequest
import voucher4.VoucherRemote
import voucher2.VoucherRepository

class VoucherRepositoryImpl(private val api: VoucherApi) : VoucherRepository {

    // VoucherRepository's entries (merged from the decompiled VoucherRepositoryImpl.java): each
    // builds a cold flow around the suspend call below.
    override fun applyVoucher(featureVoucherType: FeatureVoucherType, voucher: String): Flow<Voucher> =
        flow { emitAll(addVoucher(featureVoucherType, voucher)) }

    override fun fetchVoucherByCode(code: String): Flow<Voucher> = flow { emitAll(selectVoucher(code)) }

    override fun fetchVouchersByType(featureVoucherType: FeatureVoucherType): Flow<List<Voucher>> =
        flow { emitAll(getVouchersByFeature(featureVoucherType)) }

    /**
     * Keyed by getId(). getVouchersByFeature replaces the whole cache, so an entry added by
     * addVoucher survives only until the next list fetch.
     */
    private val voucherCache: HashMap<String, VoucherRemote> = HashMap(5)

    suspend fun addVoucher(
        featureType: FeatureVoucherType,
        voucherCode: String
    ): Flow<Voucher> = flow {
        emit(
            api.createVoucher(
                AddVoucherRequest(
                    voucherCode,
                    when (featureType) {
                        // FOOD is sent as "FOOD"; every other type is sent as "VELMETRO", matching
                        // getVouchersByFeature.
                        FeatureVoucherType.FOOD -> "FOOD"
                        else -> "VELMETRO"
                    }
                )
            )
                .let {
                    // Caches the created voucher so selectVoucher can find it by id later.
                    voucherCache[it.getId()] = it
                    it
                }.toVoucher()
        )
    }

    suspend fun getVouchersByFeature(featureType: FeatureVoucherType): Flow<List<Voucher>> = flow {
        // Cleared before the call, so ids from an earlier feature type cannot be selected after
        // switching types.
        voucherCache.clear()
        emit(
            api.getVouchers(
                when (featureType) {
                    // Every type other than FOOD is sent as VELMETRO.
                    FeatureVoucherType.FOOD -> "FOOD"
                    else -> "VELMETRO"
                }
            ).onEach {
                voucherCache[it.getId()] = it
            }.map { it.toVoucher() }
        )
    }

    suspend fun selectVoucher(voucherId: String): Flow<Voucher> = flow {
        // An id missing from the cache throws here. The view model's catch turns that into Failed.
        emit(voucherCache[voucherId]!!.toVoucher())
    }

}
