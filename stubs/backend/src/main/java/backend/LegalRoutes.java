// Part of the back-end stand-in (see Backend): vehicle debts, the fine service ServiceApi /
// FineApi on https://mkt-prod-fine.example/. A car is named by plate or RENAVAM (the registry,
// "vehicles"); its debts ("debts") are PENDING or SETTLED. v1/debt/car/{id} opens a protocol
// ("debtProtocols") over the pending debts; v1/installmentsplan prices a choice of them (1 to 12
// instalments, 1.99% a month from two on) after the choice rules: a debt's dependsOn must be chosen
// with it, two debts "distinct" of each other can't both be; v1/checkout pays a choice with one of
// those plans and a card: declined (CHECKOUT_FAIL) unless Db.paymentsApproved (the billing rule),
// else the debts are SETTLED under a new payment ("debtPayments"). v1/payments/car/{id},
// v1/payments/{id} and the receipt resend read the payments; v1/vehicle/{plate} the registry.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

final class LegalRoutes {
    static final String HOST = "mkt-prod-fine.example";
    /** Old (ABC1234) and Mercosul (ABC1D23) plates. */
    static final Pattern PLATE = Pattern.compile("[A-Z]{3}[0-9][A-Z0-9][0-9]{2}");
    static final Pattern RENAVAM = Pattern.compile("[0-9]{11}");
    static final double MONTHLY_FEE = 0.0199;
    static final int MAX_INSTALLMENTS = 12;

    static void add(Backend b) {
        b.route("GET", "/" + HOST + "/v1/vehicle/{plate}", r -> {
            JsonObject v = vehicle(b, r.param("plate"));
            JsonObject out = new JsonObject();
            out.addProperty("licensePlate", v.get("plate").getAsString());
            out.addProperty("renavam", v.get("renavam").getAsString());
            out.addProperty("uf", v.get("state").getAsString());
            return out;
        });
        b.route("GET", "/" + HOST + "/v1/debt/car/{id}", r -> {
            JsonObject v = vehicle(b, r.param("id"));
            JsonArray debts = new JsonArray();
            JsonArray ids = new JsonArray();
            for (JsonObject d : debtsOf(b, v, "PENDING")) {
                debts.add(debtRemote(d));
                ids.add(d.get("id").getAsString());
            }
            JsonObject protocol = new JsonObject();
            protocol.addProperty("protocol", String.format(Locale.ROOT, "PRT-%04d", b.db.all("debtProtocols").size() + 2));
            protocol.addProperty("vehicleId", v.get("plate").getAsString());
            protocol.add("debts", ids);
            b.db.insert("debtProtocols", protocol);
            JsonObject out = new JsonObject();
            out.addProperty("protocol", protocol.get("protocol").getAsString());
            out.add("debts", debts);
            return out;
        });
        b.route("POST", "/" + HOST + "/v1/installmentsplan", r -> {
            JsonObject req = r.body(JsonObject.class);
            JsonObject protocol = protocol(b, text(req, "protocol"));
            double subtotal = choose(b, protocol, strings(req.getAsJsonArray("debts")));
            JsonArray plans = new JsonArray();
            for (int n = 1; n <= MAX_INSTALLMENTS; n++) plans.add(plan(subtotal, n));
            JsonObject out = new JsonObject();
            out.add("installmentsPlans", plans);
            return out;
        });
        b.route("POST", "/" + HOST + "/v1/checkout", r -> {
            JsonObject req = r.body(JsonObject.class);
            JsonObject protocol = protocol(b, text(req, "protocol"));
            if (!text(req, "vehicleId").isEmpty() && !vehicle(b, text(req, "vehicleId")).get("plate").getAsString().equals(protocol.get("vehicleId").getAsString())) {
                throw new Backend.Fail(400, "protocol of another vehicle");
            }
            List<String> ids = new ArrayList<>();
            for (JsonElement d : req.getAsJsonArray("debts")) ids.add(text(d.getAsJsonObject(), "id"));
            double subtotal = choose(b, protocol, ids);
            JsonObject chosen = req.getAsJsonObject("installmentPlan");
            if (chosen == null) throw new Backend.Fail(400, "installment plan missing");
            int n = chosen.get("installments").getAsInt();
            if (n < 1 || n > MAX_INSTALLMENTS) throw new Backend.Fail(400, "no plan of " + n + " instalments");
            JsonObject plan = plan(subtotal, n);
            if (Math.abs(plan.get("total_amount").getAsDouble() - chosen.get("total_amount").getAsDouble()) > 0.005) {
                throw new Backend.Fail(400, "the plan's total does not match the debts");
            }
            JsonObject card = req.getAsJsonObject("paymentInstrument");
            if (card == null && text(req, "paymentInstrumentId").isEmpty()) throw new Backend.Fail(400, "payment instrument missing");
            JsonObject out = new JsonObject();
            if (!b.db.paymentsApproved) {
                out.addProperty("status", "CHECKOUT_FAIL");
                out.addProperty("success", false);
                return out;
            }
            JsonObject payment = new JsonObject();
            payment.addProperty("id", "pay-" + (b.db.all("debtPayments").size() + 1));
            payment.addProperty("vehicleId", protocol.get("vehicleId").getAsString());
            payment.addProperty("protocol", protocol.get("protocol").getAsString());
            payment.addProperty("paymentDate", Instant.now().toString());
            JsonArray paid = new JsonArray();
            ids.forEach(paid::add);
            payment.add("debts", paid);
            payment.addProperty("email", "ana@example.com");
            payment.add("installmentPlan", plan);
            JsonObject instrument = new JsonObject();
            String number = card == null ? "" : text(card, "cardNumber");
            instrument.addProperty("cardBrand", card == null ? "" : text(card, "cardBrand"));
            instrument.addProperty("lastFourDigits", number.length() >= 4 ? number.substring(number.length() - 4) : number);
            payment.add("paymentInstrument", instrument);
            b.db.insert("debtPayments", payment);
            for (String id : ids) {
                JsonObject d = b.db.find("debts", "id", id);
                d.addProperty("status", "SETTLED");
                d.addProperty("paymentId", payment.get("id").getAsString());
                d.addProperty("protocol", payment.get("protocol").getAsString());
                d.addProperty("paymentDate", payment.get("paymentDate").getAsString());
            }
            out.addProperty("status", "CHECKOUT_SUCCESS");
            out.addProperty("success", true);
            return out;
        });
        b.route("GET", "/" + HOST + "/v1/payments/car/{id}", r -> {
            JsonObject v = vehicle(b, r.param("id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : b.db.all("debtPayments")) {
                if (!p.get("vehicleId").getAsString().equals(v.get("plate").getAsString())) continue;
                JsonObject o = new JsonObject();
                o.addProperty("protocol", p.get("protocol").getAsString());
                o.addProperty("paymentDate", p.get("paymentDate").getAsString());
                JsonArray items = new JsonArray();
                for (String id : strings(p.getAsJsonArray("debts"))) items.add(settled(b.db.find("debts", "id", id), p, false));
                o.add("items", items);
                out.add(o);
            }
            return out;
        });
        b.route("GET", "/" + HOST + "/v1/payments/{paymentId}", r -> {
            JsonObject p = payment(b, r.param("paymentId"));
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "protocol", "paymentDate", "installmentPlan", "paymentInstrument"}) o.add(f, p.get(f));
            JsonArray items = new JsonArray();
            for (String id : strings(p.getAsJsonArray("debts"))) items.add(settled(b.db.find("debts", "id", id), p, true));
            o.add("items", items);
            return o;
        });
        b.route("PUT", "/" + HOST + "/v1/checkout/{paymentId}/resend-receipt", r -> {
            JsonObject p = payment(b, r.param("paymentId"));
            // the receipt goes to the payment's e-mail; the sent receipts are kept in "receipts"
            JsonObject receipt = new JsonObject();
            receipt.addProperty("paymentId", p.get("id").getAsString());
            receipt.addProperty("email", p.get("email").getAsString());
            b.db.insert("receipts", receipt);
            JsonObject o = new JsonObject();
            o.addProperty("recipientMail", p.get("email").getAsString());
            return o;
        });
    }

    /**
     * The registry's vehicle of a plate or RENAVAM, or of a garage car's id (the app asks a car's
     * debts by the id CarApi gave it: its stored plate is the key): 400 when it is none of these,
     * 404 when unknown.
     */
    static JsonObject vehicle(Backend b, String key) {
        JsonObject car = GarageRoutes.rowOf(b, "cars", "id", key);
        String k = GarageRoutes.plate(car != null && car.has("plate") ? car.get("plate").getAsString() : key);
        JsonObject v;
        if (PLATE.matcher(k).matches()) {
            v = GarageRoutes.rowOf(b, "vehicles", "plate", k);
        } else if (RENAVAM.matcher(k).matches()) {
            v = GarageRoutes.rowOf(b, "vehicles", "renavam", k);
        } else {
            throw new Backend.Fail(400, "not a plate or RENAVAM: " + key);
        }
        if (v == null) throw new Backend.Fail(404, "no vehicle " + key);
        return v;
    }

    static List<JsonObject> debtsOf(Backend b, JsonObject v, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : b.db.all("debts")) {
            if (d.get("vehicleId").getAsString().equals(v.get("plate").getAsString()) && d.get("status").getAsString().equals(status)) out.add(d);
        }
        return out;
    }

    static JsonObject protocol(Backend b, String id) {
        JsonObject p = GarageRoutes.rowOf(b, "debtProtocols", "protocol", id);
        if (p == null) throw new Backend.Fail(404, "no protocol " + id);
        return p;
    }

    static JsonObject payment(Backend b, String id) {
        JsonObject p = GarageRoutes.rowOf(b, "debtPayments", "id", id);
        if (p == null) throw new Backend.Fail(404, "no payment " + id);
        return p;
    }

    /** The subtotal of a choice of the protocol's debts, after the choice rules (400 when broken). */
    static double choose(Backend b, JsonObject protocol, List<String> ids) {
        Set<String> chosen = new LinkedHashSet<>(ids);
        if (chosen.isEmpty()) throw new Backend.Fail(400, "no debts chosen");
        List<String> open = strings(protocol.getAsJsonArray("debts"));
        BigDecimal total = BigDecimal.ZERO;
        for (String id : chosen) {
            JsonObject d = b.db.find("debts", "id", id);
            if (d == null || !open.contains(id)) throw new Backend.Fail(400, "debt " + id + " is not in protocol " + protocol.get("protocol").getAsString());
            if (!d.get("status").getAsString().equals("PENDING")) throw new Backend.Fail(409, "debt " + id + " already paid");
            for (String need : strings(d.getAsJsonArray("dependsOn"))) {
                if (!chosen.contains(need)) throw new Backend.Fail(400, "debt " + id + " must be paid with " + need);
            }
            for (String other : strings(d.getAsJsonArray("distinct"))) {
                if (chosen.contains(other)) throw new Backend.Fail(400, "debts " + id + " and " + other + " can't be paid together");
            }
            total = total.add(BigDecimal.valueOf(d.get("amount").getAsDouble()));
        }
        return total.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** n instalments of a subtotal: 1.99% a month from two instalments on, in cents. */
    static JsonObject plan(double subtotal, int n) {
        double monthly = n == 1 ? 0 : MONTHLY_FEE;
        BigDecimal sub = BigDecimal.valueOf(subtotal);
        BigDecimal total = sub.multiply(BigDecimal.valueOf(1 + monthly * n)).setScale(2, RoundingMode.HALF_UP);
        JsonObject p = new JsonObject();
        p.addProperty("installments", n);
        p.addProperty("amount", total.divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP).doubleValue());
        p.addProperty("total_amount", total.doubleValue());
        p.addProperty("fee", total.subtract(sub).doubleValue());
        p.addProperty("monthly_fee", monthly);
        p.addProperty("coupon", false);
        return p;
    }

    static JsonObject debtRemote(JsonObject d) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "amount", "type", "description", "dueDate", "year", "required", "dependsOn", "distinct"}) {
            if (d.has(f)) o.add(f, d.get(f));
        }
        return o;
    }

    static JsonObject settled(JsonObject d, JsonObject p, boolean resume) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.get("id").getAsString());
        o.addProperty("aldavoId", d.get("id").getAsString());
        for (String f : new String[]{"amount", "type", "description", "year"}) o.add(f, d.get(f));
        o.addProperty("paymentStatus", "SETTLED");
        if (resume) {
            o.addProperty("protocol", p.get("protocol").getAsString());
            o.addProperty("paymentDate", p.get("paymentDate").getAsString());
        }
        return o;
    }

    static List<String> strings(JsonArray array) {
        return DealerRoutes.strings(array);
    }

    static String text(JsonObject o, String field) {
        return DealerRoutes.text(o, field);
    }
}
