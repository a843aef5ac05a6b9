/*
 * Submits a registration request through the invite API and emits whatever it returns to the
 * untyped collector.
 */
package com.zaldetra.cart.invite.data

import app.invite.InviteApi
import invitation.RegisterInviteCodeRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitRegisterInvitationCode(
  api: InviteApi,
  request: RegisterInviteCodeRequest
) {
  val invitationCode = api.submitRegistration(request)
  emit(invitationCode)
}
