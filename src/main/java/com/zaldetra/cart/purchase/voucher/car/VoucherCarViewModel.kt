/*
 * Loads vouchers for a feature and resolves a chosen one into selection states for the UI.
 * getVouchers and selectVoucher both publish through setState into the observable state.
 * selectVoucher looks codes up in the repository's cache, which a list fetch fills, so getVouchers
 * normally runs first.
 */
package com.zaldetra.cart.purchase.voucher.car

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.SingleEventLiveData
import com.zaldetra.cart.purchase.voucher.domain.models.FeatureVoucherType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import voucher.item.VoucherItem
import voucher.selection.VoucherSelectionState
import voucher.state.VoucherStateCollector
import voucher2.VoucherRepository
import voucher3.DefaultVoucher

class VoucherCarViewModel(private val voucherRepository: VoucherRepository) : ViewModel() {

    private val mutableState: SingleEventLiveData<VoucherSelectionState> = SingleEventLiveData()
    val state: SingleEventLiveData<VoucherSelectionState> = mutableState
    /**
     * When non-null, getVouchers recomputes every item's selected flag against it; when null, the
     * prepended no-voucher entry stays selected.
     */
    var selectedVoucherId: String? = null

    fun setState(state: VoucherSelectionState) {
        mutableState.value = state
    }

    /**
     * Suspends until the lookup flow completes, so the caller supplies the coroutine.
     */
    suspend fun selectVoucher(voucherId: String) {
        // An empty id skips the repository and selects DefaultVoucher. Otherwise any lookup error
        // becomes Failed, and each emitted voucher is handed to a VoucherStateCollector built over
        // this view model.
        if (voucherId.isEmpty()) setState(VoucherSelectionState.VoucherSelected(DefaultVoucher.INSTANCE))
        else voucherRepository.fetchVoucherByCode(voucherId).catch {
            setState(VoucherSelectionState.Failed.INSTANCE)
        }.collect(VoucherStateCollector(this))
    }

    fun getVouchers(featureType: FeatureVoucherType) {
        viewModelScope.launch {
            voucherRepository.fetchVouchersByType(featureType).map { it.map(VoucherItem::from) }
                .catch {
                    // A failed fetch publishes Idle rather than a failure state, so observers get
                    // no list.
                    setState(VoucherSelectionState.Idle.INSTANCE)
                }
                .collect {
                    val itens = it.toMutableList()
                    // "No voucher" option, shown first and selected by default
                    itens.add(
                        0,
                        VoucherItem(
                            "",
                            title = "Não usar cupom",
                            description = "",
                            expirationDate = "",
                            selected = true
                        )
                    )
                    // Example: with selectedVoucherId "ABC", the no-voucher entry is deselected
                    // and only the item with id "ABC" is selected. With null, the list is
                    // published as built.
                    setState(
                        VoucherSelectionState.Vouchers(
                            selectedVoucherId?.let { id ->
                                itens.map { item ->
                                    item.copy(selected = id == item.id)
                                }
                            } ?: itens
                        )
                    )

                }
        }
    }

}
