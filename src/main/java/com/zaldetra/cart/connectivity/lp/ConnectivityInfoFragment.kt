/*
 * Shows a connectivity landing page: when its view is created it asks the view model to load the
 * page, then renders each LoadState the view model publishes. Loading shows the progress
 * container, success hides it and fills the header image, texts, primary button label and feature
 * list, and an error only hides the progress. The viewModel delegate builds through
 * viewModelFactory, so it must not be read before onAttach has run the injection.
 */
package com.zaldetra.cart.connectivity.lp

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.zaldetra.cart.connectivity.R
import com.zaldetra.cart.connectivity.databinding.ConnectivityLpFragmentBinding
import com.zaldetra.cart.connectivity.model.ContentFeatures
import com.zaldetra.cart.utils.viewBinding
import app.dialog3.requireConnectivityInjector
import app.di4.ViewModelFactory
import javax.inject.Inject
import app.load.state.LoadState

class ConnectivityInfoFragment : Fragment(R.layout.connectivity_lp_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: ConnectivityInfoViewModel by viewModels { viewModelFactory }
    val binding by viewBinding(ConnectivityLpFragmentBinding::bind)

    fun setProgressVisible(isVisible: Boolean) {
        binding.apply {
            // GONE rather than INVISIBLE, so the hidden container takes no layout space.
            progressContainer.visibility = (if (isVisible) View.VISIBLE else View.GONE)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireConnectivityInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every call to onViewCreated starts a fresh fetch, for example when the view is recreated
        // after returning from the back stack.
        viewModel.fetchLandingPageInfo()
        // Tied to viewLifecycleOwner so that updates stop once the view is destroyed, even while
        // the fragment instance itself lives on.
        viewModel.state.observe(viewLifecycleOwner) { state -> configureConnectivityInfo(state) }
        binding.apply {
            // Going through the dispatcher lets any registered back callbacks handle the press
            // before the default back behaviour.
            backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            primaryButton.setOnClickListener { }
        }
    }

    private fun configureConnectivityInfo(state: LoadState) {
        when (state) {
            is LoadState.SuccessState -> {
                setProgressVisible(false)
                state.data.also {
                    configureFeatures(it.contentFeatures)
                    binding.apply {
                        Glide.with(headerImage).load(it.headerImage).into(headerImage)
                        title.text = it.title
                        description.text = it.description
                        descriptionTwo.text = it.descriptionTwo
                        // The same title string serves as visible text and as the accessibility
                        // description.
                        it.buttonActions.primaryButton.title.apply {
                            primaryButton.text = this
                            primaryButton.contentDescription = this
                        }
                    }
                }
            }
            is LoadState.LoadingState -> setProgressVisible(true)
            is LoadState.ErrorState -> setProgressVisible(false)
        }
    }

    private fun configureFeatures(features: List<ContentFeatures>) {
        // The list is submitted before the adapter is attached; because the adapter is lazy, each
        // later success reuses the same instance.
        featureAdapter.submitList(features)
        binding.apply {
            recyclerView.apply {
                adapter = featureAdapter
                // Tells the RecyclerView that adapter changes do not alter its own size, so it can
                // skip a relayout on updates.
                setHasFixedSize(true)
            }
        }
    }

    val featureAdapter: ConnectivityFeatureAdapter by lazy {
        ConnectivityFeatureAdapter { }
    }
}
