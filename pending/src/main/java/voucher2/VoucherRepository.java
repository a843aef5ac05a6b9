package voucher2;

import Sq.p_2;

import com.zaldetra.cart.purchase.voucher.domain.models.FeatureVoucherType;

/**
 * Voucher lookups and application, each keyed by FeatureVoucherType or code.
 */
public interface VoucherRepository {
    p_2 applyVoucher(FeatureVoucherType featureVoucherType, String voucher);

    p_2 fetchVoucherByCode(String code);

    p_2 fetchVouchersByType(FeatureVoucherType featureVoucherType);
}
