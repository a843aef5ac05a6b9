package app.loyalty2;

import com.zaldetra.cart.loyalty.domain.model.BenefitDetails;
import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData;

/**
 * Coupon lookup and redemption calls, each returning its typed result wrapped in Sq.c_2.
 */
public interface CouponBenefitService {
    Sq.c_2<BenefitDetails> fetchBenefitDetails(String benefitId, boolean flag);
    Sq.c_2<RedeemedCouponData> fetchRedeemedCoupon(String couponId);
    Sq.c_2<RedeemedCouponData> redeemCoupon(String couponId, String code);
}
