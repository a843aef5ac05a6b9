package voucher2;

import kotlinx.coroutines.flow.Flow;

import com.zaldetra.cart.purchase.voucher.domain.models.FeatureVoucherType;

/**
 * Voucher lookups and application, each keyed by FeatureVoucherType or code.
 */
public interface VoucherRepository {
    Flow applyVoucher(FeatureVoucherType featureVoucherType, String voucher);

    Flow fetchVoucherByCode(String code);

    Flow fetchVouchersByType(FeatureVoucherType featureVoucherType);
}
