/*
 * Loads one FAQ article and exposes it to the screen as a LiveData event, with a separate loading
 * flag that is set while the article is fetched. getArticleDetail collects the repository's
 * article flow and turns each result into an event, sorting the content with
 * ArticleOrderComparator first. startChat reads the logged-in user from the session repository and
 * sends it as a chat-start event on the same events stream.
 */
package com.zaldetra.cart.mobile.ui.faq.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.mobile.data.firebase.model.faq.ArticleContent
import app.faq.ui.ArticleOrderComparator
import app.di.providers.FaqRepositoryProvider
import app.di.providers.FaqRepositoryProvider.FaqArticleResult
import kotlinx.coroutines.launch
import user3.User
import user3.UserRepository2 as UserRepository
class ArticleDetailViewModel(
    private val chatRepository: FaqRepositoryProvider,
    private val userSession: UserRepository,
) : ViewModel() {

    sealed class ArticleDetailUiEvent {
        class ShowArticleContent(val articleContent: List<ArticleContent>) : ArticleDetailUiEvent()
        class StartChat(val user: User) : ArticleDetailUiEvent()
        object ArticleDetailLoading : ArticleDetailUiEvent()
    }

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading
    /**
     * Screen events go through this one nullable stream, so a later post replaces an earlier value
     * the observer has not yet read.
     */
    private val mutableEvents = MutableLiveData<ArticleDetailUiEvent?>()
    val events = mutableEvents as LiveData<ArticleDetailUiEvent?>

    fun getArticleDetail(articleId: String) {
        viewModelScope.launch {
            mutableLoading.value = true

            // The flag is cleared after each emission of the flow, whatever its result.
            chatRepository.faqRepository.fetchArticle(articleId).collect { articleResult ->
                when (articleResult) {
                    is FaqRepositoryProvider.FaqArticleResult.ArticleSuccess -> {
                        // When the article has null content, no event is posted, but loading is
                        // still cleared below.
                        articleResult.article.content?.sortedWith(ArticleOrderComparator())
                            ?.let { sortedContent ->
                                mutableEvents.postValue(
                                    ArticleDetailUiEvent.ShowArticleContent(
                                        sortedContent,
                                    ),
                                )
                            }
                    }

                    is FaqArticleResult.ArticleFailure ->
                        mutableEvents.postValue(ArticleDetailUiEvent.ArticleDetailLoading)
                }
                mutableLoading.value = false
            }
        }
    }

    fun startChat() {
        viewModelScope.launch {
            // No event is sent when there is no logged-in user.
            userSession.getLoggedUser()?.let {
                mutableEvents.value = ArticleDetailUiEvent.StartChat(it)
            }
        }
    }
}
