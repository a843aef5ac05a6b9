// Part of the back-end stand-in (see Backend): the garage and the connected-services store.
// CarApi (v1/car...) keeps each user's cars ("cars"), filled from the vehicle registry
// ("vehicles", by plate or chassis); RecallApi answers a vehicle's recall ("recalls", by chassis or
// plate) and the campaigns' pages ("recallCampaigns"); the AEM recall campaign page and the
// connected-services landing page come from "recallPages" and "connectedServices"; StoresApi
// /v2/stores/{brand} from "stores". Cars of the app's brand (flavour "cart") register as SUCCESS,
// others as DIVERGING_BRAND, plates missing from the registry as PENDING_BRAND.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class GarageRoutes {
    static final String APP_BRAND = "cart";
    static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void add(Backend b) {
        b.route("GET", "/*/content/dam/cart/br/pt/{brand}/recall/campaign/{id}/jcr:content.infinity.json", r -> {
            JsonObject page = rowOf(b, "recallPages", "campaignId", r.param("id"));
            if (page == null) throw new Backend.Fail(404, "no recall page " + r.param("id"));
            return page.get("page");
        });
        b.route("GET", "/*/content/dam/cart/br/pt/{brand}/landingpages/connectedservices/v1/jcr:content/data/master/content.infinity.json", r -> {
            JsonObject page = rowOf(b, "connectedServices", "brand", r.param("brand"));
            if (page == null) throw new Backend.Fail(404, "no connected services page for " + r.param("brand"));
            JsonObject out = new JsonObject();
            out.addProperty("content", Backend.GSON.toJson(page.get("page")));
            return out;
        });
        b.authed("GET", "/*/v1/car", r -> carsOf(b, r.user).stream().map(GarageRoutes::remote).toList());
        b.authed("POST", "/*/v1/car", r -> register(b, r));
        b.authed("DELETE", "/*/v1/car/{id}", r -> {
            JsonObject car = carOf(b, r);
            b.db.all("cars").remove(car);
            return null;
        });
        b.authed("GET", "/*/v1/car/details/{id}", r -> details(carOf(b, r)));
        b.authed("GET", "/*/v1/car/vin", r -> {
            JsonObject vehicle = rowOf(b, "vehicles", "plate", plate(r.query("plate")));
            if (vehicle == null) throw new Backend.Fail(404, "no vehicle with plate " + r.query("plate"));
            return Backend.json(vehicle.get("chassis").getAsString());
        });
        b.route("GET", "/*/recall/{brand}/{plateOrChassis}", r -> {
            String key = r.param("plateOrChassis");
            JsonObject vehicle = rowOf(b, "vehicles", "plate", plate(key));
            JsonObject recall = rowOf(b, "recalls", "chassis", vehicle != null ? vehicle.get("chassis").getAsString() : key);
            if (recall == null) throw new Backend.Fail(404, "no recall for " + key);
            JsonObject out = new JsonObject();
            JsonObject vin = new JsonObject();
            vin.addProperty("modelCode", recall.get("modelCode").getAsString());
            vin.addProperty("chassisNumber", recall.get("chassis").getAsString());
            out.add("vin", vin);
            out.add("campaigns", recall.get("campaigns"));
            return out;
        });
        b.route("GET", "/*/recall-campaign/{brand}/pt-BR", r -> {
            List<String> ids = new ArrayList<>();
            String raw = r.exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals("campaign") && kv.length > 1) ids.add(java.net.URLDecoder.decode(kv[1], java.nio.charset.StandardCharsets.UTF_8));
            }
            return b.db.all("recallCampaigns").stream()
                    .filter(c -> ids.contains(c.get("campaignId").getAsString()) && c.get("brand").getAsString().equals(r.param("brand")))
                    .toList();
        });
        b.route("GET", "/*/v2/stores/{brand}", r -> {
            JsonObject store = rowOf(b, "stores", "name", r.param("brand"));
            if (store == null) throw new Backend.Fail(404, "no store " + r.param("brand"));
            return store;
        });
    }

    /** Letters and digits, upper case, as the app normalizes a plate. */
    static String plate(String text) {
        return text.replaceAll("[^A-Za-z0-9]", "").toUpperCase(Locale.ROOT);
    }

    static JsonObject rowOf(Backend b, String collection, String field, String value) {
        return b.db.find(collection, field, value);
    }

    static List<JsonObject> carsOf(Backend b, JsonObject user) {
        String userId = user.get("id").getAsString();
        return b.db.all("cars").stream().filter(c -> c.get("userId").getAsString().equals(userId)).toList();
    }

    static JsonObject carOf(Backend b, Backend.Request r) {
        return carsOf(b, r.user).stream().filter(c -> c.get("id").getAsString().equals(r.param("id"))).findFirst()
                .orElseThrow(() -> new Backend.Fail(404, "no car " + r.param("id")));
    }

    /** POST v1/car: the registration checks (errorCode "0" malformed plate, "1" already in the garage). */
    static Object register(Backend b, Backend.Request r) {
        JsonObject body = r.body(JsonObject.class);
        String plate = plate(text(body, "plate"));
        String chassis = text(body, "chassis");
        if (!plate.matches("[A-Z]{3}[0-9][A-Z0-9][0-9]{2}")) return badRequest("0", "invalid plate " + plate);
        for (JsonObject car : carsOf(b, r.user)) {
            if (car.get("plate").getAsString().equals(plate)) return badRequest("1", "car already registered " + plate);
        }
        JsonObject vehicle = rowOf(b, "vehicles", "plate", plate);
        if (vehicle == null && !chassis.isEmpty()) vehicle = rowOf(b, "vehicles", "chassis", chassis);
        JsonObject car = vehicle != null ? vehicle.deepCopy() : new JsonObject();
        car.addProperty("id", java.util.UUID.randomUUID().toString());
        car.addProperty("userId", r.user.get("id").getAsString());
        car.addProperty("plate", plate);
        if (vehicle == null) car.addProperty("chassis", chassis);
        for (String field : new String[] {"nickname", "renavam", "state"}) {
            if (!text(body, field).isEmpty()) car.addProperty(field, text(body, field));
        }
        car.addProperty("createdAt", LocalDateTime.now().format(CREATED));
        b.db.all("cars").add(car);
        String status = vehicle == null ? "PENDING_BRAND" : APP_BRAND.equals(text(vehicle, "brand")) ? "SUCCESS" : "DIVERGING_BRAND";
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        if (vehicle != null && vehicle.has("androidAppUrl")) out.add("androidAppUrl", vehicle.get("androidAppUrl"));
        out.add("carResponseResource", remote(car));
        return out;
    }

    /** A stored car as the app's CarRemote (the user id left out). */
    static JsonObject remote(JsonObject car) {
        JsonObject out = car.deepCopy();
        out.remove("userId");
        out.remove("androidAppUrl");
        return out;
    }

    /** CarDetailsResponse: the labels of the car, plate and chassis copyable. */
    static JsonObject details(JsonObject car) {
        JsonArray labels = new JsonArray();
        JsonObject model = car.has("model") ? car.getAsJsonObject("model") : new JsonObject();
        label(labels, "Placa", text(car, "plate"), true);
        label(labels, "Chassi", text(car, "chassis"), true);
        label(labels, "Modelo", text(car, "name"), false);
        label(labels, "Versão", text(model, "versionName"), false);
        label(labels, "Ano modelo", text(car, "modelYear"), false);
        label(labels, "Câmbio", text(model, "gear"), false);
        label(labels, "Renavam", text(car, "renavam"), true);
        JsonObject out = new JsonObject();
        out.add("details", labels);
        return out;
    }

    static void label(JsonArray labels, String title, String value, boolean copyable) {
        JsonObject label = new JsonObject();
        label.addProperty("title", title);
        label.addProperty("value", value);
        label.addProperty("copyable", copyable);
        labels.add(label);
    }

    static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    /** 400 with the app's HttpErrorDetail fields, errorCode as the garage screens read it. */
    static Backend.Reply badRequest(String errorCode, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("errorCode", errorCode);
        body.addProperty("message", message);
        body.addProperty("status", 400);
        body.addProperty("timestamp", java.time.Instant.now().toString());
        return new Backend.Reply(400, body);
    }
}
