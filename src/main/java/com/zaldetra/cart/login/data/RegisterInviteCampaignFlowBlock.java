package com.zaldetra.cart.login.data;

import com.zaldetra.cart.login.domain.models.InviteCampaign;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The suspend block of the invite campaign flow: sends the invite for the campaign and session id,
 * then emits Unit (RegisterInviteCampaignKt.registerInviteCampaign).
 */
public final class RegisterInviteCampaignFlowBlock implements Function2 {
    public final InviteCampaignRepositoryImpl this$0;

    public final InviteCampaign campaign;

    public final String idSession;

    public RegisterInviteCampaignFlowBlock(InviteCampaignRepositoryImpl repository, InviteCampaign campaign, String idSession, Continuation continuation) {
        this.this$0 = repository;
        this.campaign = campaign;
        this.idSession = idSession;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return RegisterInviteCampaignKt.registerInviteCampaign((FlowCollector) collector, this.this$0, this.campaign, this.idSession, (Continuation) continuation);
    }
}
