package com.zaldetra.cart.deeplink;

/**
 * Where a parsed deep link leads. Every route of the parser (Deeplink.ALL_ROUTES) is a
 * DeeplinkNavigation and implements the destinations below that the phone dashboard
 * (DashboardFragment) and the car dashboard (DashboardCarFragment) open for it; a route that
 * implements none is not followed. The parser's query-carrying results are the
 * DeeplinkNavigation$X$Y classes of this package (Home.WalletTab, Velmetro.PartnerType,
 * LorlaTia.SmartManualData, Stellafy.CouponData, QuadeRen.PlanId).
 */
public abstract class DeeplinkNavigation {
    /** The destination's optional argument; of the parser's routes only the fuel ones set it (their route). */
    public String param;

    public interface Home {
        interface Dashboard {}
        interface Services {}
        interface AllServices {}
        interface Profile {}
        interface Wallet {}
    }

    public interface Velmetro {
        interface Home {}
        interface Station {}
        interface Alcohol {}
        interface Electric {}
    }

    public interface BravoLio {
        interface Home {}
        interface Activation {}
        interface Recharge {}
        interface Statement {}
        interface Tags {}
    }

    public interface Chat {
        interface Home {}
        interface Conversation {}
    }

    public interface LorlaTia {
        interface Home {}
        interface Pelvizo {}
        interface ServiceScheduling {}
        interface SmartManual {}
    }

    public interface Benefits {
        interface Home {}
        interface Partners {}
    }

    public interface Stellafy {
        interface Home {}
        interface Coupons {}
        interface Offers {}
    }

    public interface QuadeRen {
        interface Home {}
    }

    public interface Legal {
        interface Home {}
        interface Terms {}
        interface Privacy {}
    }

    public interface Vehicle {}

    public interface Connectivity {}

    public interface Notifications {}

    // The car dashboard's destinations
    public interface CarFeature {}
    public interface TollHome {}
    public interface TollActivation {}
    public interface TollVehicles {}
    public interface TollStatement {}
    public interface TollInvoices {}
    public interface TollTags {}
    public interface TollHelp {}
    public interface ElectricCharge {}
    public interface FoodHome {}
    public interface FoodRestaurant {}
    public interface VelmetroHome {}
    public interface VelmetroStations {}
    public interface LorlaTiaHome {}
    public interface ServiceScheduling {}
    public interface LegalTerms {}
    public interface LegalPrivacy {}
    public interface LegalLicenses {}
}
