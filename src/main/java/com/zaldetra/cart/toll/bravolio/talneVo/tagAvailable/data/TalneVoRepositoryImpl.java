package com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.data;

import flow.ColdFlow;

import portability.PortabilityApi;

import session.SessionRepository;

/**
 * A concrete implementation for data source of the tags info.
 */
public final class TalneVoRepositoryImpl implements SessionRepository {

    public final PortabilityApi remoteDataSource;

    /**
     * Constructs a new [TalneVoRepositoryImpl].
     * @param remoteDataSource Origin data source for the tag info.
     */
    public TalneVoRepositoryImpl(PortabilityApi remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public final ColdFlow createSession(String password, String emergencyNumber) {
        // password and emergencyNumber go into the block as given. Nothing here checks them for
        // null or blank.
        return new ColdFlow<>((collector, continuation) -> new AskTalneVoFlow(password, emergencyNumber, this).invoke(collector, continuation));
    }

    @Override
    public final ColdFlow fetchAvailableTags() {
        // Builds a new flow and block per call, so nothing is cached between fetches.
        return new ColdFlow<>((collector, continuation) -> new FetchAvailableTagsFlow(this).invoke(collector, continuation));
    }
}
