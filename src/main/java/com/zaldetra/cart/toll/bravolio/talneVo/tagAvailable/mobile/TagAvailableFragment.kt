/*
 * Displays the tags available to the user and reacts to a state stream from TagAvailableViewModel.
 * The view model is injected through a factory in onAttach, and onViewCreated starts initScreen,
 * wires the buttons and registers observers. The navigation stream drives two things: which of the
 * loading, content and empty views is visible, and an error alert. A separate stream hands a user
 * to the chat launcher. navigateNext is reached from the main button and from the alert's cancel,
 * and chooses its destination from the navigation arguments.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile

import app.chat.session2.ChatLauncher
import app.ui.callbacks.FragmentActionHandler
import app.ui.showErrorAlertWithMessage
import state.TagAvailableState
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.TagAvailableViewModel
import com.zaldetra.cart.toll.databinding.BravolioTagAvailableFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import app.packageinfo.FragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.tagavailable.FromAvailableTagsToDashboard
import navigation.tagavailable.FromAvailableTagsToRoute
import navigation.tagavailable.TagAvailableFragmentArgs
import recycler.ItemListAdapter

class TagAvailableFragment : Fragment(R.layout.bravolio_tag_available_fragment) {
    /**
     * Both fields are filled by the injector in onAttach, which runs before any view callback
     * reads them.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var chatLauncher: ChatLauncher

    val binding by viewBinding(BravolioTagAvailableFragmentBinding::bind)
    /**
     * The delegate is lazy, so viewModelFactory is first read in onViewCreated, after injection
     * has set it.
     */
    val viewModel by viewModels<TagAvailableViewModel> { viewModelFactory }
    /**
     * This supplies fromDashboard and tagsLength, which only navigateNext reads.
     */
    private val navArgs: TagAvailableFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val injector = FragmentInjector.of(this)

        injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load runs in the fragment's lifecycle scope, so the setup calls below go ahead
        // without waiting for it.
        lifecycleScope.launch {
            viewModel.initScreen()
        }
        setupUI()
        setupObservers()
        // LiveData delivers values only once the view lifecycle has started, so this adapter is
        // attached before updateUI casts it.
        setupRecyclerView()
    }

    private fun setupUI() {
        binding.tagAvailableEnabled.setOnClickListener {
            navigateNext()
        }
        binding.tagAvailableDeliverIt.setOnClickListener {
            viewModel.startChat()
        }
    }

    private fun setupObservers() {
        // The logged user arrives here when a chat is asked for.
        viewModel.uiState.observe(viewLifecycleOwner) { user -> chatLauncher.openChat(requireActivity(), user) }

        viewModel.navigation.observe(viewLifecycleOwner) {
            updateUI(it)
            updateNavigation(it)
        }
    }

    private fun updateUI(uiState: TagAvailableState) {
        with(binding) {
            // Each of the three views matches exactly one state, and an Error state leaves all
            // three hidden. Any state other than Success submits an empty list.
            pbHomeLoading.isVisible = uiState is TagAvailableState.Loading
            groupWithContent.isVisible = uiState is TagAvailableState.Success
            groupWithoutContent.isVisible = uiState is TagAvailableState.Empty
            (recyclerviewTagavailable.adapter as ItemListAdapter).submitList((uiState as? TagAvailableState.Success)?.tags.orEmpty())
        }
    }

    /**
     * Only a failure leads anywhere from here; its alert's exit goes through navigateNext, so it
     * opens the route screen when the fragment was not opened from the dashboard.
     */
    private fun updateNavigation(navigation: TagAvailableState?) {
        // A null state and every state that is not an error fall through to else and do nothing.
        when (navigation) {
            // A failed lookup offers a retry; closing the alert moves on.
            is TagAvailableState.Error -> showErrorAlertWithMessage(
                onCancelClicked = ::navigateNext,
                onConfirmClicked = { lifecycleScope.launch { viewModel.initScreen() } },
            )
            else -> Unit
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerviewTagavailable
        // A chosen tag goes on to the conditions of its portability.
        recyclerView.adapter = ItemListAdapter(FragmentActionHandler(19, this))
        // The list is laid out vertically, using the layout manager's default orientation.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    // Back to the dashboard when opened from it, otherwise on to the route screen.
    fun navigateNext() {
        // With fromDashboard true, this goes to the dashboard with false. Otherwise it goes to the
        // route screen with false, the tagsLength argument and null.
        val action: NavDirections = if (navArgs.fromDashboard)
            FromAvailableTagsToDashboard(false)
        else
            FromAvailableTagsToRoute(false, navArgs.tagsLength, null)
        findNavController().navigate(action)
    }
}
