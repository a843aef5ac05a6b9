/*
 * Builds a portability request from the two strings and sends it through the repository's remote
 * data source. It then converts the response with toModel and emits that one model to the given
 * collector.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.data

import app.tag.portability.TalneVoPaymentRequest as TagPortabilityRequest
import talnevo.TalneVoModel as TagPortabilityModel
import kotlinx.coroutines.flow.FlowCollector

class AskTalneVoFlow(
    private val firstValue: String,
    private val secondValue: String,
    private val repository: TalneVoRepositoryImpl,
) {

    suspend operator fun invoke(collector: FlowCollector<TagPortabilityModel>) {
        val body = TagPortabilityRequest(firstValue, secondValue)
        repository.remoteDataSource.createPortability(body).toModel().let { collector.emit(it) }
    }

}
