// Part of the back-end stand-in (see Backend): restaurants, menus and food orders.
// RestaurantApi: GET v2/restaurants/nearest (within radius km, nearest first) and
// v2/restaurants/{id}; CategoryApi: GET v2/restaurants/{id}/categories[/{categoryId}];
// RestaurantOrdersApi: POST v2/restaurants/{id}/orders (the lines are checked against the menu,
// their option min/max and the total; the user's applied food voucher taken off; paid with the
// user's favorite card from "creditCards" when the billing rule lets payments through), GET .../orders/{orderId}, PUT .../start (check-in),
// PUT .../cancel, POST v2/orders/{orderId}/notification, GET v2/orders/progress. The restaurant
// moves an order on with PUT .../orders/{orderId}/status {"status": ...}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;

final class FoodRoutes {
    static void add(Backend b) {
        b.authed("GET", "/*/v2/restaurants/nearest", r -> {
            double lat = r.number("latitude"), lon = r.number("longitude"), radius = r.number("radius");
            return b.db.all("restaurants").stream()
                    .map(row -> {
                        JsonObject out = remote(row);
                        out.addProperty("distance", FuelRoutes.km(lat, lon, row.get("latitude").getAsDouble(), row.get("longitude").getAsDouble()));
                        return out;
                    })
                    .filter(row -> row.get("distance").getAsDouble() <= radius)
                    .sorted(Comparator.comparingDouble(row -> row.get("distance").getAsDouble()))
                    .toList();
        });
        b.authed("GET", "/*/v2/restaurants/{restaurantId}", r -> remote(restaurant(b, r)));
        b.authed("GET", "/*/v2/restaurants/{restaurantId}/categories", r -> restaurant(b, r).get("categories"));
        b.authed("GET", "/*/v2/restaurants/{restaurantId}/categories/{categoryId}", r -> {
            JsonObject category = byId(restaurant(b, r).getAsJsonArray("categories"), r.param("categoryId"));
            if (category == null) throw new Backend.Fail(404, "no category " + r.param("categoryId"));
            return category;
        });
        b.authed("POST", "/*/v2/restaurants/{restaurantId}/orders", r -> {
            JsonObject restaurant = restaurant(b, r);
            JsonObject request = r.body(JsonObject.class);
            JsonArray items = request.getAsJsonArray("items");
            if (items == null || items.isEmpty()) throw new Backend.Fail(400, "an order needs items");
            double total = 0;
            for (JsonElement element : items) total += line(restaurant, element.getAsJsonObject());
            if (Math.abs(total - request.get("total").getAsDouble()) > 0.005) throw new Backend.Fail(400, "total does not match the items");
            JsonObject card = defaultCard(b, r.user);
            if (card == null) throw new Backend.Fail(402, "no saved card");
            // Card payments are anti-fraud checked: a payment without the device's profile is refused.
            JsonElement fingerprint = request.get("deviceFingerprint");
            if (fingerprint == null || fingerprint.isJsonNull() || fingerprint.getAsString().isBlank())
                throw new Backend.Fail(402, "payment refused by the fraud check: no device profile");
            if (!b.db.paymentsApproved) throw new Backend.Fail(402, "payment declined");
            String now = LocalDateTime.now().withNano(0).toString();
            JsonObject order = new JsonObject();
            order.addProperty("userId", r.user.get("id").getAsString());
            order.addProperty("restaurantId", restaurant.get("id").getAsString());
            order.addProperty("status", "WAITING_PREPARATION");
            order.addProperty("orderedAt", now);
            order.addProperty("updatedAt", now);
            double discount = voucherDiscount(b, r.user, total);
            order.addProperty("paymentAmount", total - discount);
            order.addProperty("totalDiscount", discount);
            JsonObject payment = new JsonObject();
            payment.add("cardBrand", card.get("cardBrand"));
            payment.add("lastFourDigits", card.get("lastFourDigits"));
            order.add("payment", payment);
            order.add("products", items);
            b.db.insert("orders", order);
            order.addProperty("displayCode", String.format("%04d", order.get("id").getAsLong()));
            JsonObject out = new JsonObject();
            out.addProperty("id", order.get("id").getAsString());
            return out;
        });
        b.authed("GET", "/*/v2/restaurants/{restaurantId}/orders/{orderId}", r -> response(b, order(b, r)));
        b.authed("PUT", "/*/v2/restaurants/{restaurantId}/orders/{orderId}/start", r -> {
            JsonObject order = order(b, r);
            move(order, "AUTHORIZED_PREPARATION", "WAITING_PREPARATION", "QUEUE");
            return null;
        });
        b.authed("PUT", "/*/v2/restaurants/{restaurantId}/orders/{orderId}/cancel", r -> {
            JsonObject order = order(b, r);
            move(order, "CANCELED_BY_USER", "WAITING_PREPARATION", "QUEUE");
            return null;
        });
        b.route("PUT", "/*/v2/restaurants/{restaurantId}/orders/{orderId}/status", r -> {
            JsonObject order = b.db.find("orders", "id", r.param("orderId"));
            if (order == null || !order.get("restaurantId").getAsString().equals(r.param("restaurantId"))) throw new Backend.Fail(404, "no order " + r.param("orderId"));
            order.addProperty("status", r.body(JsonObject.class).get("status").getAsString());
            order.addProperty("updatedAt", LocalDateTime.now().withNano(0).toString());
            return null;
        });
        b.authed("POST", "/*/v2/orders/{orderId}/notification", r -> {
            JsonObject order = b.db.find("orders", "id", r.param("orderId"));
            if (order == null || !order.get("userId").getAsString().equals(r.user.get("id").getAsString())) throw new Backend.Fail(404, "no order " + r.param("orderId"));
            JsonObject out = new JsonObject();
            out.add("email", r.user.get("email"));
            return out;
        });
        b.authed("GET", "/*/v2/orders/progress", r -> b.db.all("orders").stream()
                .filter(o -> o.get("userId").getAsString().equals(r.user.get("id").getAsString()))
                .sorted(Comparator.comparingLong((JsonObject o) -> o.get("id").getAsLong()).reversed())
                .map(o -> response(b, o))
                .toList());
    }

    static JsonObject restaurant(Backend b, Backend.Request r) {
        JsonObject restaurant = b.db.find("restaurants", "id", r.param("restaurantId"));
        if (restaurant == null) throw new Backend.Fail(404, "no restaurant " + r.param("restaurantId"));
        return restaurant;
    }

    /** RestaurantRemote: the stored row without its menu. */
    static JsonObject remote(JsonObject restaurant) {
        JsonObject out = restaurant.deepCopy();
        out.remove("categories");
        return out;
    }

    static JsonObject byId(JsonArray rows, String id) {
        if (rows == null) return null;
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get("id").getAsString().equals(id)) return row.getAsJsonObject();
        }
        return null;
    }

    static JsonObject product(JsonObject restaurant, String id) {
        for (JsonElement category : restaurant.getAsJsonArray("categories")) {
            JsonObject product = byId(category.getAsJsonObject().getAsJsonArray("products"), id);
            if (product != null) return product;
        }
        return null;
    }

    /** Checks one order line against the menu and answers what it adds to the total. */
    /**
     * The user's applied food voucher (WalletRoutes: the code added last), as the cart applies it: its
     * discount when the items' total is above its minimum, else none. A voucher taken is used up.
     */
    static double voucherDiscount(Backend b, JsonObject user, double total) {
        long userId = user.get("id").getAsLong();
        JsonObject applied = b.db.all("appliedVouchers").stream().filter(a -> a.get("userId").getAsLong() == userId).findFirst().orElse(null);
        JsonObject voucher = applied == null ? null : b.db.find("vouchers", "id", applied.get("voucherId").getAsString());
        if (voucher == null || !"FOOD".equals(voucher.get("context").getAsString()) || WalletRoutes.expired(voucher)) return 0;
        if (total <= voucher.get("minimalAmountRequired").getAsLong() / 100.0) return 0;
        b.db.all("appliedVouchers").remove(applied);
        return voucher.get("discountAmount").getAsLong() / 100.0;
    }

    static double line(JsonObject restaurant, JsonObject item) {
        JsonObject product = product(restaurant, item.get("id").getAsString());
        if (product == null) throw new Backend.Fail(400, "no product " + item.get("id").getAsString());
        int qty = item.get("qty").getAsInt();
        double unit = product.get("combo").getAsBoolean() ? 0 : product.getAsJsonObject("price").get("value").getAsDouble();
        JsonObject price = item.getAsJsonObject("price");
        if (qty < 1 || Math.abs(price.get("total").getAsDouble() - qty * unit) > 0.005) throw new Backend.Fail(400, "wrong price for " + product.get("name").getAsString());
        double total = price.get("total").getAsDouble();
        JsonArray attachments = item.has("attachments") ? item.getAsJsonArray("attachments") : new JsonArray();
        for (JsonElement groupElement : product.getAsJsonArray("groups")) {
            JsonObject group = groupElement.getAsJsonObject();
            JsonObject chosen = byId(attachments, group.get("id").getAsString());
            int count = 0;
            if (chosen != null) {
                for (JsonElement optionElement : chosen.getAsJsonArray("options")) {
                    JsonObject option = optionElement.getAsJsonObject();
                    JsonObject menuOption = byId(group.getAsJsonArray("options"), option.get("id").getAsString());
                    if (menuOption == null) throw new Backend.Fail(400, "no option " + option.get("id").getAsString());
                    int optionQty = option.get("qty").getAsInt();
                    if (optionQty < menuOption.get("min").getAsInt() || optionQty > menuOption.get("max").getAsInt()) throw new Backend.Fail(400, "wrong quantity of " + menuOption.get("name").getAsString());
                    int free = menuOption.has("selectedQuantity") ? menuOption.get("selectedQuantity").getAsInt() : 0;
                    double extra = Math.max(0, optionQty - free) * menuOption.getAsJsonObject("price").get("value").getAsDouble();
                    if (Math.abs(option.getAsJsonObject("price").get("total").getAsDouble() - extra) > 0.005) throw new Backend.Fail(400, "wrong price for " + menuOption.get("name").getAsString());
                    count += optionQty;
                    total += extra * qty;
                }
            }
            if (count < group.get("min").getAsInt() || count > group.get("max").getAsInt()) throw new Backend.Fail(400, "choose between " + group.get("min").getAsInt() + " and " + group.get("max").getAsInt() + " in " + group.get("title").getAsString());
        }
        return total;
    }

    static JsonObject defaultCard(Backend b, JsonObject user) {
        // The user's saved cards are the wallet's (WalletRoutes' "creditCards"); the favorite one pays.
        List<JsonObject> cards = b.db.all("creditCards").stream().filter(c -> c.get("userId").getAsString().equals(user.get("id").getAsString())).toList();
        return cards.stream().filter(c -> c.has("favorite") && c.get("favorite").getAsBoolean()).findFirst().orElse(cards.isEmpty() ? null : cards.get(0));
    }

    static JsonObject order(Backend b, Backend.Request r) {
        JsonObject order = b.db.find("orders", "id", r.param("orderId"));
        if (order == null || !order.get("restaurantId").getAsString().equals(r.param("restaurantId"))
                || !order.get("userId").getAsString().equals(r.user.get("id").getAsString())) {
            throw new Backend.Fail(404, "no order " + r.param("orderId"));
        }
        return order;
    }

    static void move(JsonObject order, String to, String... from) {
        String status = order.get("status").getAsString();
        if (!List.of(from).contains(status)) throw new Backend.Fail(409, "order is " + status);
        order.addProperty("status", to);
        order.addProperty("updatedAt", LocalDateTime.now().withNano(0).toString());
    }

    /** OrderResponseRemote: the stored order with its restaurant. */
    static JsonObject response(Backend b, JsonObject order) {
        JsonObject out = order.deepCopy();
        out.remove("userId");
        out.add("restaurant", remote(b.db.find("restaurants", "id", order.get("restaurantId").getAsString())));
        out.remove("restaurantId");
        return out;
    }
}
