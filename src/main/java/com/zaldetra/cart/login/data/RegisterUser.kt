/*
 * Adds the signed-in user's id and invite form data as a new wait-list document in Firestore,
 * emitting Idle once the write completes.
 */
package com.zaldetra.cart.login.data

import invite2.InviteUserInfo
import login.InviteLoginHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await
import com.zaldetra.cart.login.data.remote.InviteUserRequest
import com.zaldetra.cart.mobile.data.firebase.FirestoreCollections

internal suspend fun FlowCollector<InviteLoginHolder.InviteResult>.registerUser(userData: InviteUserInfo, repo: InviteRepository) {
    val authId = repo.auth.userId()
    // The phone is stored as "+55" followed by its digits only
    val request = InviteUserRequest(
        authId,
        userData.name,
        userData.lastName,
        userData.email,
        String.format("%s%s","+55", userData.phone.filter { it.isDigit() })
    )
    val doc = repo.firestore.collection(FirestoreCollections.WAIT_LIST.collectionName)

    val task = doc.add(request)
    // await suspends until the Firestore add finishes and rethrows its failure, so Idle is emitted
    // only after a successful write.
    task.await()
    this.emit(InviteLoginHolder.InviteResult.Idle.INSTANCE)
}
