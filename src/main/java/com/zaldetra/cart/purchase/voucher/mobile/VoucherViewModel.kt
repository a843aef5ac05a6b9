/*
 * Applies and looks up vouchers through the repository, reports each outcome as a
 * VoucherSelectionState event and exposes the voucher list and a loading flag as LiveData.
 * addVoucher stores the applied voucher's id before calling loadVouchers, which uses that id to
 * mark the matching item. All LiveData is written with value, so calls must run on the main
 * thread.
 */
package com.zaldetra.cart.purchase.voucher.mobile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartNotFoundRequestError
import com.zaldetra.cart.purchase.voucher.domain.models.FeatureVoucherType
import app.ui.SingleEventLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.voucher.selection.VoucherSelectionState
import voucher2.VoucherRepository
import voucher3.DefaultVoucher
import voucher.item.VoucherItem

class VoucherViewModel(
    private val voucherRepository: VoucherRepository
) : ViewModel() {

    private val mutableEvent = SingleEventLiveData<VoucherSelectionState>()
    val event: SingleEventLiveData<VoucherSelectionState> = mutableEvent

    private val mutableVisible = MutableLiveData<Boolean>().apply { value = false }

    /** Whether the voucher list is shown (the no-voucher checkbox selects only while it is). */
    val stateVisible: LiveData<Boolean>
        get() = mutableVisible

    private val mutableVouchers =  MutableLiveData<List<VoucherItem>>()
    val vouchers: LiveData<List<VoucherItem>> = mutableVouchers

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Set by addVoucher after a successful apply and read on each loadVouchers emission; while
     * null, the items keep their own selected flags.
     */
    var selectedVoucherId: String? = null

    /**
     * Not-found and bad-request errors post VoucherSelectionLoading, other errors post
     * VoucherSelectionCleared. On success, the loadVouchers call turns loading off.
     */
    suspend fun addVoucher(featureVoucherType: FeatureVoucherType, code: String) {
        mutableLoading.value = true
        voucherRepository.applyVoucher(featureVoucherType, code).catch {
            if (it is CartNotFoundRequestError || it is CartBadRequestError) {
                postAction(VoucherSelectionState.VoucherSelectionLoading.INSTANCE)
            } else {
                postAction(VoucherSelectionState.VoucherSelectionCleared.INSTANCE)
            }
            mutableLoading.value = false
        }.collect { selectedVoucherId = it.voucherId; loadVouchers(featureVoucherType); postAction(VoucherSelectionState.VoucherSelected(it)) }
    }

    fun postAction(state: VoucherSelectionState) {
        mutableEvent.value = state
    }

    /**
     * Returns at once, because the fetch runs in viewModelScope. A failed fetch replaces the list
     * with an empty one.
     */
    fun loadVouchers(featureVoucherType: FeatureVoucherType) {
        mutableLoading.value = true
        viewModelScope.launch {
            voucherRepository.fetchVouchersByType(featureVoucherType).map { it.map(VoucherItem::from) }.catch {
                mutableVouchers.value = emptyList()
                mutableLoading.value = false
            }.collect {
                // Only the voucher matching the selected id is marked as selected
                selectedVoucherId?.let { selectedId ->
                    mutableVouchers.value = ArrayList(it).map { voucher ->
                        if (selectedId == voucher.id) {
                            voucher.copy(selected = true)
                        } else {
                            voucher.copy(selected = false)
                        }
                    }
                }?:run{
                    mutableVouchers.value = ArrayList(it)
                }
                mutableLoading.value = false
            }
        }
    }

    suspend fun selectVoucher(code: String) {
        // An empty code selects DefaultVoucher with no repository call and leaves loading
        // unchanged.
        if (code.isEmpty()) {
            postAction(VoucherSelectionState.VoucherSelected(DefaultVoucher.INSTANCE))
        } else {
            mutableLoading.value = true
            // A failed lookup posts VoucherSelectionEmpty, and each voucher found posts
            // VoucherSelected.
            voucherRepository.fetchVoucherByCode(code).catch {
                postAction(VoucherSelectionState.VoucherSelectionEmpty.INSTANCE)
                mutableLoading.value = false
            }.collect { postAction(VoucherSelectionState.VoucherSelected(it)); mutableLoading.value = false }
        }
    }

}
