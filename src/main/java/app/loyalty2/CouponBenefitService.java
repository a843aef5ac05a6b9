package app.loyalty2;

import com.zaldetra.cart.loyalty.domain.model.BenefitDetails;
import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData;
import kotlinx.coroutines.flow.Flow;

/**
 * Coupon lookup and redemption calls, each returning its typed result wrapped in Flow.
 */
public interface CouponBenefitService {
    Flow<BenefitDetails> getBenefitDetails(String benefitId, boolean flag);
    Flow<RedeemedCouponData> redeemGiftOrEvent(String couponId);
    Flow<RedeemedCouponData> redeemCoupon(String couponId, String code);
}
