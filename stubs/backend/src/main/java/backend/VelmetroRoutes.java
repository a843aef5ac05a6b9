// Part of the back-end stand-in (see Backend): pay at the pump and fuel history, the
// app's VelmetroApi, WalletApi, CyreDexApi and FuelReceiptApi. A fueling is a row of "fuelings":
// reserved with a pump code of the station (seed "stations": pumps), a hose and an amount (or a
// full tank) authorized, paid (card per the billing rule, PIX confirmed only when payments are
// approved, benefit balance from "wallets"), then each GET velmetro polls it one step on:
// fueling, then finished. A SHELL station's pump is released on its authorization and paid once
// the fueling is finished (the app's SHELL flow: SupplyCarFragment opens the payment on FINISHED):
// such a fueling is "unpaid" until then, and the polls move it on unpaid. Errors answer 400 with the
// app's FO-* error codes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Registers HTTP handlers on the Backend that move one row of the "fuelings" collection through
 * its states and derive CO2 figures, history and receipts from the finished rows. The states are
 * RESERVED, AUTHORIZED, PAID or PIX_PENDING, FUELING, FINISHED and CANCELED. Reserving checks the
 * pump code and that the caller is within five times the station's geofence radius. Authorizing
 * prices the chosen hose for the limit value, or for a 40-liter full tank when no limit is given.
 * Paying debits the wallet, while card and PIX payments depend on Db.paymentsApproved. Each GET of
 * the fueling's status advances it one step, so the client must poll to reach FINISHED. A SHELL
 * fueling keeps an "unpaid" flag from authorization until it is paid; polls advance it while
 * unpaid, and the flag keeps it out of the history. A fueling is looked up by reserveId and
 * rejected with FO-404 unless it belongs to the signed-in user.
 */
final class VelmetroRoutes {
    /** kg of CO2 a liter emits (the calculator's 2108 g and 417 g). */
    static final double CO2_GASOLINE = 2.108, CO2_ETHANOL = 0.417;
    /** liters of a full tank, when no amount is set */
    static final double FULL_TANK = 40;

    static void add(Backend b) {
        b.authed("POST", "/*/velmetro/reserve", r -> {
            JsonObject in = r.body(JsonObject.class);
            JsonObject station = b.db.find("stations", "id", in.get("stationId").getAsLong());
            if (station == null) throw fail("FO-404", "unknown station");
            JsonObject pump = pump(station, in.get("code").getAsString());
            if (pump == null) throw fail("FO-101", "unknown pump code");
            double meters = 1000 * FuelRoutes.km(in.get("latitude").getAsDouble(), in.get("longitude").getAsDouble(),
                    station.get("latitude").getAsDouble(), station.get("longitude").getAsDouble());
            if (meters > 5 * station.get("geoFenceRadius").getAsDouble()) throw fail("FO-403", "not at the station");
            JsonObject f = new JsonObject();
            f.addProperty("reserveId", UUID.randomUUID().toString());
            f.addProperty("userId", r.user.get("id").getAsLong());
            f.addProperty("stationId", station.get("id").getAsLong());
            f.addProperty("pumpCode", pump.get("code").getAsString());
            f.addProperty("partnerType", station.getAsJsonArray("partners").get(0).getAsJsonObject().get("name").getAsString());
            f.addProperty("status", "RESERVED");
            f.addProperty("createdAt", Instant.now().toString());
            b.db.insert("fuelings", f);
            return reserve(f, "pump reserved");
        });
        b.authed("GET", "/*/velmetro/hose", r -> {
            JsonObject f = fueling(b, r);
            return pump(b.db.find("stations", "id", f.get("stationId").getAsLong()), f.get("pumpCode").getAsString()).get("hoses");
        });
        b.authed("POST", "/*/velmetro/authorize", r -> {
            JsonObject in = r.body(JsonObject.class);
            JsonObject f = fueling(b, in.get("reserveId").getAsString(), r);
            if (!f.get("status").getAsString().equals("RESERVED")) throw fail("FO-409", "fueling already " + f.get("status").getAsString());
            JsonObject hose = null;
            for (JsonElement h : pump(b.db.find("stations", "id", f.get("stationId").getAsLong()), f.get("pumpCode").getAsString()).getAsJsonArray("hoses")) {
                if (in.has("hoseNumber") && !in.get("hoseNumber").isJsonNull() && h.getAsJsonObject().get("hoseNumber").getAsDouble() == in.get("hoseNumber").getAsDouble()) hose = h.getAsJsonObject();
            }
            if (hose == null) throw fail("FO-102", "unknown hose");
            double price = hose.get("price").getAsDouble();
            boolean limited = in.has("limitValue") && !in.get("limitValue").isJsonNull() && in.get("limitValue").getAsDouble() > 0;
            double volume = limited ? in.get("limitValue").getAsDouble() / price : FULL_TANK;
            f.addProperty("hoseNumber", hose.get("hoseNumber").getAsInt());
            f.addProperty("fuelName", hose.get("name").getAsString());
            f.addProperty("price", price);
            f.addProperty("volume", round(volume));
            f.addProperty("total", round(volume * price));
            f.addProperty("status", "AUTHORIZED");
            if (f.get("partnerType").getAsString().equals("SHELL")) f.addProperty("unpaid", true);
            return reserve(f, "pump authorized");
        });
        b.authed("POST", "/*/v2/velmetro/payment", r -> {
            JsonObject in = r.body(JsonObject.class);
            JsonObject f = fueling(b, in.get("reserveId").getAsString(), r);
            boolean after = f.has("unpaid") && f.get("status").getAsString().equals("FINISHED");
            if (!after && !f.get("status").getAsString().equals("AUTHORIZED")) throw fail("FO-409", "fueling not authorized");
            String method = in.has("paymentMethodType") && !in.get("paymentMethodType").isJsonNull() ? in.get("paymentMethodType").getAsString() : "CREDIT_CARD";
            double total = f.get("total").getAsDouble();
            JsonObject out = new JsonObject();
            out.addProperty("payment", method);
            out.addProperty("value", total);
            switch (method.toUpperCase()) {
                case "PIX" -> {
                    out.addProperty("qrCode", "00020126580014BR.GOV.BCB.PIX0136" + f.get("reserveId").getAsString()
                            + "5204000053039865406" + String.format(java.util.Locale.ROOT, "%.2f", total) + "5802BR6304");
                    // a PIX charge's "payment" is its copy-and-paste code (the app shows and copies it)
                    out.add("payment", out.get("qrCode"));
                    if (b.db.paymentsApproved) paid(f);
                    else if (!after) f.addProperty("status", "PIX_PENDING");
                }
                case "WALLET", "FIAT_BENEFIT" -> {
                    JsonObject wallet = b.db.find("wallets", "userId", r.user.get("id").getAsLong());
                    if (wallet == null || wallet.get("currentBalance").getAsDouble() < total) throw fail("FO-401", "insufficient balance");
                    wallet.addProperty("currentBalance", round(wallet.get("currentBalance").getAsDouble() - total));
                    wallet.addProperty("totalSpent", round(wallet.get("totalSpent").getAsDouble() + total));
                    paid(f);
                }
                default -> {
                    if (!b.db.paymentsApproved) throw fail("FO-402", "payment declined");
                    paid(f);
                    // a card payment goes on the user's default card (the request names none)
                    JsonObject card = b.db.all("creditCards").stream().filter(c -> c.get("userId").getAsLong() == r.user.get("id").getAsLong()
                            && c.get("favorite").getAsBoolean()).findFirst().orElse(null);
                    if (card != null) for (String k : new String[]{"cardBrand", "lastFourDigits"}) f.add(k, card.get(k));
                }
            }
            f.addProperty("paymentMethodType", method);
            return out;
        });
        // One poll moves a paid (or released unpaid) fueling on: PAID/AUTHORIZED -> FUELING -> FINISHED.
        b.authed("GET", "/*/velmetro", r -> {
            JsonObject f = fueling(b, r);
            String status = f.get("status").getAsString();
            if (status.equals("PAID") || status.equals("AUTHORIZED") && f.has("unpaid")) f.addProperty("status", status = "FUELING");
            else if (status.equals("FUELING")) {
                f.addProperty("status", status = "FINISHED");
                f.addProperty("finishedAt", Instant.now().toString());
            }
            JsonObject out = conclusion(f);
            out.addProperty("initialized", status.equals("FUELING") || status.equals("FINISHED"));
            out.addProperty("partnerType", f.get("partnerType").getAsString());
            if (status.equals("FUELING")) out.addProperty("volume", round(f.get("volume").getAsDouble() / 2));
            out.remove("paid");
            return out;
        });
        b.authed("GET", "/*/velmetro/payment", r -> conclusion(fueling(b, r)));
        b.authed("POST", "/*/velmetro/cancel", r -> {
            JsonObject f = fueling(b, r.body(JsonObject.class).get("reserveId").getAsString(), r);
            String status = f.get("status").getAsString();
            if (status.equals("FUELING") || status.equals("FINISHED")) throw fail("FO-409", "fueling already " + status);
            if (status.equals("PAID") && f.get("paymentMethodType").getAsString().matches("(?i)WALLET|FIAT_BENEFIT")) {
                JsonObject wallet = b.db.find("wallets", "userId", r.user.get("id").getAsLong());
                wallet.addProperty("currentBalance", round(wallet.get("currentBalance").getAsDouble() + f.get("total").getAsDouble()));
                wallet.addProperty("totalSpent", round(wallet.get("totalSpent").getAsDouble() - f.get("total").getAsDouble()));
            }
            f.addProperty("status", "CANCELED");
            return reserve(f, "fueling cancelled");
        });
        b.authed("GET", "/*/velmetro/co2", r -> {
            JsonObject f = fueling(b, r);
            JsonObject out = new JsonObject();
            out.addProperty("co2Amount", round(co2(f)));
            return out;
        });
        b.authed("GET", "/*/v1/wallet", r -> {
            JsonObject wallet = b.db.find("wallets", "userId", r.user.get("id").getAsLong());
            if (wallet == null) throw new Backend.Fail(404, "no wallet");
            return wallet;
        });
        // History: the user's finished fuelings, newest first, with the CO2 ethanol saved and
        // gasoline emitted over ethanol.
        b.authed("GET", "/*/v3/velmetro-history", r -> {
            List<JsonObject> done = finished(b, r);
            List<JsonObject> rows = done.stream().map(f -> {
                JsonObject row = new JsonObject();
                row.addProperty("id", f.get("id").getAsLong());
                row.addProperty("co2Economy", ethanol(f) ? Math.round(f.get("volume").getAsDouble() * (CO2_GASOLINE - CO2_ETHANOL)) : 0);
                row.addProperty("dateTime", f.get("finishedAt").getAsString());
                row.addProperty("fuelName", f.get("fuelName").getAsString());
                row.addProperty("paymentMethodType", f.get("paymentMethodType").getAsString());
                row.addProperty("partner", f.get("partnerType").getAsString());
                row.addProperty("storeName", b.db.find("stations", "id", f.get("stationId").getAsLong()).get("storeName").getAsString());
                row.addProperty("total", f.get("total").getAsDouble());
                return row;
            }).toList();
            JsonObject page = FuelRoutes.page(rows, r);
            page.addProperty("totalCo2Economy", rows.stream().mapToLong(x -> x.get("co2Economy").getAsLong()).sum());
            page.addProperty("totalCo2Excess", Math.round(done.stream().filter(f -> !ethanol(f))
                    .mapToDouble(f -> f.get("volume").getAsDouble() * (CO2_GASOLINE - CO2_ETHANOL)).sum()));
            return page;
        });
        // The fuel kind (as FuelPreferencesRemote reads it) and payment method the user chose most often.
        b.authed("GET", "/*/v3/velmetro-history/preferences", r -> {
            List<JsonObject> done = finished(b, r);
            JsonObject out = new JsonObject();
            out.addProperty("mainFuel", most(done, VelmetroRoutes::kind));
            out.addProperty("mainPaymentMethod", most(done, f -> f.get("paymentMethodType").getAsString()));
            return out;
        });
        b.authed("GET", "/*/velmetro-history/shell/{id}", r -> {
            JsonObject f = finished(b, r).stream().filter(x -> x.get("id").getAsString().equals(r.param("id"))).findFirst()
                    .orElseThrow(() -> new Backend.Fail(404, "no such fueling"));
            JsonObject station = b.db.find("stations", "id", f.get("stationId").getAsLong()).deepCopy();
            station.remove("partners");
            station.remove("pumps");
            station.remove("businessHours");
            station.remove("paymentMethods");
            JsonObject out = new JsonObject();
            out.addProperty("id", f.get("id").getAsString());
            out.addProperty("createdAt", f.get("createdAt").getAsString());
            out.addProperty("externalId", f.get("reserveId").getAsString());
            out.add("fuelStation", station);
            out.addProperty("gasType", f.get("fuelName").getAsString());
            out.addProperty("gasTypeId", f.get("hoseNumber").getAsString());
            JsonObject instrument = new JsonObject();
            instrument.addProperty("callId", f.get("reserveId").getAsString());
            instrument.addProperty("cardType", f.get("paymentMethodType").getAsString());
            for (String k : new String[]{"cardBrand", "lastFourDigits"}) if (f.has(k)) instrument.add(k, f.get(k));
            out.add("paymentInstrument", instrument);
            out.addProperty("quantityInLitres", f.get("volume").getAsDouble());
            out.addProperty("status", "FUELLED_AUTHORIZED");
            out.addProperty("totalInCents", Math.round(f.get("total").getAsDouble() * 100));
            out.addProperty("userId", f.get("userId").getAsDouble());
            return out;
        });
        // The receipt goes to the user's e-mail; the sent receipts are kept in "receipts".
        b.authed("POST", "/*/velmetro/receipt/{id}", r -> {
            JsonObject f = finished(b, r).stream().filter(x -> x.get("id").getAsString().equals(r.param("id"))
                    || x.get("reserveId").getAsString().equals(r.param("id"))).findFirst()
                    .orElseThrow(() -> new Backend.Fail(404, "no such fueling"));
            JsonObject receipt = new JsonObject();
            receipt.addProperty("fuelingId", f.get("id").getAsLong());
            receipt.addProperty("email", r.user.get("email").getAsString());
            receipt.addProperty("sentAt", Instant.now().toString());
            b.db.insert("receipts", receipt);
            JsonObject out = new JsonObject();
            out.addProperty("email", r.user.get("email").getAsString());
            return out;
        });
    }

    static Backend.Fail fail(String code, String message) {
        return new Backend.Fail(400, code, message);
    }

    static JsonObject pump(JsonObject station, String code) {
        JsonArray pumps = station.getAsJsonArray("pumps");
        if (pumps == null) return null;
        for (JsonElement p : pumps) {
            if (p.getAsJsonObject().get("code").getAsString().equals(code)) return p.getAsJsonObject();
        }
        return null;
    }

    static JsonObject fueling(Backend b, Backend.Request r) {
        return fueling(b, r.query("reserveId"), r);
    }

    /** The signed-in user's fueling of that reservation. */
    static JsonObject fueling(Backend b, String reserveId, Backend.Request r) {
        JsonObject f = b.db.find("fuelings", "reserveId", reserveId);
        if (f == null || f.get("userId").getAsLong() != r.user.get("id").getAsLong()) throw fail("FO-404", "unknown reservation");
        return f;
    }

    static List<JsonObject> finished(Backend b, Backend.Request r) {
        return b.db.all("fuelings").stream()
                .filter(f -> f.get("userId").getAsLong() == r.user.get("id").getAsLong() && f.get("status").getAsString().equals("FINISHED") && !f.has("unpaid"))
                .sorted(Comparator.comparing((JsonObject f) -> f.get("finishedAt").getAsString()).reversed())
                .toList();
    }

    static JsonObject reserve(JsonObject f, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("message", message);
        out.addProperty("reserveId", f.get("reserveId").getAsString());
        return out;
    }

    static JsonObject conclusion(JsonObject f) {
        String status = f.get("status").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("reserveId", f.get("reserveId").getAsString());
        out.addProperty("canceled", status.equals("CANCELED"));
        out.addProperty("finished", status.equals("FINISHED"));
        out.addProperty("paid", (status.equals("PAID") || status.equals("FUELING") || status.equals("FINISHED")) && !f.has("unpaid"));
        for (String k : new String[] {"fuelName", "price", "total", "volume"}) {
            if (f.has(k)) out.add(k, f.get(k));
        }
        return out;
    }

    /** Paid: a fueling paid first becomes PAID; one paid after its fueling stays FINISHED. */
    static void paid(JsonObject f) {
        if (f.remove("unpaid") == null || !f.get("status").getAsString().equals("FINISHED")) f.addProperty("status", "PAID");
    }

    static boolean ethanol(JsonObject f) {
        return f.get("fuelName").getAsString().toLowerCase().contains("etanol");
    }

    /** The fuel's kind by its name ("Etanol", "Gasolina Comum", "Diesel S10"); the app reads another name as UNKNOWN. */
    static String kind(JsonObject f) {
        String name = f.get("fuelName").getAsString().toLowerCase();
        return name.contains("etanol") ? "ETHANOL" : name.contains("gasolina") ? "GAS" : name.contains("diesel") ? "DIESEL" : name;
    }

    static double co2(JsonObject f) {
        return f.has("volume") ? f.get("volume").getAsDouble() * (ethanol(f) ? CO2_ETHANOL : CO2_GASOLINE) : 0;
    }

    static String most(List<JsonObject> rows, Function<JsonObject, String> key) {
        Map<String, Long> counts = rows.stream().collect(Collectors.groupingBy(key, HashMap::new, Collectors.counting()));
        return counts.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
