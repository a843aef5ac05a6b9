/*
 * Reads FAQ content from Firestore. Each method returns a cold flow that, once collected, runs a
 * single query on the IO dispatcher, awaits it and emits exactly one result object. An empty query
 * result is reported as a failure wrapping a bare Throwable, while errors raised by the query
 * itself are not caught and reach the collector.
 */
package com.zaldetra.cart.mobile.data.repository

import com.zaldetra.cart.mobile.data.firebase.FirebaseFields
import com.zaldetra.cart.mobile.data.firebase.FirestoreCollections
import com.zaldetra.cart.mobile.data.firebase.model.faq.Article
import com.zaldetra.cart.mobile.data.firebase.model.faq.Category
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import app.di.providers.FaqRepositoryProvider.FaqArticleResult
import app.di.providers.FaqRepositoryProvider.FaqCategoriesResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

class FaqRepository(
    private val firestore: FirebaseFirestore,
) {

    fun fetchArticle(id: String) = flow {
         val articleResult = firestore.collection(FirestoreCollections.FAQ_ARTICLES.collectionName).whereEqualTo(
            FirebaseFields.ARTICLE_ID.fieldName,
            id
        )
            .get().await()

        if (articleResult.documents.isNotEmpty()){
            // Several documents can share the same article id; only the first mapped one is
            // emitted.
            val article = articleResult.toObjects(Article::class.java).first()
            emit(
                FaqArticleResult.ArticleSuccess(article)
            )
        }else{
            emit(FaqArticleResult.ArticleFailure(Throwable()))
        }

    }.flowOn(Dispatchers.IO)

    fun fetchCategories() = flow {
        // Sorting ascending on the order field keeps the emitted list in that order, so orders 2,
        // 1, 3 arrive as 1, 2, 3.
        val categoriesResult = firestore.collection(FirestoreCollections.FAQ_CATEGORIES.collectionName).orderBy(FirebaseFields.CATEGORY_ORDER.fieldName, Query.Direction.ASCENDING).get().await()
        if (categoriesResult.documents.isEmpty()) {
            emit(
                FaqCategoriesResult.CategoriesFailure(Throwable())
            )
        } else {
            val categories = categoriesResult.toObjects(Category::class.java)
            emit(
                FaqCategoriesResult.CategoriesSuccess(ArrayList(categories))
            )
        }
    }.flowOn(Dispatchers.IO)
}
