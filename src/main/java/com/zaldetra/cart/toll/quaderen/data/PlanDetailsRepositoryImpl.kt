/*
 * Fetches one plan's details from the API as a single-value flow that runs on the IO dispatcher.
 * It removes escaping from the returned content, parses it with Gson into the remote model, and
 * maps that to the domain type. If parsing or mapping throws, the result holds an empty
 * placeholder plan.
 */
package com.zaldetra.cart.toll.quaderen.data

import plandetails.PlanDetailsApi
import plandetails.PlanDetailRemote as PlanDetailsRemote
import app.wallet.lookup.CardSource
import jobs.IoDispatcher
import domain.ServiceOrProductButton as ActionButton
import domain.ServiceOrProductButtonAction as ActionLabel
import domain.PlanDetail as PlanDetails
import model.PlanDetailsResult
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PlanDetailsRepositoryImpl(
    private val api: PlanDetailsApi,
    private val gson: Gson,
) : CardSource {

    override fun fetchCard(cardId: String): Flow<PlanDetailsResult> = flow {
        val remoteContentResponse =
            api.fetchPlanDetails("cart", cardId)
        // Strip line breaks and backslashes before parsing the JSON content
        val content = remoteContentResponse?.content.orEmpty()
            .replace("\n", "").replace(oldValue = "\\", newValue = "")
        val result = try {
            PlanDetailsResult(
                gson.fromJson(
                    content,
                    PlanDetailsRemote::class.java,
                ).toDomain(),
            )
        } catch (e: Exception) {
            // This placeholder has a blank title, no items and two blank buttons, so collectors
            // still receive a value instead of an error.
            PlanDetailsResult(PlanDetails("", emptyList(), ActionButton("", ActionLabel("", "")), ActionButton("", ActionLabel("", ""))))
        }
        // The flow emits exactly once and then completes.
        emit(result)
    }.flowOn(IoDispatcher.io)
}
