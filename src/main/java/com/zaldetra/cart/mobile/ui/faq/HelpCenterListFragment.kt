/*
 * Shows a help center list of options: either top-level categories fetched through the injected
 * view model, or the sub-options of a category passed in the navigation arguments. Dependencies
 * are injected in onAttach so they exist before onViewCreated wires the views and observers. Lists
 * from the view model and from the argument both go through showItems, which fills the adapter or
 * opens a warning sheet whose actions retry through reloadCategories. Picking an option either
 * opens its article or opens this same screen again with that option as the category, one level
 * deeper.
 */
package com.zaldetra.cart.mobile.ui.faq

import app.analytics4.AnalyticsService
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chat.session2.ChatLauncher
import com.zaldetra.cart.flags.CartFlag
import com.zaldetra.cart.flags.CartFlagsService
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.databinding.HelpCenterFragmentBinding
import com.zaldetra.cart.mobile.ui.faq.article.component.ArticleWarningBottomSheet
import com.zaldetra.cart.utils.viewBinding
import injection.requireHomeInjector
import app.helpcenter.ActionHelpCenterFragmentSelf
import app.helpcenter.ActionHelpCenterFragmentToArticleDetailFragment
import app.helpcenter.HelpCenterListFragmentArgs
import app.helpcenter.HelpCenterViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class HelpCenterListFragment : Fragment(R.layout.help_center_fragment), HelpCenterListAdapter.OptionClickListener {

    @Inject lateinit var viewModel: HelpCenterViewModel
    @Inject lateinit var logService: AnalyticsService
    @Inject lateinit var chatHelper: ChatLauncher
    @Inject lateinit var featureFlagsService: CartFlagsService

    private val binding by viewBinding(HelpCenterFragmentBinding::bind)
    val navArgs: HelpCenterListFragmentArgs by navArgs()
    /**
     * Created lazily once per fragment instance, so it can outlive a destroyed view; onViewCreated
     * reattaches it to each new RecyclerView.
     */
    private val adapter by lazy {
        HelpCenterListAdapter(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run in onAttach, because onViewCreated reads the lateinit fields and would throw
        // UninitializedPropertyAccessException if they were still unset.
        requireHomeInjector().injectHelpCenterList(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { findNavController().popBackStack() }
            swipeRefresh.setOnRefreshListener { reloadCategories() }
            chatBanner.container.setOnClickListener(StartChatClickListener(this@HelpCenterListFragment))
            chatButton.setOnClickListener(StartChatFallbackClickListener(this@HelpCenterListFragment))
            recyclerView.adapter = adapter

            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // even if the fragment lives on.
            viewModel.items.observe(viewLifecycleOwner, Observer { showItems(it) })
            viewModel.navigation.observe(viewLifecycleOwner, Observer { app.ui.callbacks2.LambdaAction(6, this@HelpCenterListFragment).invoke(it) })
            // A category of type OptionItem means a sub-level screen. A non-null category of
            // another type makes let return Unit, so neither branch runs. A null category takes
            // the top-level path in run.
            navArgs.category?.let { category ->
                if (category is HelpCenterListItemView.OptionItem) {
                    collapsingToolbar.title = category.text
                    toolbarTitle.setText(R.string.help_center_title)
                    // A null subOptions becomes an empty list, which showItems turns into the
                    // warning sheet.
                    val children = category.subOptions?.toMutableList() ?: emptyList()
                    showItems(children)

                    // a sub-category list is not refreshed by pulling
                    swipeRefresh.isRefreshing = false
                    swipeRefresh.isEnabled = false

                    // the bottom chat button is only shown when the FAQ chat banner flag is on
                    lifecycleScope.launch {
                        // The flag check runs in a coroutine on lifecycleScope, so the button can
                        // appear only after the list is already shown.
                        val isChatActive = featureFlagsService.checkFlag(CartFlag.CHAT_BANNER_FAQ_ACTIVE, false, false)
                        // The button is only ever made visible here; a false flag leaves it at
                        // whatever visibility the layout gives it.
                        if (isChatActive) chatButton.visibility = View.VISIBLE
                    }
                }
            } ?: run {
                viewModel.fetchCategories()

                lifecycleScope.launch {
                    val isChatActive = featureFlagsService.checkFlag(CartFlag.CHAT_BANNER_FAQ_ACTIVE, false, false)
                    // Unlike the sub-level button, the banner is shown or hidden according to the
                    // flag.
                    chatBanner.container.isVisible = isChatActive
                }
            }
            chatBanner.subtitleView.setText(R.string.chat_disclaimer_short)
            chatBanner.titleView.setText(R.string.faq_trigger_chat_title)
            secondaryChatBanner.subtitleView.setText(R.string.chat_disclaimer_short)
            secondaryChatBanner.titleView.setText(R.string.faq_trigger_chat_title)
        }
    }

    /**
     * Hides the list and shows the progress bar until showItems runs. A sub-level screen shows its
     * argument's sub-options again rather than fetching.
     */
    fun reloadCategories() = with(binding) {
        swipeRefresh.isRefreshing = false
        progressBar.visibility = View.VISIBLE
        swipeRefresh.visibility = View.GONE

        val category = navArgs.category
        if (category is HelpCenterListItemView.OptionItem) showItems(category.subOptions.orEmpty())
        else viewModel.fetchCategories()
    }

    private fun showItems(items: List<HelpCenterListItemView>) = with(binding) {
        progressBar.visibility = View.GONE
        // With an empty list, the progress bar is hidden but swipeRefresh keeps its current
        // visibility. Both sheet callbacks retry through reloadCategories.
        if (items.isEmpty()) {
            ArticleWarningBottomSheet(
                    this@HelpCenterListFragment::reloadCategories,
                    this@HelpCenterListFragment::reloadCategories
            ).show(parentFragmentManager, "ArticleWarningBottomSheet")
        } else {
            swipeRefresh.visibility = View.VISIBLE
            val newItems = items.toMutableList()
            // Replaces the whole adapter contents, and notifyDataSetChanged redraws every row.
            adapter.items.clear()
            adapter.items.addAll(newItems)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onOptionSelected(option: HelpCenterListItemView.OptionItem) {
        val action = ActionHelpCenterFragmentToArticleDetailFragment(option.id, option.text)
        findNavController().navigate(action)
    }

    override fun onSubOptionsSelected(option: HelpCenterListItemView.OptionItem) {
        // Both event arguments receive option.text.
        logService.track(AnalyticsEvent.ViewHelpCenterArticlePage(option.text, option.text))
        // Opens this same fragment again, with the selected option as its category argument.
        val action = ActionHelpCenterFragmentSelf(option, false)
        findNavController().navigate(action)
    }
}
