/*
 * Shows one address passed in through navigation arguments, with buttons to close the screen or
 * open it for editing, and routes the view model's address events to navigation. Dependencies are
 * injected in onAttach, so the factory exists before the view model is first read in
 * onViewCreated. The address text comes only from the arguments; the observer reacts to Error and
 * Success and ignores every other state.
 */
package com.zaldetra.cart.wallet.addcard.addressoptions.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.address3.AddressOptionsFragmentArgs
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.auth.databinding.AddressOptionsFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.wallet.addcard.AddCardDialogFragmentDirections
import com.zaldetra.cart.wallet.addcard.addressoptions.AddressOptionsViewModel
import injection.injector
import javax.inject.Inject
import state.AddressState
import app.di4.ViewModelFactory

class AddressOptionsFragment :
    Fragment(R.layout.address_options_fragment) {

    /**
     * Set by injection in onAttach; reading viewModel before then would fail because the lateinit
     * is still unset.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding: AddressOptionsFragmentBinding by viewBinding(AddressOptionsFragmentBinding::bind)

    /**
     * Created lazily on first access, so the factory lambda runs only after injection has filled
     * viewModelFactory.
     */
    val viewModel by viewModels<AddressOptionsViewModel> { viewModelFactory }

    val navArgs: AddressOptionsFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.editButton.setOnClickListener {
            // The same address goes along twice: once as the object, and once as its numeric id
            // converted to a string.
            AddressOptionsFragmentDirections.actionAddressOptionsToAddEditAddress(
                navArgs.address, navArgs.address.id.toString()
            ).run {
                findNavController().navigate(this)
            }
        }

        binding.cancelIcon.setOnClickListener {
            findNavController().navigateUp()
        }

        // These fields are filled once per view creation and are not refreshed by view model
        // events.
        navArgs.address.let {
            // Street line: format resource filled with street and number
            String.format(getString(2132017247), it.street, it.number).run {
                binding.tvAvenue.text = this
            }
            binding.tvAvenueNumber.text = it.complement
            // Location line: format resource filled with neighborhood, city and state
            String.format(getString(2132017235), it.neighborhood, it.cityName, it.stateName).run {
                binding.tvNeighborhood.text = this
            }
            binding.tvCep.text = it.postalCode
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; Loading
        // falls into the else branch, so nothing changes on screen while a request is running.
        viewModel.events.observe(viewLifecycleOwner, Observer {
            when (it) {
                AddressState.Error -> {
                    AddCardDialogFragmentDirections
                        .actionGlobalGenericErrorDialogFragment(
                            getString(R.string.generic_error),
                            getString(
                                R.string.fragment_payment_add_card_file_error_message
                            )
                        ).run {
                            findNavController().navigate(this)
                        }
                }
                // Success navigates to the add-card destination by id instead of popping back.
                AddressState.Success ->
                    findNavController().navigate(R.id.paymentAddCard)
                else -> Unit
            }
        })
    }

}
