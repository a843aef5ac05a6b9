package com.zaldetra.cart.food.model;

import app.remote.ProductRemote;

/**
 * The name the audio chat cart ({@code app.audiochat.AudioDataShoppingCartRemote}) calls the
 * remote-to-domain product mapping by; the mapping itself is {@link ProductMapperKt#toProduct}.
 */
public final class ToProductMapping {
    private ToProductMapping() {
    }

    public static Product toProduct(ProductRemote product, ProductCategory category) {
        return ProductMapperKt.toProduct(product, category);
    }
}
