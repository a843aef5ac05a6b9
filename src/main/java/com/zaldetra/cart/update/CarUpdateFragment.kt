/*
 * Shows a full-screen dialog whose button dismisses it; isCancelable set to false stops back
 * presses and outside touches from closing it.
 */
package com.zaldetra.cart.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.auth.databinding.CarUpdateFragmentBinding
import com.zaldetra.cart.utils.viewBinding

class CarUpdateFragment : DialogFragment() {

    private val binding by viewBinding { CarUpdateFragmentBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog itself is built, which is why it is called
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenAlertDialog)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.car_update_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is first read here, after onCreateView has returned the inflated layout it
        // binds to.
        binding.button.setOnClickListener { dismiss() }
    }
}
