/*
 * Contract for voucher data delivered as Kotlin Flows: applying a code for a feature type, looking
 * one up by code, or listing vouchers of a type.
 */
package voucher2;

import kotlinx.coroutines.flow.Flow;

import com.zaldetra.cart.purchase.voucher.domain.models.FeatureVoucherType;
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher;

import java.util.List;

public interface VoucherRepository {
    Flow<Voucher> applyVoucher(FeatureVoucherType featureVoucherType, String voucher);

    Flow<Voucher> fetchVoucherByCode(String code);

    Flow<List<Voucher>> fetchVouchersByType(FeatureVoucherType featureVoucherType);
}
