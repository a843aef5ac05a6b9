/*
 * Shows a plan screen that asks the view model for the default plan on view creation and retitles
 * the flow container while that plan update is pending. The back title and the keep-plan button
 * both leave the screen. When the fragment was opened with the "is_from_wallet" argument set, they
 * first post an empty "bravolio_cancel_plan" fragment result and then navigate up through the
 * parent nav controller; otherwise they use this fragment's own controller. Injection in onAttach
 * must run before anything reads viewModel.
 */
package com.zaldetra.cart.toll.bravolio.main.home.plan.mobile

import app.analytics4.AnalyticsService
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.main.home.plan.BravoLioPlanViewModel
import com.zaldetra.cart.toll.databinding.BravolioPlanFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import app.packageinfo.FragmentInjector
import javax.inject.Inject
import app.ui.findParentNavController
import plan.PlanUpdate

class BravoLioPlanFragment : Fragment(R.layout.bravolio_plan_fragment) {

    // region binding
    val binding by viewBinding(
        BravolioPlanFragmentBinding::bind,
    )
    // endregion binding

    // region viewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The factory lambda runs lazily on first access to viewModel, so reading it before onAttach
     * has injected viewModelFactory throws for the uninitialized lateinit.
     */
    val viewModel: BravoLioPlanViewModel by viewModels {
        this.viewModelFactory
    }
    // endregion viewModel

    @Inject
    lateinit var presenterFactory: AnalyticsService

    /**
     * This is read once and then cached. Missing arguments or a missing key both give false.
     */
    val fromWallet by lazy {
        arguments?.getBoolean("is_from_wallet") ?: false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This has to happen before onViewCreated touches viewModel.
        FragmentInjector.from(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchDefaultPlan()

        // Only a Pending update changes the title. The other branches are empty, so the title
        // keeps its last text after the request settles. The observer is bound to the view
        // lifecycle, so it is removed when the view is destroyed.
        viewModel.cancelState.observe(viewLifecycleOwner) { nextAction ->

            nextAction.handle(
                onBoth = {
                },
                onFirst = {
                    binding.tvTorvotraFlowContainerTitle.text =
                        resources.getString(R.string.conn_flow_progress_text)
                },
                onSecond = {
                },
            )
        }
        binding.tvFuelFlowContainerTitle.setOnClickListener {
            navigateBack()
        }

        binding.btnYesCancel.setOnClickListener(app.cart.providers.own.FragmentClickListener(15, this))
        // This repeats navigateBack's exit logic, so any change to the wallet exit has to be made
        // in both places.
        binding.btnKeepPlan.setOnClickListener {
            if (fromWallet) {
                setFragmentResult(
                    "bravolio_cancel_plan",
                    bundleOf(),
                )
                findParentNavController()?.navigateUp()
            } else {
                findNavController().navigateUp()
            }
        }
        // The listener is registered only for wallet launches. It logs only when the received
        // bundle's flag is true, and a missing key reads as false.
        if (fromWallet) {
            setFragmentResultListener("is_from_wallet") { _, bundle ->
                val isFromWallet = bundle.getBoolean("is_from_wallet")
                if (isFromWallet) {
                    Log.d("fromWallet", "$isFromWallet")
                }
            }
        }
    }

    private fun navigateBack() {
        if (fromWallet) {
            // From the wallet, an empty result is posted under "bravolio_cancel_plan" before
            // leaving through the parent controller. If there is no parent controller, nothing
            // navigates.
            setFragmentResult(
                "bravolio_cancel_plan",
                bundleOf(),
            )
            findParentNavController()?.navigateUp()
        } else {
            findNavController().navigateUp()
        }
    }
}

/**
 * Runs onFirst while the plan request is pending, onSecond once it has a result (the plan or the
 * cancellation protocol), and onBoth when it ended without one.
 */
private inline fun PlanUpdate.handle(onBoth: () -> Unit, onFirst: () -> Unit, onSecond: () -> Unit) {
    // Any PlanUpdate subtype other than Pending, Success or SuccessOnCancel falls to onBoth.
    when (this) {
        is PlanUpdate.Pending -> onFirst()
        is PlanUpdate.Success, is PlanUpdate.SuccessOnCancel -> onSecond()
        else -> onBoth()
    }
}
