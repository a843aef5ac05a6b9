package com.zaldetra.cart.mobile.data.firebase

/** The help center's Firestore collections. */
enum class FirestoreCollections(val collectionName: String) {
    FAQ_ARTICLES("faq_articles"),
    FAQ_CATEGORIES("faq_categories"),
}

/** The fields the help center queries on. */
enum class FirebaseFields(val fieldName: String) {
    ARTICLE_ID("id"),
    CATEGORY_ORDER("order"),
}
