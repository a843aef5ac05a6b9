/*
 * Sends a tag request for a delivery address and returns its request id as a flow. When the
 * address has no id, requestTag first registers it through the gateway and rebuilds the address
 * with the returned id. It then builds the request from that id, the address, the quantity and the
 * device fingerprint.
 */
package com.zaldetra.cart.toll.bravolio.dordarel.payment.processing.data

import user.address.UserAddress
import tag.delivery.DordaRel
import tag.delivery.DordaRelRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import registration.RegistrationService
import repository.DordaRelRepository
import app.tags.api.TagRequestApi

class DordaRelRepositoryImpl(
   private val service: TagRequestApi,
   private val gateway: RegistrationService,
) : DordaRelRepository {
   override suspend fun requestTag(
      dordaRel: DordaRel,
      deviceFingerPrint: String,
   ): Flow<Int> {

      // An address without an id is registered first to obtain one
      val userAddressId = dordaRel.deliveryAddress.addressId
      val (addressId: Int, address: UserAddress) = if (userAddressId == null) {
         val addr = dordaRel.deliveryAddress.toAddressInfo()
         val newAddress = gateway.registerAddress(addr)
         Pair(newAddress.addressId, UserAddress.withAddressId(dordaRel.deliveryAddress, newAddress.addressId))
      } else {
         Pair(userAddressId, dordaRel.deliveryAddress)
      }

      // Registration above runs as soon as requestTag is called, but the submit call runs only
      // when the flow is collected, once per collection, emitting one request id.
      return flow {
         service.submitTagRequest(
            DordaRelRequest(
               addressId,
               address,
               dordaRel.quantity,
               deviceFingerPrint
            )
         ).run { emit(requestId) }
      }
   }
}
