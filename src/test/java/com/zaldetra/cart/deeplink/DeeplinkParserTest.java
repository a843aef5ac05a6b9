package com.zaldetra.cart.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.zaldetra.cart.benefits.CouponType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deep links: the launcher's parser (SplashViewModel) and the destinations the dashboards open for its routes. */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkParserTest {

    private static Deeplink parse(String link) {
        return Deeplink.DeeplinkParser.parse(Uri.parse(link));
    }

    @Test
    public void everyRouteParsesInEachOfItsForms() {
        for (Deeplink route : Deeplink.ALL_ROUTES) {
            for (String link : new String[] {route.cartRoute, route.cartDeeplinkRoute, "https://app.example" + route.route}) {
                Deeplink parsed = parse(link);
                // routes with query values come back as their own result type, for the same route
                assertEquals(link, route.route, parsed.route);
            }
        }
        assertSame(FuelDeeplink.instance, parse("cart://fuel"));
        assertTrue(parse("cart://fuel") instanceof DeeplinkNavigation.Velmetro.Home);
        assertTrue(parse("cart://home/profile") instanceof DeeplinkNavigation.Home.Profile);
    }

    @Test
    public void queryValuesAreCarried() {
        assertEquals("credit", ((DeeplinkNavigation$Home$WalletTab) parse("cart://home/wallet?tab=credit")).tab);
        assertEquals("", ((DeeplinkNavigation$Home$WalletTab) parse("cart://home/wallet")).tab);
        assertEquals("shell", ((DeeplinkNavigation$Velmetro$PartnerType) parse("cart://fuel/fuelStations?partnerType=shell")).partnerName);
        DeeplinkNavigation$Stellafy$CouponData coupon = (DeeplinkNavigation$Stellafy$CouponData) parse("cart://benefits/stellafy/couponDetails?couponId=12&couponType=coupon_online");
        assertEquals(12, coupon.couponId);
        assertEquals(CouponType.COUPON_ONLINE, coupon.couponType);
        DeeplinkNavigation$Stellafy$CouponData unknownType = (DeeplinkNavigation$Stellafy$CouponData) parse("cart://benefits/stellafy/couponDetails");
        assertEquals(-1, unknownType.couponId);
        assertNull(unknownType.couponType);
    }

    // job 2: a coupon link whose couponId is not a number is still taken (as no coupon id), not a failed parse
    @Test
    public void aCouponLinkWithAWordForItsIdIsStillTaken() {
        DeeplinkNavigation$Stellafy$CouponData coupon = (DeeplinkNavigation$Stellafy$CouponData) parse("cart://benefits/stellafy/couponDetails?couponId=pizza&couponType=coupon_online");
        assertEquals(-1, coupon.couponId);
        assertEquals(CouponType.COUPON_ONLINE, coupon.couponType);
    }

    @Test
    public void unknownLinksAndNearMissesAreNotFollowed() {
        assertNull(parse("cart://nothing/here"));
        assertNull(parse("cart://fuel/"));
        assertNull(parse("cart://FUEL"));
        // the plan details route keeps its shared instance: its planId is not read
        assertSame(QuadeRenPlanDetailsDeeplink.instance, parse("cart://toll/quaderen/planDetails?planId=7"));
    }
}
