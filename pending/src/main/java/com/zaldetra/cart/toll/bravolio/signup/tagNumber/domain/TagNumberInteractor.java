/*
 * Decides whether a tag number is usable. validateTagNumber needs no service: it returns VALID
 * only when the input passes the ViewBindings.trim length check and then parses as a base-10
 * BigInteger, so there is no length limit. checkTagAvailability returns a ColdFlow whose block
 * receives this interactor, which keeps the AuthApi in service, and both strings.
 */
package com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain;

import kotlin.jvm.internal.Intrinsics;
import common.ViewBindings;

import flow.ColdFlow;

import app.auth.api.AuthApi;

import com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain.models.TagNumberValidationState;

import java.math.BigInteger;
import kotlin.text.CharsKt;

public final class TagNumberInteractor {
    public final AuthApi service;

    public TagNumberInteractor(ViewBindings viewBindings, AuthApi authApi) {
        this.service = authApi;
    }

    public final ColdFlow checkTagAvailability(String str, String str2) {
        return new ColdFlow<>(new TagNumberInteractor$checkTagAvailability$1(
                this, str, str2, null));
    }

    public final TagNumberValidationState validateTagNumber(String tagNumber) {
        BigInteger bigInteger;
        Intrinsics.checkNotNullParameter(tagNumber, "tagNumber");
        // The digit scan below reads the untrimmed text, so a space anywhere, as in " 12", makes
        // the result INVALID even when this check passes.
        if (ViewBindings.trim(tagNumber).length() >= 1) {
            // Accepts an optional leading '-' followed only by decimal digits
            CharsKt.checkRadix(10);
            int length = tagNumber.length();
            if (length == 0) {
                bigInteger = null;
            } else {
                boolean z = false;
                // A single character gets its own branch because the loop would skip a lone '-'
                // and report success, and BigInteger would then reject "-"; here "-" gives false
                // and "7" true.
                if (length != 1) {
                    int i = tagNumber.charAt(0) == '-' ? 1 : 0;
                    while (true) {
                        if (i < length) {
                            if (Character.digit((int) tagNumber.charAt(i), 10) < 0) {
                                bigInteger = null;
                                break;
                            }
                            i++;
                        } else {
                            z = true;
                            break;
                        }
                    }
                } else {
                    z = Character.digit((int) tagNumber.charAt(0), 10) >= 0;
                }
                if (z) {
                    CharsKt.checkRadix(10);
                    bigInteger = new BigInteger(tagNumber, 10);
                } else {
                    bigInteger = null;
                }
            }
            // Example: "-42" scans '4' and '2' as digits and yields VALID; "4a" stops at 'a' and
            // yields INVALID.
            if (bigInteger != null) {
                return TagNumberValidationState.VALID;
            }
        }
        return TagNumberValidationState.INVALID;
    }
}
