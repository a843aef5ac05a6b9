/*
 * Checkout screen that gets its dependencies injected when attached and creates its view model
 * through the injected factory. Once the view exists, it wires the back and expand buttons and
 * starts screen initialization in a coroutine. The screen relies on this order: injection, then
 * view-model access, then initialization.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.checkout.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.TalneVoCheckoutViewModel
import com.zaldetra.cart.toll.databinding.BravolioTalneVoCheckoutBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import app.packageinfo.FragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import navargs.TalneVoCheckoutFragmentArgs

class TalneVoCheckoutFragment : Fragment(R.layout.bravolio_tag_portability_checkout) {

    @Inject
    lateinit var injector: ViewModelFactory

    private val args: TalneVoCheckoutFragmentArgs by navArgs()
    /**
     * The factory lambda reads the lateinit injector on first access, so any use of viewModel
     * before onAttach injects would throw.
     */
    val viewModel: TalneVoCheckoutViewModel by viewModels { injector }
    private val binding by viewBinding(BravolioTalneVoCheckoutBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentInjector.from(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        
        binding.expandedCard.toggleButton.setOnClickListener {
            viewModel.toggleExpanded()
        }
        
        binding.expandedCard.infoButton.setOnClickListener { }
        
        binding.continueButton.setOnClickListener { }

        // Observe ViewModel state
        viewModel.state.observe(viewLifecycleOwner, Observer { })
        
        // lifecycleScope follows the fragment rather than the view, so initScreen keeps running if
        // only the view is destroyed.
        lifecycleScope.launch {
            viewModel.initScreen()
        }
    }
}
