package com.zaldetra.cart.mobile.ui.wallet.history.detail;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import app.order.remote.OrderProductResponseRemote;

import java.lang.reflect.Type;

import java.util.List;

public final class WalletHistoryItemsParser {
    public final Context context;
    public final Gson gson;
    public final Type itemListType;

    /**
     * Subclassing TypeToken keeps the full List<? extends OrderProductResponseRemote> type, which erasure
     * would otherwise drop. This lets Gson build OrderProductResponseRemote elements.
     */
    public static final class ItemListTypeToken extends TypeToken<List<? extends OrderProductResponseRemote>> {
    }

    public WalletHistoryItemsParser(Context context, Gson gson) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.context = context;
        this.gson = gson;
        // Resolved once per parser and reused for every parse.
        this.itemListType = new ItemListTypeToken().getType();
    }
}
