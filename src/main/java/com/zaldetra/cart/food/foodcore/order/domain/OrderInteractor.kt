/*
 * Wraps order operations in cold flows that run on the IO dispatcher, and each flow emits one
 * OrderResume read back through the repository's getOrder. Creating an order first asks the device
 * authorizer for a fingerprint. It then sums a total and maps the domain order into an
 * OrderRequest before submitting it. Cancelling and starting call the repository's api directly,
 * then read the order again so callers see its state after the call.
 */
package com.zaldetra.cart.food.foodcore.order.domain

import app.analytics3.AnalyticsContract
import com.zaldetra.cart.error.CreditCardDeviceAuthorizationErrorException
import com.zaldetra.cart.food.foodcore.order.data.OrderRepository
import authorization.DeviceAuthorizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.order.Order
import app.order.OrderResume
import order.UuidGenerator
import profiling2.ProfilingState
import remote.OrderItemAttachmentRemote
import remote.OrderItemRemote
import app.order.remote.OrderRequest
import app.order.remote.ProductPriceRemote
import app.order.remote.SubItemRequestRemote

/**
 * Holds no mutable state of its own; every flow shares the three injected collaborators.
 */
class OrderInteractor(
    private val logService: AnalyticsContract,
    private val orderRepository: OrderRepository,
    private val paymentAuthorizationService: DeviceAuthorizer
) {

    // Returns null and logs the failure when the device could not be authorized.
    private suspend fun createDeviceFingerPrint(): String? {
        val accessToken = UuidGenerator(0)
        // The state returned here decides the branch below, and only the Authorized state yields a
        // fingerprint.
        val profilingDeviceState = paymentAuthorizationService.authorize(accessToken)
        // The let { null } discards the logging call's result so the else branch yields null for
        // the nullable return.
        return when (profilingDeviceState) {
            is ProfilingState.Authorized -> profilingDeviceState.deviceFingerprint
            else ->
                logService.logError(CreditCardDeviceAuthorizationErrorException(profilingDeviceState)).let { null }
        }
    }

    /**
     * Nothing runs until the flow is collected, and each collection repeats the cancel call. If
     * cancelling throws, the flow fails without emitting.
     */
    fun cancelOrder(storeId: String, orderId: String): Flow<OrderResume> = flow {
        orderRepository.api.cancelOrder(storeId, orderId)
        emit(orderRepository.getOrder(storeId, orderId))
    }.flowOn(Dispatchers.IO)

    /**
     * A null fingerprint from a failed authorization does not stop the order, which is still
     * submitted with that null value.
     */
    @Suppress("LongMethod")
    fun createOrder(storeId: String, orderModel: Order): Flow<OrderResume> = flow {
        val deviceFingerPrint = createDeviceFingerPrint()

        // Option prices are multiplied by the item quantity, but the item's own price.total is
        // added once. For example, an item with total 10.0, qty 2 and one option at 1.5 adds 10.0
        // + 3.0 = 13.0.
        var total = 0.0
        orderModel.items
            .forEach { item ->
                var attachmentTotal = 0.0
                item.attachments.forEach { attachment ->
                    attachment.options.forEach { subItem ->
                        attachmentTotal += subItem.price.total * item.qty
                    }
                }
                total += (item.price.total + attachmentTotal)
            }
        // Copies each item, attachment and option field by field, and the request carries the
        // computed total alongside each line's own prices.
        val orderRequest = OrderRequest(
            total,
            deviceFingerPrint,
            orderModel.items.map { item ->
                OrderItemRemote(
                    item.id,
                    item.external_code,
                    item.name,
                    item.qty,
                    ProductPriceRemote(
                        item.price.total,
                        item.price.unit,
                        item.price.discount
                    ),
                    item.attachments.map { attachment ->
                        OrderItemAttachmentRemote(
                            attachment.id,
                            attachment.external_code,
                            attachment.title,
                            attachment.type,
                            attachment.options.map { subItem ->
                                SubItemRequestRemote(
                                    subItem.itemId,
                                    subItem.externalCode,
                                    subItem.itemName,
                                    ProductPriceRemote(
                                        subItem.price.total,
                                        subItem.price.unit,
                                        subItem.price.discount
                                    ),
                                    subItem.quantity
                                )
                            }
                        )
                    }
                )
            }
        )

        // The orderId from the creation response is the key used to fetch the OrderResume emitted
        // to the collector.
        val responseOrder = orderRepository.createOrder(storeId, orderRequest)
        emit(orderRepository.getOrder(storeId, responseOrder.orderId))
    }.flowOn(Dispatchers.IO)

    /**
     * Emits one repository read and then completes.
     */
    fun getOrder(storeId: String, orderId: String): Flow<OrderResume> = flow {
        emit(orderRepository.getOrder(storeId, orderId))
    }.flowOn(Dispatchers.IO)

    /**
     * Follows the same call-then-reread order as cancelOrder, using the api's startOrder.
     */
    fun startPrepareOrder(storeId: String, orderId: String): Flow<OrderResume> = flow {
        orderRepository.api.startOrder(storeId, orderId)
        emit(orderRepository.getOrder(storeId, orderId))
    }.flowOn(Dispatchers.IO)

}
