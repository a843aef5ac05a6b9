// Part of the back-end stand-in (see Backend): fuel stations, FuelStationsApi
// GET v2/fuelstations/nearest -> PagedListRemote<FuelStationsRemote>: the stations within radius
// km of the point with an enabled partner named partnerType (any when absent or empty: the car map sends none), nearest first.
// EV chargers, ChargeStationApi GET electric-charge-stations/nearest ->
// PagedListRemote<ChargingStationRemote> from "chargeStations" (lat/lng), nearest first.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;

final class FuelRoutes {
    static void add(Backend b) {
        b.authed("GET", "/*/v2/fuelstations/nearest", r -> {
            double lat = r.number("latitude"), lon = r.number("longitude"), radius = r.number("radius");
            String partner = r.query.get("partnerType");
            List<JsonObject> found = b.db.all("stations").stream()
                    .map(s -> {
                        JsonObject row = s.deepCopy();
                        row.addProperty("distance", km(lat, lon, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble()));
                        return row;
                    })
                    .filter(s -> s.get("distance").getAsDouble() <= radius && (partner == null || partner.isEmpty() || hasPartner(s, partner)))
                    .sorted(Comparator.comparingDouble(s -> s.get("distance").getAsDouble()))
                    .toList();
            return page(found, r);
        });
        b.authed("GET", "/*/electric-charge-stations/nearest", r -> {
            double lat = r.number("latitude"), lon = r.number("longitude");
            double radius = r.query.containsKey("radius") ? r.number("radius") : Double.MAX_VALUE;
            List<JsonObject> found = b.db.all("chargeStations").stream()
                    .map(s -> {
                        JsonObject row = s.deepCopy();
                        row.addProperty("distance", km(lat, lon, s.get("lat").getAsDouble(), s.get("lng").getAsDouble()));
                        return row;
                    })
                    .filter(s -> s.get("distance").getAsDouble() <= radius)
                    .sorted(Comparator.comparingDouble(s -> s.get("distance").getAsDouble()))
                    .toList();
            return page(found, r);
        });
    }

    static boolean hasPartner(JsonObject station, String name) {
        for (JsonElement p : station.getAsJsonArray("partners")) {
            if (p.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name) && p.getAsJsonObject().get("enable").getAsBoolean()) return true;
        }
        return false;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** PagedListRemote of the rows for query page (from 0) and limitPerPage (all when absent). */
    static JsonObject page(List<JsonObject> rows, Backend.Request r) {
        int size = r.query.containsKey("limitPerPage") ? Math.max(1, (int) r.number("limitPerPage")) : Math.max(1, rows.size());
        int page = r.query.containsKey("page") ? (int) r.number("page") : 0;
        long from = Math.min((long) page * size, rows.size());
        JsonObject out = new JsonObject();
        out.add("data", Backend.json(rows.subList((int) from, (int) Math.min(from + size, rows.size()))));
        out.addProperty("sizePerPage", size);
        out.addProperty("currentPage", page);
        out.addProperty("totalElements", rows.size());
        out.addProperty("totalPages", (rows.size() + (long) size - 1) / size);
        return out;
    }
}
