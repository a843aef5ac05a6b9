/*
 * Each enum constant tags a screen with a flow code, a screen code and an origin name, and builds
 * error-protocol strings from them. errorProtocol(Throwable) turns a throwable into an error code,
 * then passes it to errorProtocol(String), which joins the brand name, flow, screen and code into
 * one string. For example, brand B with LoginEmailChallenge and code "001" gives "B-LG-CE-001".
 */
package com.zaldetra.cart.domain;

import kotlin.jvm.internal.Intrinsics;

import cart.protocol.FlowProvider;
import cart.protocol.ScreenErrorProtocol;
import cart.protocol.AldavoProtocol;

import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartDetailedHttpError;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartHttpError;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartTimeoutHttpError;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartUnkownHttpError;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.ResponseMapperError;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.StringsKt;


import ui.support.CartBrandFinder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public enum ErrorCodeProtocolScreen implements FlowProvider, ScreenErrorProtocol {

    LoginEmailChallenge("LG", "CE", "EmailChallenge"),
    LoginForgotPassword("LG", "ES", "ForgotPassword"),
    LoginSignInEmail("LG", "LE", "SignInEmail"),
    LoginSignInSocial("LG", "LS", "SignInSocial"),
    LoginSignUp("LG", "RG", "SignUp"),
    AldavoInsertPlate("DE", "IP", "InsertPlate"),
    AldavoVehicleDetails("DE", "DV", "VehicleDetails"),
    AldavoDebitsList("DE", "LI", "DebitsList"),
    AldavoPayment("DE", "PA", "Payment"),
    AldavoPaymentDetails("DE", "DP", "PaymentDetailsFromHistory"),

    Unknown("UK", "UK", "Unknown");

    private final String flow;
    private final String screen;
    private final String screenOrigin;

    ErrorCodeProtocolScreen(String flow, String screen, String screenOrigin) {
        this.flow = flow;
        this.screen = screen;
        this.screenOrigin = screenOrigin;
    }

    public String errorProtocol(Throwable throwable) {
        String errorCode = "000";
        // This check runs first, so a constant whose screen code equals the payment protocol's
        // screen code always gets "100", whatever the throwable is.
        if (Intrinsics.areEqual(getScreen(), AldavoProtocol.Payment.INSTANCE.screen.getScreen())) {
            errorCode = "100";
        } else if (throwable instanceof CartTimeoutHttpError) {
            // Timeouts map to "001".
            errorCode = "001";
        } else if (throwable instanceof CartUnkownHttpError
                || throwable instanceof ResponseMapperError) {
            // Unknown and mapper errors keep "000". So does a throwable that matches no branch,
            // and so does null, since instanceof is false for null.
            errorCode = "000";
        } else if (throwable instanceof CartDetailedHttpError) {
            // Branches are tested in order and the first match wins. A detailed error therefore
            // uses its own description, not the status-code branch below.
            errorCode = ((CartDetailedHttpError) throwable).describe();
        } else if (throwable instanceof CartHttpError) {
            // Uses the numeric HTTP status as text, e.g. 404 becomes "404".
            errorCode = String.valueOf(((CartHttpError) throwable).httpStatusCode);
        }
        return errorProtocol(errorCode);
    }

    @Override
    public String getFlow() {
        return flow;
    }

    @Override
    public String getScreen() {
        return screen;
    }

    public final String getScreenOrigin() {
        return screenOrigin;
    }

    // Joins brand, flow, screen and code upper-cased with "-", skipping blank parts
    @Override
    public String errorProtocol(String errorCode) {
        // A null code becomes "" so toUpperCase does not throw. The blank filter then drops it.
        Iterable<String> parts = (Iterable<String>) ArraysKt.asList(new String[]{
                CartBrandFinder.findCartBrand().getBrandName(),
                getFlow(),
                getScreen(),
                (errorCode == null) ? "" : errorCode
        });
        // The list is presized from the parts; collectionSizeOrDefault gives the size of a
        // collection and 10 otherwise.
        ArrayList<String> upperCased = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String it : parts) {
            // Locale.ROOT keeps the upper-casing the same on every device locale.
            upperCased.add(it.toUpperCase(Locale.ROOT));
        }
        ArrayList<String> nonBlank = new ArrayList<>();
        for (String it : upperCased) {
            // Empty or whitespace-only parts are dropped, so an empty code gives "B-LG-CE" with no
            // trailing dash.
            if (!StringsKt.isBlank(it)) {
                nonBlank.add(it);
            }
        }
        // A limit of -1 means no truncation, so the "..." marker is never added.
        return CollectionsKt.joinToString(nonBlank, "-", "", "", -1, "...", null);
    }
}
