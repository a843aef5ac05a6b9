/*
 * Shows one help-center article. The fragment is injected on attach. On view creation it observes
 * the view model's loading flag and events, wires the header, feedback and chat buttons, and asks
 * for the article whose id comes from the navigation arguments. Events drive the screen: content
 * fills the recycler adapter, a user opens the chat, and a loading failure shows a warning sheet.
 * The chat banner's visibility is set from a feature flag checked in a coroutine.
 */
package com.zaldetra.cart.mobile.ui.faq.article

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics4.AnalyticsService
import app.chat.session2.ChatLauncher
import app.faq.ui.ArticleContentAdapter
import app.faq.ui.ArticleDetailFragmentArgs
import injection.requireHomeInjector
import com.zaldetra.cart.flags.CartFlag
import com.zaldetra.cart.flags.CartFlagsService
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.chat.extension.openChat
import com.zaldetra.cart.mobile.ui.faq.article.ArticleDetailViewModel.ArticleDetailUiEvent
import com.zaldetra.cart.mobile.ui.faq.article.component.ArticleWarningBottomSheet
import com.zaldetra.cart.mobile.ui.faq.article.component.PositiveFeedBackBottomSheet
import com.zaldetra.cart.utils.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.binding3.FragmentArticleDetailBinding

class ArticleDetailFragment : Fragment(R.layout.fragment_article_detail) {
    val binding: FragmentArticleDetailBinding by viewBinding(FragmentArticleDetailBinding::bind)
    @Inject
    lateinit var viewModel: ArticleDetailViewModel

    @Inject
    lateinit var navigator: ChatLauncher
    @Inject
    lateinit var logService: AnalyticsService
    @Inject
    lateinit var featureFlagsService: CartFlagsService
    val navArgs: ArticleDetailFragmentArgs by navArgs()
    lateinit var articleAdapter: ArticleContentAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that every lateinit field, viewModel included, is set before
        // onViewCreated uses it.
        requireHomeInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null loading value hides the progress bar.
        viewModel.loading.observe(viewLifecycleOwner) {
            showLoading(it ?: false)
        }
        // Both observers use viewLifecycleOwner, so they stop with the view rather than the
        // fragment.
        viewModel.events.observe(viewLifecycleOwner) {
            showError(it)
        }
        with(binding) {
            header.subtitleView.setText(R.string.help_center_connect)
            header.titleView.setText(R.string.help_center_hello)
            titleText.text = navArgs.question
            logService.track(
                AnalyticsEvent.ViewHelpCenterArticlePage(navArgs.question, categoryText.text.toString())
            )
            backButton.setOnClickListener {
                findNavController().popBackStack()
            }
            // Both the back button and the second answer just leave the screen; only the first
            // answer records feedback.
            actionTwoView.setOnClickListener { findNavController().popBackStack() }
            // The answer string is taken by index from the thumbs-up array and becomes the
            // thank-you sheet's fragment tag.
            actionOneView.setOnClickListener { sendFeedback(resources.getStringArray(R.array.thumbs_up_feedback)[3]) }
            header.chatBannerView.setOnClickListener(
                ArticleDetailStartChatClickListener(this@ArticleDetailFragment)
            )

            // articleAdapter is assigned here. The LiveData observers registered above only
            // deliver once the view lifecycle is started, which comes after this assignment.
            articleAdapter = ArticleContentAdapter(ArticleContentAdapter.DIFF_CALLBACK)
            recyclerView.adapter = articleAdapter

            // Until the flag check returns, the banner keeps the visibility it has in the layout;
            // the coroutine runs in the fragment's scope, not the view's.
            lifecycleScope.launch {
                val showChatBanner =
                    featureFlagsService.checkFlag(CartFlag.CHAT_BANNER_FAQ_ACTIVE, false, false)
                header.chatBannerView.isVisible = showChatBanner
            }
        }
        viewModel.getArticleDetail(navArgs.articleId)
    }

    private fun showLoading(loading: Boolean) {
        binding.progressBar.isVisible = loading
    }

    /**
     * The article's content fills the list; a user to chat as opens the chat; an article that can't
     * be loaded offers the chat, or a retry when the sheet is dismissed.
     */
    private fun showError(event: ArticleDetailUiEvent?) {
        when (event) {
            is ArticleDetailUiEvent.ShowArticleContent -> articleAdapter.submitList(event.articleContent)
            is ArticleDetailUiEvent.StartChat -> openChat(navigator, event.user)
            is ArticleDetailUiEvent.ArticleDetailLoading -> {
                // The chat button starts the chat and closes the sheet (ArticleDetailBottomSheetCallback).
                lateinit var sheet: ArticleWarningBottomSheet
                // sheet is declared before it is assigned, so the first lambda can pass the very
                // sheet it belongs to into the callback.
                sheet = ArticleWarningBottomSheet(
                    { ArticleDetailBottomSheetCallback(this).invoke(sheet) },
                    { ArticleDetailLoadAction(this).invoke() }
                )
                sheet.show(parentFragmentManager, "ArticleWarningBottomSheet")
            }
            null -> Unit
        }
    }

    /** The "it helped" answer: both answers are spent and the thank-you sheet shows. */
    private fun sendFeedback(answer: String) {
        binding.actionOneView.isEnabled = false
        binding.actionTwoView.isEnabled = false
        PositiveFeedBackBottomSheet().show(parentFragmentManager, answer)
    }
}
