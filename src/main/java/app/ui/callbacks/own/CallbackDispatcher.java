/*
 * Routes the Function1 callbacks of several screens through one class: id picks the case in
 * invoke, target is the screen or function that case acts on, and the argument is cast to the type
 * that case expects. Cases 0, 7 and 9 act on a bottom sheet the caller hands in. Case 2 builds
 * menu details from a product's attachments and navigates to them. Case 23 turns a coupon state
 * into an alert through showCouponAlert. Every handled case returns Unit, and any other id throws
 * IllegalArgumentException when invoked.
 */
package app.ui.callbacks.own;

import app.cart.entries.EntryData;
import androidx.navigation.ActionOnlyNavDirections;
import app.navigation.NavControllerFinder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.zaldetra.cart.R;
import app.coupon.CouponState;
import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetails;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.SideOption;
import com.zaldetra.cart.food.foodcore.menu.list.mobile.RestaurantMenuFragment;
import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView;
import com.zaldetra.cart.food.model.ProductAttachment;
import com.zaldetra.cart.food.model.SubProduct;
import com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation.LoginValidationFragment;
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment;
import com.zaldetra.cart.wallet.addcard.addressoptions.AddressOptionsViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.activity.ComponentActivity;
import androidx.core.os.BundleKt;
import android.os.BaseBundle;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's own cases of the R8-merged app.ui.callbacks.CallbackDispatcher: only the kinds its
 * callers construct (0 benefits list sheet, 2 restaurant menu product, 7 address options delete,
 * 9 login validation, 12 one-column item icon, 23 the coupon screen's state), with the same {@code id}/{@code target} shape.
 */
public final class CallbackDispatcher implements Function1 {
    public final int id;
    public final Object target;

    /**
     * Neither id nor target is checked here. A mismatch shows up only as a ClassCastException when
     * invoke runs.
     */
    public CallbackDispatcher(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) obj;
                BenefitsListFragment benefitsListFragment = (BenefitsListFragment) this.target;
                Intrinsics.checkNotNullParameter(benefitsListFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                // The activity's back press runs before the sheet closes. If the fragment has no
                // activity, only the sheet is dismissed.
                ComponentActivity activity = benefitsListFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                // dismissAllowingStateLoss closes the sheet even after the host's state has been
                // saved, where dismiss would throw.
                bottomSheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 2:
                ProductItemView productItemView = (ProductItemView) obj;
                RestaurantMenuFragment restaurantMenuFragment = (RestaurantMenuFragment) this.target;
                Intrinsics.checkNotNullParameter(restaurantMenuFragment, "this$0");
                Intrinsics.checkNotNullParameter(productItemView, "it");
                BaseBundle arguments = restaurantMenuFragment.getArguments();
                // The restaurant id falls back to "" when the fragment has no arguments or no
                // "restaurantId" entry.
                String string = (arguments == null || (string = arguments.getString("restaurantId")) == null) ? "" : string;
                String str = restaurantMenuFragment.getTitle();
                // The screen's title is used as the store name and must not be null.
                Intrinsics.checkNotNullParameter(str, "storeName");
                // Collects the option rows in attachment order. Each attachment adds a Header
                // followed by its own rows, so a COMPONENT with 3 sub products adds 4 entries. A
                // type outside the three cases below adds nothing.
                ArrayList arrayList = new ArrayList();
                for (ProductAttachment productAttachment : (List<ProductAttachment>) productItemView.attachments) {
                    switch (productAttachment.getType()) {
                        case CHOICE:
                            String name = productAttachment.getName();
                            boolean isMandatory = productAttachment.isMandatory();
                            arrayList.add(new SideOption.Header(name, isMandatory));
                            // A CHOICE attachment that is not a SubProductList throws here, after
                            // its header was added, and no navigation happens.
                            if (!(productAttachment instanceof ProductAttachment.SubProductList)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ProductAttachment.SubProductList subProductList = (ProductAttachment.SubProductList) productAttachment;
                            // A CHOICE becomes one Radio row that carries the whole sub product
                            // list.
                            arrayList.add(new SideOption.Radio(subProductList.id, subProductList.name, subProductList.type, subProductList.externalCode, subProductList.subProducts, null, null));
                            break;
                        case COMPONENT:
                            String name2 = productAttachment.getName();
                            boolean isMandatory2 = productAttachment.isMandatory();
                            arrayList.add(new SideOption.Header(name2, isMandatory2));
                            // The cast is unchecked: any other attachment class throws
                            // ClassCastException. Each sub product becomes one MultiValue row,
                            // with its current quantity passed in both quantity positions and the
                            // list's type.
                            ProductAttachment.SubProductList subProductList2 = (ProductAttachment.SubProductList) productAttachment;
                            for (SubProduct subProduct : subProductList2.subProducts) {
                                arrayList.add(new SideOption.MultiValue(subProduct.id, subProduct.name, subProductList2.type, subProduct.externalCode, subProduct.imageUrl, subProduct.min, subProduct.max, subProduct.price, subProduct.quantity, subProductList2, subProduct.quantity));
                            }
                            break;
                        case CANADD:
                            String name3 = productAttachment.getName();
                            boolean isMandatory3 = productAttachment.isMandatory();
                            arrayList.add(new SideOption.Header(name3, isMandatory3));
                            for (SubProduct subProduct2 : ((ProductAttachment.SubProductList) productAttachment).subProducts) {
                                Intrinsics.checkNotNullParameter(subProduct2, "subProduct");
                                // CANADD rows match COMPONENT rows except that both quantity
                                // positions start at 0 and the type is taken from the attachment
                                // itself.
                                arrayList.add(new SideOption.MultiValue(subProduct2.id, subProduct2.name, productAttachment.getType(), subProduct2.externalCode, subProduct2.imageUrl, subProduct2.min, subProduct2.max, subProduct2.price, 0, productAttachment, 0));
                            }
                            break;
                    }
                }
                // Everything gathered above (price, ids, restaurant id, store name, name,
                // description, image, option rows and the combo flag) goes to the menu details
                // destination as the "menuItem" argument.
                NavControllerFinder.findNavController(restaurantMenuFragment).navigate(R.id.menuDetailsFragment, BundleKt.bundleOf(new Pair[]{new Pair("menuItem", new MenuItemDetails(productItemView.price, productItemView.id, productItemView.externalId, string, str, productItemView.name, productItemView.description, productItemView.imageUrl, arrayList, productItemView.isCombo))}), null);
                return Unit.INSTANCE;
            case 7:
                BottomSheetDialogFragment bottomSheet5 = (BottomSheetDialogFragment) obj;
                UserAddressOptionsFragment userAddressOptionsFragment = (UserAddressOptionsFragment) this.target;
                Intrinsics.checkNotNullParameter(userAddressOptionsFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet5, "dialog");
                // The address to delete is the one the fragment was opened with. The sheet closes
                // only after the delete has been requested.
                userAddressOptionsFragment.getViewModel().deleteAddress(userAddressOptionsFragment.getArgs().address.id);
                bottomSheet5.dismiss();
                return Unit.INSTANCE;
            case 9:
                BottomSheetDialogFragment bottomSheet6 = (BottomSheetDialogFragment) obj;
                LoginValidationFragment loginValidationFragment = (LoginValidationFragment) this.target;
                Intrinsics.checkNotNullParameter(loginValidationFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet6, "dialog");
                // Navigation to home happens before the sheet is dismissed.
                NavControllerFinder.findNavController(loginValidationFragment).navigate(new ActionOnlyNavDirections(R.id.homeFragment));
                bottomSheet6.dismiss();
                return Unit.INSTANCE;
            case 12:
                EntryData.OneColumnDataItem oneColumnDataItem = (EntryData.OneColumnDataItem) obj;
                // Here the target is a function, not a fragment. Only the item's identifier is
                // passed on to it.
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$onIconClick");
                Intrinsics.checkNotNullParameter(oneColumnDataItem, "it");
                function1.invoke(oneColumnDataItem.identifier);
                return Unit.INSTANCE;
            case 23: {
                // The coupon screen's state (CouponInfoFragment's observer): the activation's outcome
                // in its alert; an unavailable coupon (the user's data incomplete) goes to complete it.
                CouponState couponState = (CouponState) obj;
                CouponInfoFragment couponInfoFragment = (CouponInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(couponInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(couponState, "it");
                // close is the secondary action for Activated, ActivatedCpf, Rejected, Pending and
                // Expired. It only closes the alert.
                Function1<CartWarning, Unit> close = sheet -> {
                    sheet.dismiss();
                    return Unit.INSTANCE;
                };
                if (couponState instanceof CouponState.Activated) {
                    // Activated and ActivatedCpf differ only in their texts and in the value
                    // formatted into the message (code or cpf). Both pass no secondary text.
                    showCouponAlert(couponInfoFragment, 2132018358, couponInfoFragment.getString(2132018357, ((CouponState.Activated) couponState).code), CartWarning.BarColor.GREEN, 2131231305, 2132018399, null, new app.cart.providers.own.LambdaDispatcher(21, couponInfoFragment), close);
                } else if (couponState instanceof CouponState.ActivatedCpf) {
                    showCouponAlert(couponInfoFragment, 2132018361, couponInfoFragment.getString(2132018360, ((CouponState.ActivatedCpf) couponState).cpf), CartWarning.BarColor.GREEN, 2131231305, 2132018399, null, new app.cart.providers.own.LambdaDispatcher(21, couponInfoFragment), close);
                } else if (couponState instanceof CouponState.ActivatedLink) {
                    // The link is both shown and opened by the primary action.
                    String link = ((CouponState.ActivatedLink) couponState).link;
                    // The link is read once into a local, so the message and the primary action
                    // use the same value.
                    showCouponAlert(couponInfoFragment, 2132018359, couponInfoFragment.getString(2132018367, link), CartWarning.BarColor.GREEN, 2131231305, 2132018349, 2132018351, sheet -> {
                        app.ui.ContextUtils.openUrl(couponInfoFragment.requireContext(), link);
                        return Unit.INSTANCE;
                    }, new app.cart.providers.own.LambdaDispatcher(21, couponInfoFragment));
                } else if (couponState instanceof CouponState.Rejected) {
                    // Trying again runs the history check (and the activation) again.
                    showCouponAlert(couponInfoFragment, 2132018354, couponInfoFragment.getString(2132018353), CartWarning.BarColor.RED, 2131231307, 2132018383, 2132018351, sheet -> {
                        // The details flow is started before the alert is dismissed.
                        couponInfoFragment.showCouponDetails();
                        sheet.dismiss();
                        return Unit.INSTANCE;
                    }, close);
                } else if (couponState instanceof CouponState.Pending) {
                    // The month's coupon already used: the plans are offered.
                    showCouponAlert(couponInfoFragment, 2132018356, couponInfoFragment.getString(2132018355), CartWarning.BarColor.YELLOW, 2131231141, 2132019762, 2132018351, sheet -> {
                        // The event is logged, then the alert closes, then the screen navigates to
                        // subscription with the nav args' subscription.
                        couponInfoFragment.getViewModel().logService.logFirebase(com.zaldetra.cart.log.firebase.FirebaseEvents.BENEFITS_SELECTED_SUBSCRIBE, kotlin.collections.EmptyList.INSTANCE);
                        sheet.dismiss();
                        NavControllerFinder.findNavController(couponInfoFragment).navigate(new app.coupon.info.CouponToSubscriptionAction(couponInfoFragment.getNavArgs().subscription));
                        return Unit.INSTANCE;
                    }, close);
                } else if (couponState instanceof CouponState.Expired) {
                    // The free plan's coupon of the month, not used yet: activated on the user's word.
                    showCouponAlert(couponInfoFragment, 2132018356, couponInfoFragment.getString(2132018352), CartWarning.BarColor.YELLOW, 2131231141, 2132018350, 2132018351, sheet -> {
                        // The coupon activated is the selectedCoupon from the screen's nav args.
                        couponInfoFragment.getViewModel().activateFreeCoupon(couponInfoFragment.getNavArgs().selectedCoupon);
                        sheet.dismiss();
                        return Unit.INSTANCE;
                    }, close);
                } else {
                    // Unavailable navigates with no alert. Any other CouponState subclass throws
                    // NoWhenBranchMatchedException, so a new state needs its own branch above.
                    if (!(couponState instanceof CouponState.Unavailable)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    NavControllerFinder.findNavController(couponInfoFragment).navigate(new app.coupon.info.FinishAfterSuccessAction(true));
                }
                return Unit.INSTANCE;
            }
            default:
                // Unknown ids fail only when invoked, not when the dispatcher is built.
                throw new IllegalArgumentException("Unknown callback id " + this.id);
        }
    }

    /** The coupon screen's alert (kind 23): title, message, bar and icon, its actions' texts and actions. */
    static void showCouponAlert(CouponInfoFragment fragment, int title, String message, CartWarning.BarColor barColor, int icon,
            int primaryText, Integer secondaryText, Function1<CartWarning, Unit> primaryAction, Function1<CartWarning, Unit> secondaryAction) {
        // The title and primary text are resolved here, and a null secondaryText stays null
        // instead of being resolved. secondaryAction is passed in two argument positions, and the
        // trailing arguments are fixed.
        app.ui.FragmentUtils.showBottomSheetAlert(fragment, fragment.getString(title), message, barColor, icon, fragment.getString(primaryText),
                secondaryText == null ? null : fragment.getString(secondaryText), primaryAction, secondaryAction, null, secondaryAction, "", null, false, null);
    }
}
