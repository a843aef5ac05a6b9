package com.zaldetra.cart.mobile.data.firebase.model.faq

/** A help-center article (Firestore FAQ_ARTICLES): its content blocks are shown in order. */
data class Article(
    val id: String? = null,
    val title: String? = null,
    val content: List<ArticleContent>? = null,
)

/** One block of an article. */
data class ArticleContent(
    val content: String? = null,
    val order: Int? = null,
    val type: ArticleContentType? = null,
) {
    enum class ArticleContentType { SIMPLE_TEXT, LINE_BREAK, RICH_TEXT, HEADING }
}

/** A help-center category (Firestore FAQ_CATEGORIES) with its articles' titles. */
data class Category(
    val id: String? = null,
    val name: String? = null,
    val order: Int? = null,
    val active: Boolean? = null,
    val highlight: Boolean? = null,
    val articles: List<SimplifiedArticle>? = null,
)

/** An article as a category lists it. */
data class SimplifiedArticle(
    val id: String? = null,
    val title: String? = null,
    val order: Int? = null,
)
