// Part of the back-end stand-in (see Backend): dealers.
// Find my dealer: DealerRadiusApi /v1/dealers/findByRadius (the brand's dealers within a radius in km
// of a point, nearest first, paged), /v1/dealers/categories/{brand}, /v1/dealers/dealer/services/{id
// or dealer code} (a dealer's details page built from its row), all from "dealers"/"dealerCategories".
// Service scheduling: DealerApi /dealers/findDealersByLocation (dealers of a type offering a service),
// MaintenanceApi dealerws/maintenanceservice (the brand's services, "maintenanceServices"),
// AppointmentApi timeslots/search (hourly slots of a dealer's opening hours on weekdays, taken ones
// unavailable) and appointments/web (a booking on a free slot is stored in "appointments"; a slot
// that is taken or not one of the dealer's gives 409/400), HubMicroservicesApi (leads stored).
// Dealer offers (Pelvizo): PelvizoApi v2/stores/{store} and /v2/description/{store}/{offer} from
// "pelvizoStores" (a store per car model code). Registered before GarageRoutes: its StoresApi route
// answers /v2/stores/{brand} on any host, the Pelvizo host's store route must come first.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class DealerRoutes {
    static final String PELVIZO_HOST = "mkt-prod-products-services.commercial.backend.example";
    static final ZoneId ZONE = ZoneId.of("America/Sao_Paulo");

    static void add(Backend b) {
        b.route("GET", "/*/v1/dealers/findByRadius", r -> {
            double lat = r.number("latitude"), lon = r.number("longitude"), radius = r.number("radius");
            if (radius <= 0) throw new Backend.Fail(400, "radius must be positive");
            String brand = r.query("brandName");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject d : b.db.all("dealers")) {
                if (!d.get("brand").getAsString().equalsIgnoreCase(brand)) continue;
                double km = km(lat, lon, d.get("latitude").getAsDouble(), d.get("longitude").getAsDouble());
                if (km <= radius) found.add(radiusRemote(d, km));
            }
            found.sort(Comparator.comparingDouble(o -> Double.parseDouble(o.get("distance").getAsString())));
            int page = Math.max(0, intOr(r, "page", 0));
            int perPage = intOr(r, "limitPerPage", Integer.MAX_VALUE);
            if (perPage <= 0) throw new Backend.Fail(400, "limitPerPage must be positive");
            long from = (long) page * perPage;
            return from >= found.size() ? List.of() : found.subList((int) from, (int) Math.min(found.size(), from + perPage));
        });
        b.route("GET", "/*/v1/dealers/categories/{brand}", r -> b.db.all("dealerCategories").stream()
                .filter(c -> c.get("brand").getAsString().equalsIgnoreCase(r.param("brand"))).toList());
        b.route("GET", "/*/v1/dealers/dealer/services/{key}", r -> {
            JsonObject d = dealer(b, r.param("key"));
            if (d == null) throw new Backend.Fail(404, "no dealer " + r.param("key"));
            return List.of(detailsPage(d));
        });
        b.route("GET", "/*/dealers/findDealersByLocation", r -> {
            double lat = r.number("referenceLatitude"), lon = r.number("referenceLongitude"), radius = r.number("radius");
            String brand = r.query("brandName"), type = r.query("dealerType"), service = r.query.getOrDefault("serviceCode", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject d : b.db.all("dealers")) {
                if (!d.get("brand").getAsString().equalsIgnoreCase(brand) || !d.get("dealerType").getAsString().equals(type)) continue;
                if (!service.isEmpty() && !strings(d.getAsJsonArray("services")).contains(service)) continue;
                double km = km(lat, lon, d.get("latitude").getAsDouble(), d.get("longitude").getAsDouble());
                if (km <= radius) found.add(scheduleRemote(d, km));
            }
            found.sort(Comparator.comparingLong(o -> o.get("distance").getAsLong()));
            return found;
        });
        // MaintenanceApi dealerws/maintenanceservice: the services a brand's dealers book ("maintenanceServices")
        b.route("GET", "/*/dealerws/maintenanceservice", r -> b.db.all("maintenanceServices").stream()
                .filter(m -> m.get("context").getAsString().equalsIgnoreCase(r.query("context"))).toList());
        b.route("GET", "/*/timeslots/search", r -> {
            JsonObject d = dealer(b, r.query("dealerCode"));
            if (d == null) throw new Backend.Fail(404, "no dealer " + r.query("dealerCode"));
            long start = (long) r.number("startDate"), end = (long) r.number("endDate");
            if (end < start) throw new Backend.Fail(400, "endDate before startDate");
            JsonArray slots = new JsonArray();
            for (long time : slots(d, start, end)) {
                JsonObject s = new JsonObject();
                s.addProperty("slotId", slots.size() + 1);
                s.addProperty("time", time);
                s.addProperty("gmt", "-03:00");
                s.addProperty("available", booking(b, d, time) == null);
                s.add("transportationOptions", new JsonArray());
                s.addProperty("isoTime", Instant.ofEpochMilli(time).atZone(ZONE).toOffsetDateTime().toString());
                slots.add(s);
            }
            JsonObject out = new JsonObject();
            out.add("timeSlots", slots);
            return out;
        });
        b.route("POST", "/*/appointments/web", r -> {
            JsonObject a = r.body(JsonObject.class);
            String code = text(a, "dealerCode");
            JsonObject d = dealer(b, code);
            if (d == null) throw new Backend.Fail(400, "unknown dealer " + code);
            long time = a.has("scheduledTime") ? a.get("scheduledTime").getAsLong() : 0;
            if (!slots(d, time, time).contains(time)) throw new Backend.Fail(400, "not a slot of dealer " + code);
            if (booking(b, d, time) != null) throw new Backend.Fail(409, "slot already taken");
            if (text(a, "plateNumber").isBlank() && text(a, "mvsCode").isBlank()) throw new Backend.Fail(400, "car missing");
            a.addProperty("dealerCode", d.get("dealerCode").getAsString());
            b.db.insert("appointments", a);
            return null;
        });
        b.route("POST", "/*/HubMicroservices", r -> {
            JsonObject lead = r.body(JsonObject.class);
            if (text(lead, "phone").isBlank()) throw new Backend.Fail(400, "phone missing");
            b.db.insert("leads", lead);
            return null;
        });
        b.route("GET", "/" + PELVIZO_HOST + "/v2/stores/{store}", r -> {
            JsonObject store = GarageRoutes.rowOf(b, "pelvizoStores", "name", r.param("store"));
            if (store == null) throw new Backend.Fail(404, "no store " + r.param("store"));
            return store;
        });
        b.route("GET", "/*/v2/description/{store}/{offer}", r -> {
            JsonObject store = GarageRoutes.rowOf(b, "pelvizoStores", "name", r.param("store"));
            if (store == null) throw new Backend.Fail(404, "no store " + r.param("store"));
            for (JsonElement c : store.getAsJsonArray("categories")) {
                for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject item = i.getAsJsonObject();
                    // the app asks by the item's description id (PelvizoItemRemote's itemDescription.id)
                    boolean described = item.has("itemDescription") && item.getAsJsonObject("itemDescription").get("id").getAsString().equals(r.param("offer"));
                    if (!item.get("id").getAsString().equals(r.param("offer")) && !described) continue;
                    JsonObject out = item.getAsJsonObject("offer").deepCopy();
                    out.addProperty("screenHeaderTitle", item.get("name").getAsString());
                    if (!item.get("externalUrl").getAsString().isEmpty()) {
                        JsonObject action = new JsonObject();
                        action.addProperty("type", "URL");
                        action.addProperty("value", item.get("externalUrl").getAsString());
                        JsonObject button = new JsonObject();
                        button.addProperty("title", "Quero este");
                        button.add("action", action);
                        out.add("primaryActionButton", button);
                    }
                    return out;
                }
            }
            throw new Backend.Fail(404, "no offer " + r.param("offer"));
        });
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The dealer hours' slots (on the hour, weekdays, openHour..closeHour) between two instants. */
    static List<Long> slots(JsonObject d, long start, long end) {
        List<Long> out = new ArrayList<>();
        int open = d.get("openHour").getAsInt(), close = d.get("closeHour").getAsInt();
        LocalDate day = Instant.ofEpochMilli(start).atZone(ZONE).toLocalDate();
        LocalDate last = Instant.ofEpochMilli(end).atZone(ZONE).toLocalDate();
        for (; !day.isAfter(last); day = day.plusDays(1)) {
            if (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) continue;
            for (int h = open; h <= close; h++) {
                long t = ZonedDateTime.of(day.atTime(h, 0), ZONE).toInstant().toEpochMilli();
                if (t >= start && t <= end) out.add(t);
            }
        }
        return out;
    }

    static JsonObject booking(Backend b, JsonObject d, long time) {
        for (JsonObject a : b.db.all("appointments")) {
            if (a.get("dealerCode").getAsString().equals(d.get("dealerCode").getAsString()) && a.get("scheduledTime").getAsLong() == time) return a;
        }
        return null;
    }

    static JsonObject dealer(Backend b, String key) {
        JsonObject d = GarageRoutes.rowOf(b, "dealers", "dealerCode", key);
        return d != null ? d : GarageRoutes.rowOf(b, "dealers", "id", key);
    }

    static JsonObject radiusRemote(JsonObject d, double km) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "dealerCode", "cnpj", "fantasyName", "neighborhood", "phone", "state", "type"}) o.add(f, d.get(f));
        o.addProperty("address", d.get("address").getAsString() + ", " + d.get("streetNumber").getAsString());
        JsonObject city = new JsonObject();
        city.addProperty("cityName", d.get("city").getAsString());
        o.add("city", city);
        o.addProperty("latitude", d.get("latitude").getAsString());
        o.addProperty("longitude", d.get("longitude").getAsString());
        o.addProperty("distance", String.format(Locale.ROOT, "%.1f", km));
        JsonArray codes = new JsonArray();
        for (String c : strings(d.getAsJsonArray("serviceCodes"))) {
            JsonObject code = new JsonObject();
            code.addProperty("code", c);
            codes.add(code);
        }
        o.add("serviceCodes", codes);
        return o;
    }

    static JsonObject scheduleRemote(JsonObject d, double km) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "address", "fantasyName", "dealerCode", "cnpj", "neighborhood", "state", "latitude", "longitude"}) o.add(f, d.get(f));
        // how the dealer books (FAST: on the back end's time slots; CONVENTIONAL: by a lead)
        o.addProperty("type", d.has("scheduling") ? d.get("scheduling").getAsString() : "CONVENTIONAL");
        o.addProperty("distance", Math.round(km));
        o.addProperty("fullAddress", d.get("address").getAsString() + ", " + d.get("streetNumber").getAsString() + " - " + d.get("neighborhood").getAsString() + ", " + d.get("city").getAsString());
        JsonObject city = new JsonObject();
        city.addProperty("cityName", d.get("city").getAsString());
        o.add("city", city);
        return o;
    }

    /** The dealer's details page in the components shape the app reads. */
    static JsonObject detailsPage(JsonObject d) {
        JsonArray components = new JsonArray();
        components.add(component("DETAILS_TITTLE", content(d.get("fantasyName").getAsString(), null, null)));
        components.add(component("DETAILS_RICH_TEXT", content(null, null, "<b>" + d.get("fantasyName").getAsString() + "</b>")));
        components.add(component("DETAILS_SIMPLE_TEXT", content(null, null, d.get("hours").getAsString())));
        JsonArray items = new JsonArray();
        items.add(content(null, "TELEPHONE", d.get("phone").getAsString()));
        items.add(content(null, "BUSINESS_HOUR", d.get("hours").getAsString()));
        items.add(content(null, "ADDRESS", d.get("address").getAsString() + ", " + d.get("streetNumber").getAsString() + " - " + d.get("city").getAsString()));
        components.add(component("DETAILS_LIST", items));
        JsonObject actions = new JsonObject();
        actions.add("primaryButton", button("Como chegar", "MAP", d.get("latitude").getAsString(), d.get("longitude").getAsString(), null));
        actions.add("secondaryButton", button("Ligar", "PHONE", null, null, "tel:" + d.get("phone").getAsString()));
        JsonObject page = new JsonObject();
        page.add("components", components);
        page.add("actions", actions);
        return page;
    }

    private static JsonObject component(String name, JsonElement content) {
        JsonObject c = new JsonObject();
        c.addProperty("component", name);
        if (content.isJsonArray()) {
            c.add("content", content);
        } else {
            JsonArray one = new JsonArray();
            one.add(content);
            c.add("content", one);
        }
        return c;
    }

    private static JsonObject content(String title, String type, String text) {
        JsonObject c = new JsonObject();
        if (title != null) c.addProperty("title", title);
        if (type != null) c.addProperty("type", type);
        if (text != null) c.addProperty("text", text);
        return c;
    }

    private static JsonObject button(String title, String type, String lat, String lon, String link) {
        JsonObject action = new JsonObject();
        action.addProperty("type", type);
        if (lat != null) action.addProperty("lat", lat);
        if (lon != null) action.addProperty("lon", lon);
        if (link != null) action.addProperty("external_link", link);
        JsonObject button = new JsonObject();
        button.addProperty("title", title);
        button.add("action", action);
        return button;
    }

    static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        if (array != null) array.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static int intOr(Backend.Request r, String name, int fallback) {
        String v = r.query.get(name);
        if (v == null || v.isEmpty()) return fallback;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Backend.Fail(400, "not a number: " + name);
        }
    }
}
