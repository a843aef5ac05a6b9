// Part of the back-end stand-in (see Backend): loyalty benefits, coupons and dealers.
// BenefitsService: GET v1/benefits-user/{available|redeemed}[?benefit_type=] (the active benefits the
// user has not redeemed / the ones redeemed), GET v1/benefits-user/{action}/{benefitId} (details, with the
// user's redeem code once redeemed), POST v1/benefits-user/{benefitId}/redeem (a coupon needs a
// participating dealer's code, a gift or event its hash; each benefit once per user: the redemption
// is stored and returned with its code). BenefitsApi/CouponsApi: POST v1/benefits-event/use-coupon (a
// coupon used is stored and its number returned) and GET v1/history/usages-in-month (the user's uses this month). DealerApi: GET
// dealerws/v2/dealer/findDealersBy (a brand's dealers in a city) and GET dealerws/dealer (a brand's
// dealers within radius km, nearest first, the radius doubled until minDealers are found).
package backend;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;

final class LoyaltyRoutes {
    static void add(Backend b) {
        // UserApi/UserValidationApi: GET v2/users/self/loyalty/category?context=loyalty.BRAND.com.br (the
        // user's category in that brand's programme, from loyaltyMembers; a user who never joined: 404).
        b.authed("GET", "/*/v2/users/self/loyalty/category", r -> {
            for (JsonObject member : b.db.all("loyaltyMembers")) {
                if (member.get("userId").getAsString().equals(r.user.get("id").getAsString()) && member.get("context").getAsString().equals(r.query.get("context"))) return member;
            }
            throw new Backend.Fail(404, "not a member of " + r.query.get("context"));
        });
        // UserValidationApi: POST v2/users/self/agreement {content, issuer, type} (the programme's terms or
        // rules the user accepts on joining, kept in "agreements"; a type or issuer missing: 400).
        b.authed("POST", "/*/v2/users/self/agreement", r -> {
            JsonObject request = r.body(JsonObject.class);
            if (text(request, "type") == null || text(request, "issuer") == null) throw new Backend.Fail(400, "missing type or issuer");
            request.addProperty("userId", r.user.get("id").getAsString());
            request.addProperty("acceptedOn", LocalDate.now().toString());
            b.db.insert("agreements", request);
            return null;
        });
        // LeadApi: GET v1/showcase (the programme's showcase page the loyalty home shows above the
        // benefits: its title and components, the stored "showcase" document; its LOYALTY_CATEGORY
        // component carries the user's category in the programme, the name of her loyaltyMembers row).
        b.authed("GET", "/*/v1/showcase", r -> {
            JsonObject showcase = b.db.all("showcase").stream().findFirst()
                    .orElseThrow(() -> new Backend.Fail(404, "no showcase")).deepCopy();
            JsonObject member = b.db.find("loyaltyMembers", "userId", r.user.get("id").getAsString());
            for (com.google.gson.JsonElement component : showcase.getAsJsonArray("components")) {
                JsonObject row = component.getAsJsonObject();
                if (member != null && "LOYALTY_CATEGORY".equals(text(row, "type"))) row.getAsJsonObject("content").addProperty("valueText", text(member, "name"));
            }
            return showcase;
        });
        // LeadApi: POST /lead, kept in "loyaltyLeads": a coupon redeemed at the dealer the user chose
        // {dealerCode, redeemResource} (a dealer the programme doesn't list: 400), or a gift or event
        // redeemed {userResource, addressResource} (the user and the delivery address); anything else: 400.
        b.authed("POST", "/*/lead", r -> {
            JsonObject request = r.body(JsonObject.class);
            if (text(request, "dealerCode") != null) {
                if (b.db.find("loyaltyDealers", "dealerCode", text(request, "dealerCode")) == null) throw new Backend.Fail(400, "not a participating dealer");
            } else if (!request.has("userResource") || !request.get("userResource").isJsonObject()) {
                throw new Backend.Fail(400, "neither a dealer nor a user");
            }
            request.addProperty("userId", r.user.get("id").getAsString());
            request.addProperty("sentOn", LocalDate.now().toString());
            b.db.insert("loyaltyLeads", request);
            return null;
        });
        b.authed("GET", "/*/v1/benefits-user/{action}", r -> {
            boolean redeemed = redeemedAction(r.param("action"));
            String type = r.query.get("benefit_type");
            return b.db.all("benefits").stream()
                    .filter(row -> type == null || type.isEmpty() || type.equalsIgnoreCase(row.get("benefit_type").getAsString()))
                    .filter(row -> redeemed ? redemption(b, r.user, row) != null : row.get("active").getAsBoolean() && redemption(b, r.user, row) == null)
                    .map(row -> item(b, r.user, row))
                    .toList();
        });
        b.authed("GET", "/*/v1/benefits-user/{action}/{benefitId}", r -> {
            JsonObject benefit = benefit(b, r.param("benefitId"));
            JsonObject redemption = redemption(b, r.user, benefit);
            if (redeemedAction(r.param("action")) && redemption == null) throw new Backend.Fail(404, "benefit not redeemed");
            return details(b, r.user, benefit);
        });
        b.authed("POST", "/*/v1/benefits-user/{benefitId}/redeem", r -> {
            JsonObject benefit = benefit(b, r.param("benefitId"));
            if (!benefit.get("active").getAsBoolean()) throw new Backend.Fail(409, "benefit no longer active");
            if (redemption(b, r.user, benefit) != null) throw new Backend.Fail(409, "benefit already redeemed");
            JsonObject request = r.body(JsonObject.class);
            JsonObject row = new JsonObject();
            if ("COUPON".equalsIgnoreCase(benefit.get("benefit_type").getAsString())) {
                String dealerCode = text(request, "dealer_code");
                if (dealerCode == null || b.db.find("loyaltyDealers", "dealerCode", dealerCode) == null) throw new Backend.Fail(400, "a coupon is redeemed at a participating dealer");
                row.addProperty("dealerCode", dealerCode);
            } else if (text(request, "hash") == null) {
                throw new Backend.Fail(400, "missing hash");
            }
            row.addProperty("userId", r.user.get("id").getAsString());
            row.addProperty("benefitId", benefit.get("id").getAsString());
            row.addProperty("redeemedOn", LocalDate.now().toString());
            b.db.insert("redemptions", row);
            row.addProperty("redeemCode", benefit.get("id").getAsString().toUpperCase() + "-" + String.format("%05d", row.get("id").getAsLong()));
            JsonObject out = new JsonObject();
            out.add("baseBenefitResource", details(b, r.user, benefit));
            out.add("redeemCode", row.get("redeemCode"));
            return out;
        });
        b.authed("POST", "/*/v1/benefits-event/use-coupon", r -> {
            JsonObject request = r.body(JsonObject.class);
            if (text(request, "coupon_id") == null) throw new Backend.Fail(400, "missing coupon_id");
            request.addProperty("userId", r.user.get("id").getAsString());
            request.addProperty("usedOn", LocalDate.now().toString());
            b.db.insert("couponUses", request);
            JsonObject out = new JsonObject();
            out.addProperty("couponNumber", text(request, "coupon_id").toUpperCase() + "-" + String.format("%06d", request.get("id").getAsLong()));
            out.add("email", r.user.get("email"));
            if (r.user.has("cpf")) out.add("cpf", r.user.get("cpf"));
            out.addProperty("activationUrl", "");
            if (request.has("coupon_redeem_template")) out.add("redeemTemplate", request.get("coupon_redeem_template"));
            return out;
        });
        b.authed("GET", "/*/v1/history/usages-in-month", r -> {
            String month = LocalDate.now().toString().substring(0, 7);
            JsonObject out = new JsonObject();
            out.addProperty("usages", b.db.all("couponUses").stream()
                    .filter(u -> u.get("userId").getAsString().equals(r.user.get("id").getAsString()))
                    .filter(u -> u.get("usedOn").getAsString().startsWith(month))
                    .count());
            return out;
        });
        // Benefits club. UserSignatureApi: GET /v1/user-signature (the user's plan from clubSignatures;
        // a user without one is on the free plan since sign-up). benefits.api.BenefitsApi: GET v1/benefits
        // ?radius&lat&log&payType (the partners' coupons of that redeem type, from partnerCoupons; a
        // PHYSICAL coupon only when its branch is within radius km, with the branch's distance).
        b.authed("GET", "/*/v1/user-signature", r -> {
            for (JsonObject signature : b.db.all("clubSignatures")) {
                if (signature.get("userId").getAsString().equals(r.user.get("id").getAsString())) return signature;
            }
            JsonObject free = new JsonObject();
            free.addProperty("planType", "FREEMIUM");
            free.addProperty("value", 0.0);
            return free;
        });
        // The premium plan (clubPlans), its purchase and its cancellation. POST
        // /v1/user-signature/signature-intention {deviceFingerPrint}: paid with the user's default card
        // (none: 422), declined (402) unless payments are approved; the user's signature becomes the
        // premium plan from today. PUT /v1/user-signature/inactivate: the premium signature ends (the
        // user is on the free plan again); none to end: 404.
        b.authed("GET", "/*/v1/user-signature/premium", r -> premiumPlan(b));
        b.authed("POST", "/*/v1/user-signature/signature-intention", r -> {
            String userId = r.user.get("id").getAsString();
            boolean card = b.db.all("creditCards").stream()
                    .anyMatch(c -> c.get("userId").getAsString().equals(userId) && c.get("favorite").getAsBoolean());
            if (!card) throw new Backend.Fail(422, "a default card is needed");
            if (!b.db.paymentsApproved) throw new Backend.Fail(402, "payment declined");
            b.db.all("clubSignatures").removeIf(s -> s.get("userId").getAsString().equals(userId));
            JsonObject signature = premiumPlan(b).deepCopy();
            signature.addProperty("userId", userId);
            signature.addProperty("startDate", LocalDate.now().atStartOfDay().toString());
            signature.addProperty("paymentDay", LocalDate.now().getDayOfMonth());
            b.db.insert("clubSignatures", signature);
            JsonObject out = new JsonObject();
            out.add("email", r.user.get("email"));
            return out;
        });
        b.authed("PUT", "/*/v1/user-signature/inactivate", r -> {
            String userId = r.user.get("id").getAsString();
            if (!b.db.all("clubSignatures").removeIf(s -> s.get("userId").getAsString().equals(userId))) {
                throw new Backend.Fail(404, "no signature to end");
            }
            return null;
        });
        b.authed("GET", "/*/v1/benefits", r -> {
            String payType = r.query("payType");
            double lat = r.number("lat"), lon = r.number("log"), radius = r.number("radius");
            List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject partner : b.db.all("partnerCoupons")) {
                com.google.gson.JsonArray coupons = new com.google.gson.JsonArray();
                for (com.google.gson.JsonElement element : partner.getAsJsonArray("coupons")) {
                    JsonObject coupon = element.getAsJsonObject().deepCopy();
                    if (!payType.equalsIgnoreCase(coupon.get("payType").getAsString())) continue;
                    if ("PHYSICAL".equalsIgnoreCase(payType)) {
                        JsonObject branch = coupon.getAsJsonObject("branch");
                        double km = FuelRoutes.km(lat, lon, branch.get("lat").getAsDouble(), branch.get("lng").getAsDouble());
                        if (km > radius) continue;
                        branch.addProperty("distance_km", Math.round(km * 10) / 10.0);
                    }
                    coupons.add(coupon);
                }
                if (coupons.isEmpty()) continue;
                JsonObject benefit = new JsonObject();
                benefit.add("id", partner.get("id"));
                benefit.add("name", partner.get("name"));
                benefit.add("coupons", coupons);
                out.add(benefit);
            }
            return out;
        });
        b.authed("GET", "/*/dealerws/v2/dealer/findDealersBy", r -> {
            String brand = r.query("brandName"), city = r.query("cityId");
            return b.db.all("loyaltyDealers").stream()
                    .filter(d -> d.get("brand").getAsString().equalsIgnoreCase(brand))
                    .filter(d -> d.getAsJsonObject("city").get("id").getAsString().equals(city))
                    .map(LoyaltyRoutes::dealer)
                    .toList();
        });
        b.authed("GET", "/*/dealerws/dealer", r -> {
            String brand = r.query("brandName");
            double lat = r.number("latitude"), lon = r.number("longitude");
            int min = (int) r.number("minDealers");
            List<JsonObject> byDistance = b.db.all("loyaltyDealers").stream()
                    .filter(d -> d.get("brand").getAsString().equalsIgnoreCase(brand))
                    .sorted(Comparator.comparingDouble(d -> FuelRoutes.km(lat, lon, d.get("latitude").getAsDouble(), d.get("longitude").getAsDouble())))
                    .toList();
            double radius = Math.max(1, r.number("radius"));
            while (true) {
                double within = radius;
                List<JsonObject> found = byDistance.stream()
                        .filter(d -> FuelRoutes.km(lat, lon, d.get("latitude").getAsDouble(), d.get("longitude").getAsDouble()) <= within)
                        .toList();
                if (found.size() >= Math.min(min, byDistance.size())) return found.stream().map(LoyaltyRoutes::dealer).toList();
                radius *= 2;
            }
        });
    }

    static boolean redeemedAction(String action) {
        if ("redeemed".equals(action)) return true;
        if ("available".equals(action)) return false;
        throw new Backend.Fail(404, "no benefits list " + action);
    }

    static JsonObject benefit(Backend b, String id) {
        JsonObject benefit = b.db.find("benefits", "id", id);
        if (benefit == null) throw new Backend.Fail(404, "no benefit " + id);
        return benefit;
    }

    static JsonObject redemption(Backend b, JsonObject user, JsonObject benefit) {
        for (JsonObject row : b.db.all("redemptions")) {
            if (row.get("userId").getAsString().equals(user.get("id").getAsString())
                    && row.get("benefitId").getAsString().equals(benefit.get("id").getAsString())) return row;
        }
        return null;
    }

    /** LoyaltyBenefitItemRemote: the list row with the user's redeemed flag. */
    static JsonObject item(Backend b, JsonObject user, JsonObject benefit) {
        JsonObject out = new JsonObject();
        for (String field : new String[] {"id", "title", "subtitle", "description", "benefit_type", "active", "images"}) {
            if (benefit.has(field)) out.add(field, benefit.get(field));
        }
        JsonObject info = new JsonObject();
        info.addProperty("redeemed", redemption(b, user, benefit) != null);
        out.add("user_info", info);
        return out;
    }

    /** BenefitDetailsRemote: the stored benefit, the user's redeemed flag and redeem code. */
    static JsonObject details(Backend b, JsonObject user, JsonObject benefit) {
        JsonObject out = benefit.deepCopy();
        JsonObject redemption = redemption(b, user, benefit);
        JsonObject info = new JsonObject();
        info.addProperty("redeemed", redemption != null);
        out.add("user_info", info);
        if (redemption != null && redemption.has("redeemCode")) out.add("redeem_code", redemption.get("redeemCode"));
        return out;
    }

    static JsonObject dealer(JsonObject row) {
        JsonObject out = row.deepCopy();
        out.remove("brand");
        return out;
    }

    /** The premium plan on sale (clubPlans). */
    static JsonObject premiumPlan(Backend b) {
        return b.db.all("clubPlans").stream().filter(p -> "PREMIUM".equals(text(p, "planType"))).findFirst()
                .orElseThrow(() -> new Backend.Fail(404, "no premium plan"));
    }

    static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() && !o.get(field).getAsString().isBlank() ? o.get(field).getAsString() : null;
    }
}
