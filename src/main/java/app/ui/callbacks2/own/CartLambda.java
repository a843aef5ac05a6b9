package app.ui.callbacks2.own;





import android.view.View;
import app.garage.view.CarListAdapter;
import app.home.data.ContextualCard;
import app.ui.callbacks.FragmentCallback;
import com.zaldetra.cart.commonui.extensions.fcacarousel.FcaInformativeCarousel;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment;

import com.zaldetra.cart.legal.aldavo.garage.auto.CarAldavoGarageFragment;
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The app's own class of the live cases of the R8-merged app.ui.callbacks2.CartLambda (same kinds,
 * same constructor shape): kinds 5, 22 and 23, the ones its callers construct,
 * written against the current screens. The other cases stay in the merged class.
 */
public final class CartLambda implements Function1 {
    public final int kind;
    public final Object target;

    public CartLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        Object target = this.target;
        // Each kind selects one callback body; target is the object it was created for.
        switch (kind) {
            case 22:
                {
                    int intValue = (Integer) arg;
                    CarListAdapter adapter = (CarListAdapter) target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // The click position indexes the adapter's current items, so it must be a
                    // valid position when the click arrives. The item is expected to be a CarView.
                    Object item = adapter.getItem(intValue);
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                    CarView view = (CarView) item;
                    // The listener's fragment is cast to CarAldavoGarageFragment. This click path
                    // works only while the adapter's listener belongs to that fragment.
                    CarAldavoGarageFragment carFragment = (CarAldavoGarageFragment) adapter.listener.fragment;
                    Intrinsics.checkNotNullParameter(carFragment, "this$0");
                    // The car is selected before it is shown, so one tap both picks and opens
                    // that car.
                    carFragment.getViewModel().selectCar(view.id);
                    carFragment.getViewModel().showSelectedCarState();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Home's promotional cards (DashboardViewModel.contextualCards) in the carousel;
                    // a tapped image opens its card.
                    java.util.List<ContextualCard> list = (java.util.List<ContextualCard>) arg;
                    DashboardFragment fragment = (DashboardFragment) target;
                    FcaInformativeCarousel carousel = fragment.getBinding().carousel;
                    if (list != null) {
                        carousel.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
                        java.util.ArrayList<String> images = new java.util.ArrayList<>();
                        for (ContextualCard card : list) {
                            images.add(card.imageUrl);
                        }
                        carousel.setImages(images);
                        carousel.onImageClickListener = new FragmentCallback(4, fragment, list);
                    } else {
                        carousel.setVisibility(View.GONE);
                    }
                    return Unit.INSTANCE;
                }
            case 23:
            default:
                {
                    BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;
                    CreditCardFragment fragment = (CreditCardFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(sheet, "it");
                    // The result is set before the sheet is handled.
                    fragment.setResultAndFinish(null);
                    sheet.dismiss();
                    return Unit.INSTANCE;
                }
        }
    }
}
