/*
 * Shows a vertical list of feature flags from FlagsViewModel and lets the user pull to refresh it.
 * Injection in onAttach supplies the factory that the lazily created view model needs. Each flags
 * emission fills the adapter and stops the refresh indicator.
 */
package com.zaldetra.cart.mobile.ui.flags

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.databinding.FeatureFlagsFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.ui.list.SpacingItemDecoration
import injection.requireHomeInjector
import javax.inject.Inject
import app.di4.ViewModelFactory
import app.flags.ui.FlagsAdapter
import app.flags.ui.FlagsViewModel
import app.flags.ui.loadFlags

class FeatureFlagsFragment : Fragment(R.layout.feature_flags_fragment) {
    @Inject
    lateinit var factory: ViewModelFactory

    val binding by viewBinding(FeatureFlagsFragmentBinding::bind)

    /**
     * Created lazily through factory on first access, so factory must already be injected by then.
     */
    val viewModel: FlagsViewModel by viewModels { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, where viewModel is first read; reading it earlier would hit
        // the uninitialized lateinit factory.
        requireHomeInjector().injectFeatureFlags(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.list) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(SpacingItemDecoration())
            adapter = FlagsAdapter()
        }
        binding.outerRefreshLayout.setOnRefreshListener(FeatureFlagsRefreshListener(this))

        // The cast to FlagsAdapter holds because the adapter is set above, before this observer is
        // registered.
        viewModel.flags.observe(viewLifecycleOwner) { flags ->
            (binding.list.adapter as FlagsAdapter).submitList(flags)
            // Cleared after every emission, including ones not started by a pull.
            binding.outerRefreshLayout.isRefreshing = false
        }
        viewModel.loadFlags()
    }
}
