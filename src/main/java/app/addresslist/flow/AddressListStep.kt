/*
 * One suspending step run against a registration context, returning an untyped result.
 */
package app.addresslist.flow

import user.address.UserInfoRegistration

interface AddressListStep {
    suspend fun execute(context: UserInfoRegistration): Any?
}
