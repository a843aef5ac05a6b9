// Part of the back-end stand-in (see Backend): the app shell's services.
// Push tokens (NotificationApi, https://notification-service.k8s.platform.example/): POST v1/tokens
// registers the device token of the signed-in user, PUT v1/tokens/{id} replaces it, GET v1/tokens
// lists the user's registrations of a platform (collection "pushTokens").
// Feedback survey (feedback.FeedbackApi, https://api.example/): GET feedback?context= answers the
// survey of that context (seed "feedbacks"), POST feedback/answer stores the user's answer
// ("feedbackAnswers"); an answer to a context without a survey is 404.
// Voice ordering (app.audiochat.AudioChatApi, https://audio-service.example/ and
// https://audio-chat.example/): POST v1/user keeps the user's location and answers a chat token;
// POST v1/message/audio stores the recording (multipart "file") as a new session of the user and
// the assistant's reply: a PROCESSING message, then a FINAL one carrying the restaurant nearest to
// the kept location and a cart of that restaurant's first available product (no speech is
// recognised here; an empty recording gives only a WAITING message asking to repeat);
// GET v1/message/received?sessionId=&dateTime= lists the session's messages created after dateTime
// (all of the user's latest session when sessionId is missing), as a paged list.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class ShellRoutes {
    static void add(Backend b) {
        addAudioChat(b);
        b.authed("POST", "/*/v1/tokens", r -> {
            JsonObject in = r.body(JsonObject.class);
            JsonObject row = b.db.find("pushTokens", "token", in.get("token").getAsString());
            if (row == null) {
                row = in.deepCopy();
                row.addProperty("id", "sub-" + (b.db.all("pushTokens").size() + 1));
                row.addProperty("registeredDate", Instant.now().toString());
                row.addProperty("applicationId", r.header("application-id"));
                b.db.insert("pushTokens", row);
            }
            row.addProperty("userId", r.user.get("id").getAsString());
            return row;
        });
        b.authed("PUT", "/*/v1/tokens/{id}", r -> {
            JsonObject row = b.db.find("pushTokens", "id", r.param("id"));
            if (row == null || !row.get("userId").getAsString().equals(r.user.get("id").getAsString())) {
                throw new Backend.Fail(404, "no registration " + r.param("id"));
            }
            row.addProperty("token", r.body(JsonObject.class).get("token").getAsString());
            return row;
        });
        b.authed("GET", "/*/v1/tokens", r -> b.db.all("pushTokens").stream()
                .filter(t -> t.get("userId").getAsString().equals(r.user.get("id").getAsString())
                        && r.query("platform").equals(t.has("platform") ? t.get("platform").getAsString() : null))
                .toList());

        b.authed("GET", "/*/feedback", r -> {
            JsonObject survey = b.db.find("feedbacks", "context", r.query("context"));
            if (survey == null) throw new Backend.Fail(404, "no survey for " + r.query("context"));
            return survey;
        });
        b.authed("POST", "/*/feedback/answer", r -> {
            JsonObject answer = r.body(JsonObject.class);
            if (!answer.has("feedbackContext") || b.db.find("feedbacks", "context", answer.get("feedbackContext").getAsString()) == null) {
                throw new Backend.Fail(404, "no survey for this answer");
            }
            answer.addProperty("userId", r.user.get("id").getAsString());
            answer.addProperty("answeredAt", Instant.now().toString());
            b.db.insert("feedbackAnswers", answer);
            return null;
        });
    }

    private static final DateTimeFormatter AUDIO_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void addAudioChat(Backend b) {
        b.authed("POST", "/*/v1/user", r -> {
            JsonObject in = r.body(JsonObject.class);
            String userId = r.user.get("id").getAsString();
            JsonObject row = b.db.find("audioUsers", "userId", userId);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", userId);
                row.addProperty("token", "audio-" + (b.db.all("audioUsers").size() + 1));
                b.db.insert("audioUsers", row);
            }
            row.add("location", in.has("location") ? in.get("location") : in);
            return new com.google.gson.JsonPrimitive(row.get("token").getAsString());
        });
        b.authed("POST", "/*/v1/message/audio", r -> {
            String userId = r.user.get("id").getAsString();
            String sessionId = "as-" + (b.db.all("audioMessages").size() + 1);
            LocalDateTime now = LocalDateTime.now().withNano(0);
            int at = r.body.indexOf("\r\n\r\n");
            int end = r.body.lastIndexOf("\r\n--");
            boolean spoken = at >= 0 && end > at + 4;
            b.db.insert("audioMessages", audioMessage(userId, sessionId, spoken ? "PROCESSING" : "WAITING", now,
                    "https://audio-chat.example/replies/" + sessionId + (spoken ? "-processing" : "-repeat") + ".m4a"));
            if (spoken) {
                JsonObject restaurant = nearestRestaurant(b, userId);
                JsonObject product = firstProduct(restaurant);
                if (product != null) {
                    JsonObject chosen = product.deepCopy();
                    chosen.addProperty("selectedQuantity", 1);
                    JsonArray products = new JsonArray();
                    products.add(chosen);
                    JsonObject cart = new JsonObject();
                    cart.addProperty("paymentAmount", chosen.getAsJsonObject("price").get("value").getAsDouble());
                    cart.add("products", products);
                    JsonObject last = audioMessage(userId, sessionId, "FINAL", now.plusSeconds(1),
                            "https://audio-chat.example/replies/" + sessionId + "-final.m4a");
                    last.addProperty("restaurantId", restaurant.get("id").getAsString());
                    last.addProperty("shoppingCart", cart.toString());
                    b.db.insert("audioMessages", last);
                }
            }
            return null;
        });
        b.authed("GET", "/*/v1/message/received", r -> {
            String userId = r.user.get("id").getAsString();
            String sessionId = r.query.get("sessionId");
            if (sessionId == null || sessionId.isEmpty()) {
                sessionId = b.db.all("audioMessages").stream().filter(m -> m.get("userId").getAsString().equals(userId))
                        .reduce((x, y) -> y).map(m -> m.get("sessionId").getAsString()).orElse(null);
            }
            String after = r.query.get("dateTime");
            String session = sessionId;
            JsonArray data = new JsonArray();
            b.db.all("audioMessages").stream()
                    .filter(m -> m.get("userId").getAsString().equals(userId) && m.get("sessionId").getAsString().equals(session))
                    .filter(m -> after == null || after.isEmpty() || m.get("createdAt").getAsString().compareTo(after) > 0)
                    .forEach(data::add);
            JsonObject page = new JsonObject();
            page.add("data", data);
            page.addProperty("sizePerPage", data.size());
            page.addProperty("currentPage", 0);
            page.addProperty("totalElements", data.size());
            return page;
        });
    }

    private static JsonObject audioMessage(String userId, String sessionId, String status, LocalDateTime at, String reply) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("sessionId", sessionId);
        m.addProperty("sessionStatus", status);
        m.addProperty("createdAt", AUDIO_TIME.format(at));
        m.addProperty("audioResponse", reply);
        return m;
    }

    /** The restaurant nearest to the location kept by v1/user (the first one without a location). */
    private static JsonObject nearestRestaurant(Backend b, String userId) {
        JsonObject user = b.db.find("audioUsers", "userId", userId);
        JsonObject loc = user == null || !user.has("location") || !user.get("location").isJsonObject()
                ? null : user.getAsJsonObject("location");
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonObject restaurant : b.db.all("restaurants")) {
            double d = loc == null ? 0 : Math.hypot(
                    restaurant.get("latitude").getAsDouble() - loc.get("latitude").getAsDouble(),
                    restaurant.get("longitude").getAsDouble() - loc.get("longitude").getAsDouble());
            if (best == null || d < bestDistance) {
                best = restaurant;
                bestDistance = d;
            }
        }
        return best;
    }

    private static JsonObject firstProduct(JsonObject restaurant) {
        if (restaurant == null || !restaurant.has("categories")) return null;
        for (var category : restaurant.getAsJsonArray("categories")) {
            JsonObject c = category.getAsJsonObject();
            if (c.has("enabled") && !c.get("enabled").getAsBoolean()) continue;
            if (c.has("products") && c.getAsJsonArray("products").size() > 0) {
                return c.getAsJsonArray("products").get(0).getAsJsonObject();
            }
        }
        return null;
    }
}
