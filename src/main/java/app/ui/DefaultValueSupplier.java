/*
 * Packs several no-argument suppliers into one Function0. The constructor's kind picks the branch
 * once, so a given instance always yields the same sort of result.
 */
package app.ui;


import com.zaldetra.cart.MarketplaceApp;
import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusView;
import com.zaldetra.cart.search.BaseItemSearchFragment;

import app.core.DefaultHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Kind 1 returns a new DefaultHandler on each call. Any kind above 6, or a negative one, returns
 * Dispatchers.getMain(), and the rest return Unit.
 */
public final /* synthetic */ class DefaultValueSupplier implements Function0 {
    public final /* synthetic */ int kind;

    public /* synthetic */ DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returning Unit.INSTANCE lets this kind stand in as a no-op wherever a Function0
                // callback is expected.
                return Unit.INSTANCE;
            case 1:
                int appDefaultValue = MarketplaceApp.DEFAULT_VALUE;
                return new DefaultHandler();
            case 2:
                BaseItemSearchFragment.Companion companion = BaseItemSearchFragment.Companion;
                return Unit.INSTANCE;
            case 3:
                int minusPlusDefaultValue = MinusPlusView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            default:
                // The main dispatcher is looked up on every call and not stored, so the result is
                // whatever Dispatchers.getMain() gives at that moment.
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                return Dispatchers.getMain();
        }
    }
}
