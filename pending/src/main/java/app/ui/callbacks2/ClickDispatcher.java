/*
 * Routes a view click to one of 29 fixed UI actions, chosen by the integer given at construction
 * and applied to the object given with it. onClick switches on action, casts target to the type
 * that case expects, checks it is non-null, then pops or moves navigation, launches an intent,
 * updates view-model state, or invokes a stored callback. Action 1 is the largest case: it
 * validates permissions, builds a Facebook SDK login request with a code challenge, logs a start
 * event, registers a result callback and launches the login activity. Any action outside 0 to 28
 * falls to the default case, which expects a CartWarning.
 */
package app.ui.callbacks2;

import androidx.navigation.ActionOnlyNavDirections;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.CodeChallengeMethod;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginTargetApp;
import com.zaldetra.cart.benefits.onboarding.BenefitsOnboardingFragment;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.food.foodcore.checkout.car.DalviLioAuthPaymentFragment;
import com.zaldetra.cart.food.foodcore.components.checkinstatus.CheckinStatusView;
import com.zaldetra.cart.food.foodcore.order.canceling.mobile.OrderCancelingFragment;
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment;
import com.zaldetra.cart.velmetro.sybevel.stationdetails.mobile.ElectricStationDetails;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.comparison.AlcoholComparisonFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarFragment;
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment;
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationViewModel;
import com.zaldetra.cart.legal.aldavo.payment.auto.CarAldavoPaymentAuthorizationFragment;
import com.zaldetra.cart.login.view.start.SocialLoginStartFragment;
import com.zaldetra.cart.loyalty.benefitdetail.BenefitDetailsFragment;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;
import com.zaldetra.cart.map.car.CarBaseMapFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.mobile.ui.profile.code.ProfileCodeConfirmationFragment;
import com.zaldetra.cart.lorlatia.map.LorlaTiaListFragment;
import com.zaldetra.cart.lorlatia.pelvizo.PelvizoHomeFragment;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInfoViewModel;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.car.CarSchedulingCarInformationFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingHourFragment;
import com.zaldetra.cart.toll.bravolio.signup.planDetails.BravoLioPlanDetailsFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.mobile.TagNumberFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.mobile.TalneVoCheckoutFragment;
import com.zaldetra.cart.user.ui.RegisterUserInfoFragment;
import com.zaldetra.cart.wallet.addcard.AddCreditCardActivity;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;

import app.ui.ContextUtils;
import app.ui.FragmentUtils;
import app.ui.fragment.FragmentExtensionsKt;
import app.bootstrap.CompositeCallback;
import app.velmetro.alcohol.AlcoholComparisonDirections;
import app.lambdas.ActionLambda;
import app.lorlatia.nav.ActionLorlaTiaListToMap;
import app.navigation.NavigationHelper;
import app.payment.state.PaymentState;
import app.cart.ui2.QuickLinksDelegate;
import app.cart.ui2.OneColumnItemEntry;
import app.cart.entries.EntryData;
import app.chat.session2.ChatLauncher;
import app.callbacks.DoubleStringAppender;
import app.util2.UtilsKt;
import car.cart.items.CarCartItemEntry;
import cart.chat.CartChatExtensionKt;
import navargs.ElectricStationDetailsArgs;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;
import app.bootstrap.NavArgsHelper;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches view clicks to the handler selected by {@code action}, applied to {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the switch case in onClick; 0 to 28 have their own cases, and every other value,
     * negatives included, runs the default CartWarning branch.
     */
    public final int action;
    /**
     * Receiver for the chosen action. Its runtime type must match what that case casts to, or the
     * click throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatched action and target pairing only
     * fails when a click arrives.
     */
    public ClickDispatcher(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    /**
     * Each case ends in a return or a throw, so exactly one case runs per click. Every case except
     * 26 checks the cast target through checkNotNullParameter under the name "this$0", so a null
     * target throws before any work is done.
     */
    @Override
    public final void onClick(View view) {
        // Declared at method scope but assigned only in action 22, inside the null-checking
        // condition there.
        String restaurantId;
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                AldavoRegisterCarFragment aldavoRegisterCarFragment = (AldavoRegisterCarFragment) obj;
                Intrinsics.checkNotNullParameter(aldavoRegisterCarFragment, "this$0");
                // findNavController throws IllegalStateException when the fragment is not hosted
                // under a NavController, so this action needs the fragment to be in a navigation
                // graph.
                NavHostFragment.findNavController(aldavoRegisterCarFragment).popBackStack();
                return;
            case 1:
                SocialLoginStartFragment socialLoginStartFragment = (SocialLoginStartFragment) obj;
                Intrinsics.checkNotNullParameter(socialLoginStartFragment, "this$0");
                // 0 is View.VISIBLE. The loading view is shown before any of the checks below, so
                // it is already visible if one of them throws.
                socialLoginStartFragment.getBinding().loadingView.setVisibility(0);
                N2.m_2 loginManager = N2.m_2.f.a();
                CallbackManagerImpl callbackManagerImpl = socialLoginStartFragment.callbackManager;
                // callbackManager is a Kotlin lateinit property; an unset one throws
                // UninitializedPropertyAccessException here, and the throw null after it is never
                // reached.
                if (callbackManagerImpl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
                    throw null;
                }
                // The permissions are later cast to List at 135, so this static value must be a
                // List and not only a Collection.
                Collection<String> permissions = (Collection) SocialLoginStartFragment.facebookPermissions;
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                FragmentActivity activity = socialLoginStartFragment.getActivity();
                // A null activity means the fragment is detached; control skips everything below
                // and throws at 219.
                if (activity != null) {
                    // Every permission is checked before any request is built, so the first one
                    // this check rejects aborts the click with a FacebookException naming it, and
                    // nothing is logged or launched.
                    for (String next : permissions) {
                        N2.m_2.b_2 loginManagerCompanion = N2.m_2.f;
                        if (N2.m_2.b_2.b(next)) {
                            throw new FacebookException(NavArgsHelper.concat("Cannot pass a publish or manage permission (", next, ") to a request for read authorization"));
                        }
                    }
                    N2.g_2 loginPermissions = new N2.g_2((List<String>) permissions);
                    String codeVerifier = (String) loginPermissions.d;
                    String codeChallenge;
                    // S256 is tried first. If deriving the challenge throws FacebookException, the
                    // PKCE plain method is used, where the challenge is the verifier itself.
                    CodeChallengeMethod codeChallengeMethod = CodeChallengeMethod.S256;
                    try {
                        codeChallenge = Fq.h.m(codeVerifier, codeChallengeMethod);
                    } catch (FacebookException unused) {
                        codeChallengeMethod = CodeChallengeMethod.PLAIN;
                        codeChallenge = codeVerifier;
                    }
                    Set permissionSet = CollectionsKt.toSet((Set) loginPermissions.b);
                    String applicationId = p2.j_2.b();
                    // A fresh random UUID per click goes into the request, so two clicks never
                    // build requests with the same id.
                    String uuid = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                    LoginClient.Request loginRequest = new LoginClient.Request(loginManager.a, permissionSet, loginManager.b, loginManager.d, applicationId, uuid, loginManager.e, (String) loginPermissions.c, (String) loginPermissions.d, codeChallenge, codeChallengeMethod);
                    // The flags below are fixed right after construction. Because E is set to
                    // false at 154, the check at 159 always picks fb_mobile_login_start on this
                    // path.
                    Date date = AccessToken.D;
                    loginRequest.f = AccessToken.b_2.c();
                    loginRequest.B = null;
                    loginRequest.C = false;
                    loginRequest.E = false;
                    loginRequest.F = false;
                    N2.m_2.a_2 startActivityDelegate = new N2.m_2.a_2(activity, callbackManagerImpl);
                    N2.h loginLogger = N2.m_2.c_2.a.a(activity);
                    // Logging runs only when a logger is returned and J2.a_2.b(loginLogger) is
                    // false; the login continues whether or not it logs.
                    if (loginLogger != null) {
                        String str3 = loginRequest.E ? "foa_mobile_login_start" : "fb_mobile_login_start";
                        if (!J2.a_2.b(loginLogger)) {
                            try {
                                ScheduledExecutorService loggerExecutor = N2.h.d;
                                Bundle loggingBundle = N2.h.a_2.a(loginRequest.e);
                                try {
                                    // The extras are built as JSON. A JSONException is swallowed,
                                    // which leaves "6_extras" unset while the event at 183 is
                                    // still logged.
                                    JSONObject jSONObject = new JSONObject();
                                    jSONObject.put("login_behavior", loginManager.a.toString());
                                    jSONObject.put("request_code", CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
                                    Set<String> set = loginRequest.b;
                                    jSONObject.put("permissions", TextUtils.join(",", set));
                                    jSONObject.put("default_audience", loginRequest.c.toString());
                                    jSONObject.put("isReauthorize", loginRequest.f);
                                    String str4 = loginLogger.c;
                                    // facebookVersion and target_app are added only when present,
                                    // so their keys are absent from the extras otherwise.
                                    if (str4 != null) {
                                        jSONObject.put("facebookVersion", str4);
                                    }
                                    LoginTargetApp loginTargetApp = loginRequest.D;
                                    if (loginTargetApp != null) {
                                        jSONObject.put("target_app", loginTargetApp.toString());
                                    }
                                    loggingBundle.putString("6_extras", jSONObject.toString());
                                } catch (JSONException unused) {
                                }
                                loginLogger.b.a(str3, loggingBundle);
                            } catch (Throwable th) {
                                J2.a_2.a(th, loginLogger);
                            }
                        }
                    }
                    CallbackManagerImpl.b_2 callbackManagerCompanion = CallbackManagerImpl.b;
                    int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
                    N2.j_2 loginCallback = new N2.j_2(loginManager);
                    // The static callbacks map is guarded by the companion object. A callback is
                    // stored only when the Login request code has none yet, so repeated clicks
                    // keep the first one registered.
                    synchronized (callbackManagerCompanion) {
                        HashMap callbacks = CallbackManagerImpl.c;
                        if (!callbacks.containsKey(Integer.valueOf(requestCode))) {
                            callbacks.put(Integer.valueOf(requestCode), loginCallback);
                        }
                    }
                    Context applicationContext = p2.j_2.a();
                    Intent intent = new Intent();
                    // The intent is explicit, targeting FacebookActivity, with the login behaviour
                    // string as its action and the request parcelled in a Bundle under the
                    // LoginFragment request key.
                    intent.setClass(applicationContext, FacebookActivity.class);
                    intent.setAction(loginRequest.a.toString());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("request", loginRequest);
                    intent.putExtra("com.facebook.LoginFragment:Request", bundle);
                    // resolveActivity returns null when no activity matches the intent, such as
                    // when FacebookActivity is not declared in the manifest. Control then goes
                    // straight to the failure path at 215.
                    if (p2.j_2.a().getPackageManager().resolveActivity(intent, 0) != null) {
                        try {
                            CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
                            N2.l_2 loginRequestHolder = new N2.l_2();
                            // The launcher is registered under "facebook-login" and kept in the
                            // holder so CompositeCallback can reach it, then launched. A
                            // successful launch returns from onClick here.
                            loginRequestHolder.a = startActivityDelegate.a.getActivityResultRegistry().d("facebook-login", new N2.k_2(), new CompositeCallback(startActivityDelegate, loginRequestHolder));
                            loginRequestHolder.a.a(intent);
                            return;
                        } catch (ActivityNotFoundException unused2) {
                        }
                    }
                    // Reached when the intent does not resolve or launching throws
                    // ActivityNotFoundException. An ERROR result is reported with the request,
                    // then the same exception propagates out of onClick.
                    FacebookException facebookException = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                    N2.m_2.a(startActivityDelegate.a, LoginClient.Result.Code.ERROR, null, facebookException, false, loginRequest);
                    throw facebookException;
                }
                // stringPlus appends the fragment's toString() to the message.
                String message = Intrinsics.stringPlus("Cannot obtain activity context on the fragment ", socialLoginStartFragment);
                throw new FacebookException(message);
            case 2:
                TagNumberFragment tagNumberFragment = (TagNumberFragment) obj;
                Intrinsics.checkNotNullParameter(tagNumberFragment, "this$0");
                FragmentExtensionsKt.hideKeyboard(tagNumberFragment);
                NavHostFragment.findNavController(tagNumberFragment).popBackStack();
                return;
            case 3:
                ElectricStationDetails electricStationDetails = (ElectricStationDetails) obj;
                Intrinsics.checkNotNullParameter(electricStationDetails, "this$0");
                B1.h navArgs = electricStationDetails.navArgs;
                // Each getValue() call reads the same nav args holder; the station's coordinates
                // and name all come from selectedChargingStation.
                BaseItem baseItem = ((ElectricStationDetailsArgs) navArgs.getValue()).selectedChargingStation;
                double latitude = ((ElectricStationDetailsArgs) navArgs.getValue()).selectedChargingStation.address.coordinates.latitude;
                double longitude = ((ElectricStationDetailsArgs) navArgs.getValue()).selectedChargingStation.address.coordinates.longitude;
                String title = baseItem.name;
                Intrinsics.checkNotNullParameter(title, "name");
                // Assuming DoubleStringAppender writes its separator, number and suffix in that
                // order, lat -23.5, lon -46.6 and name Posto give
                // geo:-23.5,-46.6?q=-23.5,-46.6(Posto). The name goes in encoded.
                StringBuilder sb = new StringBuilder("geo:");
                sb.append(latitude);
                NavArgsHelper.append(sb, ",", longitude, "?q=");
                sb.append(latitude);
                NavArgsHelper.append(sb, ",", longitude, "(");
                sb.append(app.maps.MapUris.label(title));
                sb.append(")");
                Uri parse = Uri.parse(sb.toString());
                Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                Context requireContext = electricStationDetails.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // requireContext throws IllegalStateException if the fragment is not attached;
                // otherwise the geo URI is handed to ContextUtils.openUri.
                ContextUtils.openUri(requireContext, parse);
                return;
            case 4:
                BenefitsOnboardingFragment benefitsOnboardingFragment = (BenefitsOnboardingFragment) obj;
                Intrinsics.checkNotNullParameter(benefitsOnboardingFragment, "this$0");
                ComponentActivity onboardingActivity = benefitsOnboardingFragment.getActivity();
                // With no host activity the click does nothing; otherwise it behaves like a back
                // press on the activity.
                if (onboardingActivity != null) {
                    onboardingActivity.onBackPressed();
                    return;
                }
                return;
            case 5:
                BenefitDetailsFragment benefitDetailsFragment = (BenefitDetailsFragment) obj;
                Intrinsics.checkNotNullParameter(benefitDetailsFragment, "this$0");
                benefitDetailsFragment.navigateBack();
                return;
            case 6:
                LorlaTiaListFragment lorlaTiaListFragment = (LorlaTiaListFragment) obj;
                Intrinsics.checkNotNullParameter(lorlaTiaListFragment, "this$0");
                // The list fragment's own flowType and carInfo nav args are passed to the map
                // destination, so the map opens in the same flow with the same car.
                ActionLorlaTiaListToMap actionToMap = new ActionLorlaTiaListToMap(lorlaTiaListFragment.getNavArgs().flowType, lorlaTiaListFragment.getNavArgs().carInfo);
                NavigationHelper.navigate(NavHostFragment.findNavController(lorlaTiaListFragment), actionToMap);
                return;
            case 7:
                AldavoPaymentAuthorizationFragment aldavoPaymentAuthorizationFragment = (AldavoPaymentAuthorizationFragment) obj;
                Intrinsics.checkNotNullParameter(aldavoPaymentAuthorizationFragment, "this$0");
                AldavoPaymentAuthorizationViewModel viewModel = aldavoPaymentAuthorizationFragment.getViewModel();
                PaymentState paymentError = viewModel.getPaymentError();
                // A pending payment error is reposted as is. Without one, a success state built
                // from the payment manager's paymentView is posted instead, so exactly one state
                // is posted per click.
                if (paymentError == null) {
                    paymentError = new PaymentState.SuccessFetchingShoppingCartItems(viewModel.paymentManager.paymentView);
                }
                viewModel.mutableUiState.postValue(paymentError);
                return;
            case 8:
                PelvizoHomeFragment pelvizoHomeFragment = (PelvizoHomeFragment) obj;
                Intrinsics.checkNotNullParameter(pelvizoHomeFragment, "this$0");
                // The first two strings are null-checked; the third and fourth are passed as read,
                // along with the dialog's colour, icon, listeners and options.
                String string = pelvizoHomeFragment.getString(2132019426);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = pelvizoHomeFragment.getString(2132019423);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = pelvizoHomeFragment.getString(2132019424);
                String string4 = pelvizoHomeFragment.getString(2132019425);
                // The request-code listener receives the fragment, so its action 12 runs against
                // this PelvizoHomeFragment.
                FragmentUtils.showBottomSheetAlert$default(pelvizoHomeFragment, string, string2, CartWarning.BarColor.PRIMARY, 2131231136, string3, string4, new HistoryCarClickListener(12, pelvizoHomeFragment), new ActionLambda(3), null, null, null, null, false, null, 32512);
                return;
            case 9:
                AlcoholComparisonFragment alcoholComparisonFragment = (AlcoholComparisonFragment) obj;
                Intrinsics.checkNotNullParameter(alcoholComparisonFragment, "this$0");
                // The three view-model doubles are narrowed to float for the directions. For
                // example, a ratio of 0.7 arrives as 0.699999988f.
                NavHostFragment.findNavController(alcoholComparisonFragment).navigate(new AlcoholComparisonDirections((float) alcoholComparisonFragment.getViewModel().alcoholPrice, (float) alcoholComparisonFragment.getViewModel().gasolinePrice, (float) alcoholComparisonFragment.getViewModel().ratio));
                return;
            case 10:
                NewWalletCardFragment newWalletCardFragment = (NewWalletCardFragment) obj;
                Intrinsics.checkNotNullParameter(newWalletCardFragment, "this$0");
                Intent addCardIntent = new Intent(newWalletCardFragment.requireActivity(), AddCreditCardActivity.class);
                Bundle walletArguments = newWalletCardFragment.getArguments();
                // The add-card screen is opened as a result flow only when the fragment's
                // arguments set keys.newWallet.asResult. Missing arguments or a missing key both
                // send false.
                addCardIntent.putExtra("keys.addCreditCard.asResult", walletArguments != null ? walletArguments.getBoolean("keys.newWallet.asResult") : false);
                // Launching through the fragment's own launcher routes AddCreditCardActivity's
                // result back to this fragment.
                newWalletCardFragment.getActivityResultLauncher().launch(addCardIntent);
                return;
            case 11:
                OrderCancelingFragment orderCancelingFragment = (OrderCancelingFragment) obj;
                Intrinsics.checkNotNullParameter(orderCancelingFragment, "this$0");
                orderCancelingFragment.startTargetActivity();
                return;
            case 12:
                CarAldavoPaymentAuthorizationFragment carAldavoPaymentAuthorizationFragment = (CarAldavoPaymentAuthorizationFragment) obj;
                Intrinsics.checkNotNullParameter(carAldavoPaymentAuthorizationFragment, "this$0");
                // Unlike action 7, which only reposts UI state, this case starts authorization
                // directly through the view model.
                carAldavoPaymentAuthorizationFragment.getViewModel().authorizePayment();
                return;
            case 13:
                OrderCheckinFragment orderCheckinFragment = (OrderCheckinFragment) obj;
                Intrinsics.checkNotNullParameter(orderCheckinFragment, "this$0");
                orderCheckinFragment.getViewModel().checkIn();
                return;
            case 14:
                TalneVoCheckoutFragment talneVoCheckoutFragment = (TalneVoCheckoutFragment) obj;
                Intrinsics.checkNotNullParameter(talneVoCheckoutFragment, "this$0");
                // Navigates by a fixed action id with no arguments attached.
                NavHostFragment.findNavController(talneVoCheckoutFragment).navigate(new ActionOnlyNavDirections(2131363153));
                return;
            case 15:
                CarCartItemEntry carCartItemEntry = (CarCartItemEntry) obj;
                Intrinsics.checkNotNullParameter(carCartItemEntry, "this$0");
                // The decrease listener receives the cart item's id, not the entry or the clicked
                // view.
                carCartItemEntry.onDecreaseItemListener.invoke(carCartItemEntry.cartItem.id);
                return;
            case 16:
                BravoLioPlanDetailsFragment bravoLioPlanDetailsFragment = (BravoLioPlanDetailsFragment) obj;
                Intrinsics.checkNotNullParameter(bravoLioPlanDetailsFragment, "this$0");
                NavHostFragment.findNavController(bravoLioPlanDetailsFragment).popBackStack();
                return;
            case 17:
                QuickLinksDelegate quickLinksDelegate = (QuickLinksDelegate) obj;
                Intrinsics.checkNotNullParameter(quickLinksDelegate, "this$0");
                // Always reports the title of the first item, whichever view was clicked; an empty
                // items list makes get(0) throw IndexOutOfBoundsException.
                quickLinksDelegate.onLinkClick.invoke(((EntryData.CardsListEntryDataItem) ((List) quickLinksDelegate.items).get(0)).title);
                return;
            case 18:
                OneColumnItemEntry oneColumnItemEntry = (OneColumnItemEntry) obj;
                Intrinsics.checkNotNullParameter(oneColumnItemEntry, "this$0");
                Function1<EntryData.OneColumnEntryDataItem, Unit> clickHandler = oneColumnItemEntry.onClick;
                // onClick is optional; when it is null the click is ignored.
                if (clickHandler != null) {
                    clickHandler.invoke(oneColumnItemEntry.data);
                    return;
                }
                return;
            case 19:
                SchedulingCarInformationFragment schedulingCarInformationFragment = (SchedulingCarInformationFragment) obj;
                Intrinsics.checkNotNullParameter(schedulingCarInformationFragment, "this$0");
                SchedulingCarInfoViewModel carInfoViewModel = schedulingCarInformationFragment.getViewModel();
                // Shows the model picker by posting a dialog state that carries the view model's
                // current carModelVersions.
                carInfoViewModel.stateLiveData.postValue(new SchedulingCarInfoViewModel.ViewState.ShowCarsModelsDialog(carInfoViewModel.carModelVersions));
                return;
            case 20:
                CarSchedulingCarInformationFragment carSchedulingCarInformationFragment = (CarSchedulingCarInformationFragment) obj;
                Intrinsics.checkNotNullParameter(carSchedulingCarInformationFragment, "this$0");
                // Goes back through the parent navigator instead of a NavController, unlike the
                // popBackStack cases above.
                UtilsKt.requireParentNavigator(carSchedulingCarInformationFragment).navigateBack();
                return;
            case 21:
                RegisterUserInfoFragment registerUserInfoFragment = (RegisterUserInfoFragment) obj;
                Intrinsics.checkNotNullParameter(registerUserInfoFragment, "this$0");
                NavHostFragment.findNavController(registerUserInfoFragment).popBackStack();
                return;
            case 22:
                DalviLioAuthPaymentFragment dalviLioAuthPaymentFragment = (DalviLioAuthPaymentFragment) obj;
                Intrinsics.checkNotNullParameter(dalviLioAuthPaymentFragment, "this$0");
                Bundle arguments = dalviLioAuthPaymentFragment.getArguments();
                // Falls back to an empty id when there are no arguments or no restaurantId entry,
                // so authorize always gets a non-null string.
                if (arguments == null || (restaurantId = arguments.getString("restaurantId")) == null) {
                    restaurantId = "";
                }
                dalviLioAuthPaymentFragment.getViewModel().authorize(restaurantId);
                return;
            case 23:
                CarSchedulingHourFragment carSchedulingHourFragment = (CarSchedulingHourFragment) obj;
                Intrinsics.checkNotNullParameter(carSchedulingHourFragment, "this$0");
                // Pops the parent FragmentManager's back stack rather than a navigation graph.
                carSchedulingHourFragment.getParentFragmentManager().popBackStack();
                return;
            case 24:
                SubscribeFragment subscribeFragment = (SubscribeFragment) obj;
                Intrinsics.checkNotNullParameter(subscribeFragment, "this$0");
                subscribeFragment.validateFields();
                return;
            case 25:
                ProfileCodeConfirmationFragment profileCodeConfirmationFragment = (ProfileCodeConfirmationFragment) obj;
                Intrinsics.checkNotNullParameter(profileCodeConfirmationFragment, "this$0");
                ChatLauncher chatLauncher = profileCodeConfirmationFragment.cartChat;
                // cartChat is a lateinit property; if it is unset, the click throws
                // UninitializedPropertyAccessException instead of opening the chat.
                if (chatLauncher != null) {
                    CartChatExtensionKt.openChatDefault(profileCodeConfirmationFragment, chatLauncher);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cartChat");
                    throw null;
                }
            case 26:
                com.google.android.material.datepicker.m_2 picker = (com.google.android.material.datepicker.m_2) obj;
                // No null check is made here. The enabled state of i0_3 follows c1().w0(), and g0
                // is toggled before its new state is passed to g1.
                picker.i0_3.setEnabled(picker.c1().w0());
                picker.g0.toggle();
                // Flips V between two values: 1 becomes 0, and 0 or any other value becomes 1. For
                // example, V of 5 becomes 1.
                picker.V = picker.V != 1 ? 1 : 0;
                picker.g1(picker.g0);
                picker.f1();
                return;
            case 27:
                int defaultState = CheckinStatusView.DEFAULT_STATE;
                CheckinStatusView checkinStatusView = (CheckinStatusView) obj;
                Intrinsics.checkNotNullParameter(checkinStatusView, "this$0");
                // The cancel listener is invoked with no arguments; the view does nothing else on
                // this click.
                checkinStatusView.onCancelClickListener.invoke();
                return;
            case 28:
                CarBaseMapFragment carBaseMapFragment = (CarBaseMapFragment) obj;
                Intrinsics.checkNotNullParameter(carBaseMapFragment, "this$0");
                carBaseMapFragment.onStoreSelected();
                return;
            default:
                // Passes the warning itself to its secondaryAction, so the callback can act on the
                // warning that was clicked.
                CartWarning cartWarning = (CartWarning) obj;
                Intrinsics.checkNotNullParameter(cartWarning, "this$0");
                cartWarning.secondaryAction.invoke(cartWarning);
                return;
        }
    }
}
