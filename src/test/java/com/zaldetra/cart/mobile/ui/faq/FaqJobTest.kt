/*
 * Drives the help center's two view models against the FAQ data read through a FaqRepository built
 * on the default FirebaseFirestore instance, pumping the Robolectric main looper until their
 * LiveData values appear. The list test expects the highlighted articles under one header, then
 * each active category as an option whose children are its articles. The detail test expects an
 * article's content blocks in their order, and an unknown id to leave the screen on its loading
 * event.
 */
package com.zaldetra.cart.mobile.ui.faq

import android.os.Looper
import app.di.providers.FaqRepositoryProvider
import app.helpcenter.HelpCenterViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.zaldetra.cart.mobile.data.firebase.model.faq.ArticleContent
import com.zaldetra.cart.mobile.data.repository.FaqRepository
import com.zaldetra.cart.mobile.ui.faq.HelpCenterListItemView.HeaderItem
import com.zaldetra.cart.mobile.ui.faq.HelpCenterListItemView.OptionItem
import com.zaldetra.cart.mobile.ui.faq.article.ArticleDetailViewModel
import com.zaldetra.cart.mobile.ui.faq.article.ArticleDetailViewModel.ArticleDetailUiEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import user3.UserRepository2
import java.lang.reflect.Proxy

/** Job 30 (help center): categories and articles from the Firestore stand-in's FAQ collections. */
@RunWith(RobolectricTestRunner::class)
class FaqJobTest {
    private val provider = FaqRepositoryProvider(FaqRepository(FirebaseFirestore.getInstance()))
    /**
     * A dynamic proxy whose handler returns null for every call, so only methods with object
     * return types can be used on it; a method returning a primitive would throw on that null.
     */
    private val user = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository2::class.java)) { _, _, _ -> null } as UserRepository2

    /**
     * Runs the main looper's queued work and then checks until, at most 200 times with a 25 ms
     * sleep between, so it gives up after roughly five seconds plus the time spent idling; the
     * first non-null value is returned.
     */
    private fun <T> await(until: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            until()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun highlightedArticlesFirstThenTheActiveCategoriesWithTheirArticlesInOrder() {
        val vm = HelpCenterViewModel(provider, RuntimeEnvironment.getApplication(), user)
        vm.fetchCategories()
        val items = await { vm.items.value }
        assertEquals(
            listOf(
                HeaderItem("Mais procurados"),
                OptionItem("art-abastecer", "Como abastecer pelo app", null),
                OptionItem("art-excluir-conta", "Como excluir minha conta", null),
                HeaderItem("Perguntas frequentes"),
                OptionItem("pagamentos", "Pagamentos", listOf(
                    OptionItem("art-cadastrar-cartao", "Como cadastrar um cartão", null),
                    OptionItem("art-cartao-recusado", "Meu cartão foi recusado", null))),
                OptionItem("pedagio", "Pedágio", listOf(OptionItem("art-ativar-tag", "Como ativar minha tag", null))),
            ),
            items,
        )
    }

    @Test
    fun articleContentIsShownInItsOrderAndAnUnknownArticleKeepsTheScreenLoading() {
        val vm = ArticleDetailViewModel(provider, user)
        vm.getArticleDetail("art-abastecer")
        val shown = await { vm.events.value as? ArticleDetailUiEvent.ShowArticleContent }
        assertEquals(listOf(ArticleContent.ArticleContentType.HEADING, ArticleContent.ArticleContentType.SIMPLE_TEXT, ArticleContent.ArticleContentType.SIMPLE_TEXT),
            shown.articleContent.map { it.type })
        // By the time the content event is out, the loading flag must already be false.
        assertEquals(false, vm.loading.value)

        val missing = ArticleDetailViewModel(provider, user)
        missing.getArticleDetail("no-such-article")
        // Passes only once the event is ArticleDetailLoading; any other event keeps the safe cast
        // null, and the wait ends in a timeout.
        await { missing.events.value as? ArticleDetailUiEvent.ArticleDetailLoading }
    }
}
