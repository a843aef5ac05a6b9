package app.api2;

import app.category.model.CouponCategory;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * A venue's menu: its categories (fetchToken) and one category's products (refreshToken).
 */
public interface TokenService {
    Flow<List<CouponCategory>> fetchToken(String venueId, String venueName);

    Flow<CouponCategory> refreshToken(String venueId, String categoryId);
}
