package com.zaldetra.cart.loyalty.subscribe

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.state2.FlowState
import com.zaldetra.cart.user.Address
import ui.support.CartBrandFinder

/**
 * The subscribe case of payment.navigation.CallbackDelegate, which its callers name: when the add-card
 * screen returns the card's billing address, the subscribe flow goes on to the dealers or home.
 */
class SubscribeCardResultCallback(private val fragment: SubscribeFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val address = result.data?.getParcelableExtra<Address>("keys.addCreditCard.request")
        if (result.resultCode == Activity.RESULT_OK && address != null) {
            fragment.address = address
            val brandName = CartBrandFinder.findCartBrand().brandName
            fragment.viewModel.mutableState.postValue(
                if (brandName == "ExampleBrand") FlowState.ErrorState.instance else FlowState.CancelledState.instance,
            )
        }
    }
}
