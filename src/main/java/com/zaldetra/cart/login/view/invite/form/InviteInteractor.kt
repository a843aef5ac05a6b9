package com.zaldetra.cart.login.view.invite.form

import login.InviteLoginHolder

/**
 * Used by LoginInviteFormViewModel
 * (`inviteInteractor.loginHolder.registerUserInvite(form)`): the waiting-list invite step.
 */
class InviteInteractor(val loginHolder: InviteLoginHolder)
