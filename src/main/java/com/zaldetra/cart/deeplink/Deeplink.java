/*
 * Maps an incoming android.net.Uri onto one of the shared route objects in ALL_ROUTES, or for some
 * routes onto a value object carrying a query parameter. Each Deeplink stores its route in four
 * spellings, all fixed in the constructor. DeeplinkParser.parse compares a URI's path, or its host
 * plus path, against the plain and "/deeplink" spellings. When the path is null or blank, it
 * compares the whole URI string against the two "cart:/" spellings instead. The first matching
 * entry in list order wins, and parse returns null when nothing matches.
 */
package com.zaldetra.cart.deeplink;

import android.net.Uri;

import com.zaldetra.cart.benefits.CouponType;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import app.bootstrap.NavArgsHelper;

public abstract class Deeplink extends DeeplinkNavigation {

    /**
     * Search order for parse: entries are tried front to back and the first match is used, so a
     * route must be listed here for parse to find it. The value classes such as WalletTab are not
     * listed and are only built by parse.
     */
    public static final List<Deeplink> ALL_ROUTES = CollectionsKt.listOf(new Deeplink[]{AlcoholHomeDeeplink.instance, BravolioDashboardDeeplink.instance, BravolioDeeplink.instance,
            ParkingSpotsDeeplink.instance, InvitationCodeDeeplink.instance, UserDataDeeplink.instance, TagRequestDeeplink.instance, TagActivationDeeplink.instance,
            CommerceConnectivityDeeplink.instance, ElectricChargeStationsDeeplink.instance, FoodDeeplink.instance, RestaurantsListDeeplink.instance, FuelDeeplink.instance,
            FuelStationsDeeplink.instance, ProfileDeeplink.instance, WalletDeeplink.instance, LorlatiaDeeplink.instance, PelvizoDeeplink.instance, SmartManualDeeplink.instance,
            ServiceSchedulingDeeplink.instance, BenefitsDeeplink.instance, StellafyCouponDetailsDeeplink.instance, StellafyCouponsDeeplink.instance, PhysicalCouponsDeeplink.instance,
            PremiumSubscriptionDeeplink.instance, QuadeRenDeeplink.instance, QuadeRenPlanDetailsDeeplink.instance, LoyaltyDeeplink.instance, WhatsappDeeplink.instance,
            LegalDeeplink.instance, LegalGarageDeeplink.instance, LegalVehicleRegistrationDeeplink.instance});

    /**
     * The path as given, e.g. "/food"; matched against a URI's path or its host-plus-path.
     */
    public final String route;
    /**
     * route with "/deeplink" in front, e.g. "/deeplink/food"; matched the same way as route.
     */
    public final String deeplinkRoute;
    public final String cartRoute;
    /**
     * Built by NavArgsHelper.concat from "cart:/" and deeplinkRoute; compared with the whole URI
     * string in the no-path branch.
     */
    public final String cartDeeplinkRoute;

    public Deeplink(String str) {
        this.route = str;
        this.deeplinkRoute = "/deeplink".concat(str);
        this.cartRoute = "cart:/".concat(str);
        this.cartDeeplinkRoute = NavArgsHelper.concat("cart:/", this.deeplinkRoute);
    }

    public static final class DeeplinkParser {

        public static Deeplink parse(Uri uri) {
            Deeplink deeplink;
            Deeplink locationDeeplink = null;
            CouponType couponType;
            String path = uri.getPath();
            if (path != null && !StringsKt.isBlank(path)) {
                // Match the path, or host plus path, against the plain and "/deeplink" routes
                String path1 = uri.getPath();
                String hostPath = NavArgsHelper.concat("/", uri.getHost(), uri.getPath());
                deeplink = null;
                for (Deeplink candidate : Deeplink.ALL_ROUTES) {
                    // path1 is non-null in this branch; hostPath may be null, and then it simply
                    // fails its two tests.
                    if (Objects.equals(candidate.deeplinkRoute, path1) || candidate.route.equals(path1)
                            || Objects.equals(candidate.deeplinkRoute, hostPath) || candidate.route.equals(hostPath)) {
                        deeplink = candidate;
                        break;
                    }
                }
                // Several matched routes are replaced by value objects that carry a query
                // parameter. A missing parameter becomes "" rather than null, so those objects'
                // hashCode gets a non-null field.
                if (deeplink instanceof WalletDeeplink) {
                    String queryParameter = uri.getQueryParameter("tab");
                    if (queryParameter == null) {
                        queryParameter = "";
                    }
                    // "?tab=cards" gives WalletTab("cards"); no tab parameter gives WalletTab("").
                    locationDeeplink = new DeeplinkNavigation$Home$WalletTab(queryParameter);
                } else if (deeplink instanceof SmartManualDeeplink) {
                    String queryParameter2 = uri.getQueryParameter("url");
                    if (queryParameter2 == null) {
                        queryParameter2 = "";
                    }
                    locationDeeplink = new DeeplinkNavigation$LorlaTia$SmartManualData(queryParameter2);
                } else if (deeplink instanceof StellafyCouponDetailsDeeplink) {
                    // "42" gives 42. "abc", or "99999999999", which is beyond int range, raises
                    // NumberFormatException and gives -1.
                    String queryParameter3 = uri.getQueryParameter("couponId");
                    // An absent or non-numeric couponId gives -1.
                    int i = -1;
                    if (queryParameter3 != null) {
                        try {
                            i = Integer.parseInt(queryParameter3);
                        } catch (NumberFormatException e) {
                            i = -1;
                        }
                    }
                    String value = uri.getQueryParameter("couponType");
                    if (value == null) {
                        value = "";
                    }

                    // The coupon type may be given by enum name or by redeem type
                    value = value.toUpperCase(Locale.ROOT);

                    // The enum name is checked first, then the uppercased redeem type of each
                    // constant. For example, "coupon_online" uppercases to "COUPON_ONLINE" and
                    // gives COUPON_ONLINE.
                    if (value.equals("COUPON_PHYSICAL")) {
                        couponType = CouponType.COUPON_PHYSICAL;
                        locationDeeplink = new DeeplinkNavigation$Stellafy$CouponData(i, couponType);
                    } else {
                        CouponType compareType = CouponType.COUPON_PHYSICAL;
                        String compareValue = compareType.getRedeemType().toUpperCase(Locale.ROOT);

                        if (value.equals(compareValue)) {
                            couponType = CouponType.COUPON_PHYSICAL;
                            locationDeeplink = new DeeplinkNavigation$Stellafy$CouponData(i, couponType);
                        } else {
                            if (value.equals("COUPON_ONLINE")) {
                                couponType = CouponType.COUPON_ONLINE;
                                locationDeeplink = new DeeplinkNavigation$Stellafy$CouponData(i, couponType);
                            } else {
                                compareType = CouponType.COUPON_ONLINE;
                                compareValue = compareType.getRedeemType().toUpperCase(Locale.ROOT);

                                if (value.equals(compareValue)) {
                                    locationDeeplink = new DeeplinkNavigation$Stellafy$CouponData(i, compareType);
                                } else {
                                    // Any value matching neither form of either constant leaves
                                    // couponType null but keeps the parsed couponId.
                                    locationDeeplink = new DeeplinkNavigation$Stellafy$CouponData(i, null);
                                }
                            }
                        }
                    }
                } else if (deeplink instanceof DeeplinkNavigation$QuadeRen$PlanId) {
                    String queryParameter4 = String.valueOf(uri.getQueryParameter("planId"));
                    locationDeeplink = new DeeplinkNavigation$QuadeRen$PlanId(queryParameter4);
                } else if (deeplink instanceof FuelStationsDeeplink) {
                    String queryParameter5 = uri.getQueryParameter("partnerType");
                    if (queryParameter5 == null) {
                        queryParameter5 = "";
                    }
                    locationDeeplink = new DeeplinkNavigation$Velmetro$PartnerType(queryParameter5);
                } else {
                    // Other matched routes are returned as-is, and their query parameters are
                    // ignored. When nothing matched, this is null.
                    locationDeeplink = deeplink;
                }
            } else {
                // Without a path, match the whole URI against the cart routes
                for (Deeplink candidate : Deeplink.ALL_ROUTES) {
                    if (Objects.equals(candidate.cartDeeplinkRoute, uri.toString()) || Objects.equals(candidate.cartRoute, uri.toString())) {
                        return candidate;
                    }
                }
            }
            return locationDeeplink;
        }
    }
}
