/*
 * Retrofit declaration of the order endpoints, written as Kotlin suspend functions. The trailing
 * Continuation receives the result, and the Object return type lets the call suspend. Each path
 * placeholder is filled from the @Path argument with the same name.
 */
package restaurant.orders;

import app.order.remote.Order;
import app.order.remote.OrderNotification;
import app.order.remote.OrderRequest;
import app.order.remote.OrderResponseRemote;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface RestaurantOrdersApi {

    @POST("/v2/orders/{orderId}/notification")
    Object sendOrderNotification(@Path("orderId") String orderId, Continuation<? super OrderNotification> continuation);

    /**
     * start and cancel return Response<Unit>, so callers get the status code without a decoded
     * body, and a non-2xx reply arrives as a Response instead of an exception.
     */
    @PUT("/v2/restaurants/{restaurantId}/orders/{orderId}/start")
    Object startOrder(
        @Path("restaurantId") String restaurantId,
        @Path("orderId") String orderId,
        Continuation<? super Response<Unit>> continuation
    );

    @GET("/v2/restaurants/{restaurantId}/orders/{orderId}")
    Object getOrder(
        @Path("restaurantId") String restaurantId,
        @Path("orderId") String orderId,
        Continuation<? super OrderResponseRemote> continuation
    );

    @GET("/v2/orders/progress")
    Object getOrdersProgress(Continuation<? super List<OrderResponseRemote>> continuation);

    /**
     * The OrderRequest is serialized as the request body by the converter configured on the
     * Retrofit instance.
     */
    @POST("/v2/restaurants/{restaurantId}/orders")
    Object createOrder(
        @Path("restaurantId") String restaurantId,
        @Body OrderRequest order,
        Continuation<? super Order> continuation
    );

    @PUT("/v2/restaurants/{restaurantId}/orders/{orderId}/cancel")
    Object cancelOrder(
        @Path("restaurantId") String restaurantId,
        @Path("orderId") String orderId,
        Continuation<? super Response<Unit>> continuation
    );
}
