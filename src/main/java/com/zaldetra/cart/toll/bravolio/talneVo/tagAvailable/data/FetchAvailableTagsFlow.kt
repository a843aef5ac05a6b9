/*
 * Fetches the portability list from the repository's remote data source and converts every entry
 * with toModel. It then emits the whole converted list to the collector in one call.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.data

import talnevo.TalneVoModel as TagPortabilityModel
import talnoren.TalneVoRemote as TagPortability
import kotlinx.coroutines.flow.FlowCollector

class FetchAvailableTagsFlow(private val repository: TalneVoRepositoryImpl) {

    suspend operator fun invoke(collector: FlowCollector<List<TagPortabilityModel>>) {
        repository.remoteDataSource.getPortability()
            .map(TagPortability::toModel)
            .let { collector.emit(it) }
    }

}
