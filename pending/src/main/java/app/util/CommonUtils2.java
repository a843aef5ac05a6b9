/*
 * Static helpers for several unrelated jobs: Lottie keyframe parsing through KeyframeParser,
 * lock-free request counting on an AtomicLong that saturates at Long.MAX_VALUE, analytics events
 * with fixed parameter sets, a 16-byte authenticator built on the little-endian int reader and
 * writer, theme color lookup, and lookup of objects held by parent fragments. The counting helpers
 * pair up: addRequested raises the counter and produced lowers it, and both retry compare-and-set
 * until no other thread has interfered. Instances hold only kind, which toString reads, and serve
 * as the Continuation and N_2 implementations. ByteBufferTable's constructor fills the static
 * instance.
 */
package app.util;


import keyframes.ColorKeyframes;
import keyframes.FloatKeyframes;
import keyframes.IntegerKeyframes;
import keyframes.ShapeKeyframes;
import keyframes.VectorKeyframes;

import kotlin.jvm.functions.Function1;

import points.Points;

import kotlin.jvm.internal.Intrinsics;

import parsers.ColorValueFactory;
import parsers.FloatValueFactory;
import parsers.IntegerValueFactory;
import parsers.KeyframeParser;
import parsers.ShapeDataFactory;
import parsers.VectorValueFactory;

import scaling.ScaleUtils;

import com.airbnb.lottie.value.Keyframe;


import collection.TypeMap;

import entries.MapEntry;

import attrs.AttrResolver;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.zaldetra.cart.components.auto.CarPriceInputView;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.log.firebase.FirebaseEvents;
import com.google.android.gms.internal.vision.N_2;

import app.analytics3.AnalyticsContract;

import app.analytics7.FirebaseEventParam;

import logging.LogRecord;
import logging.LogSource;
import logging.LogTags;

import content.PermissionChecker;

import resources.ThemeHolder;

import velmetro.flow.FlowNavigator;

import graphics.ColorUtils;

import errors.ErrorReporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;


import app.lorlatia.di.LorlaTiaComponentProvider;
import app.lorlatia.di.LorlaTiaInjector;

import com.airbnb.lottie.LottieComposition;
import kotlin.collections.ArraysKt;
import app.bootstrap.NavArgsHelper;

public class CommonUtils2 implements Continuation, N_2 {

    /**
     * Assigned with kind 0 by ByteBufferTable's constructor when it finds this still null.
     */
    public static CommonUtils2 instance;
    /**
     * Read only by toString: 10 yields the SharingStarted.Eagerly label, and any other value
     * yields the default Object string.
     */
    public final int kind;

    public CommonUtils2(int kind) {
        this.kind = kind;
    }

    /**
     * Unlike the float, vector and shape parsers, this passes ScaleUtils' scale instead of 1.0f,
     * and true instead of false, as the last two arguments to KeyframeParser.parse.
     */
    public static IntegerKeyframes parseIntegerKeyframes(JsonReader reader, LottieComposition composition) {
        return new IntegerKeyframes(1, KeyframeParser.parse(reader, composition, ScaleUtils.getScale(), IntegerValueFactory.INSTANCE, true));
    }

    /**
     * Subtracts count from an outstanding-request counter, where Long.MAX_VALUE means unbounded
     * and is never lowered. Example: counter 10, count 3 stores 7; count 12 gives -2, which is
     * reported to ErrorReporter and stored as 0.
     */
    public static void produced(AtomicLong requested, long count) {
        long current;
        long remaining;
        // The loop repeats when another thread changed the counter between get and compareAndSet,
        // so the subtraction is redone from the fresh value.
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return;
            }
            remaining = current - count;
            if (remaining < 0L) {
                ErrorReporter.onError(new IllegalStateException(NavArgsHelper.concat("More produced than requested: ", remaining)));
                remaining = 0L;
            }
        } while (!requested.compareAndSet(current, remaining));
    }

    /**
     * Logs eventName with six FirebaseEventParam values, each built as (value, name): the
     * navigation slug, the button component type, the device type, and the fixed Shopping Cart
     * origin, Food merchant type and Add Items description. A null deviceType fails the check
     * before anything is logged.
     */
    public static final void logAddItemsClick(AnalyticsContract analyticsContract, DeviceType deviceType, String eventName) {
        Intrinsics.checkNotNull(deviceType, "deviceType");
        analyticsContract.logEvent(eventName, ArraysKt.asList(new FirebaseEventParam[]{new FirebaseEventParam(Slug.NAVIGATION.getSlug(), "slug"), new FirebaseEventParam(ComponentType.BUTTON.getValue(), "component_type"), new FirebaseEventParam(deviceType.getValue(), "device_type"), new FirebaseEventParam("Shopping Cart", "origin"), new FirebaseEventParam("Food", "merchant_type"), new FirebaseEventParam("Add Items", "description")}));
    }

    /**
     * Same layout as the cart events, but with a caller-supplied component type, origin
     * Restaurant, and venue sent as merchant_name in place of a description; deviceType,
     * componentType and venue are each null-checked first.
     */
    public static final void logRestaurantClick(AnalyticsContract analyticsContract, DeviceType deviceType, ComponentType componentType, String venue, String eventName) {
        Intrinsics.checkNotNull(deviceType, "deviceType");
        Intrinsics.checkNotNull(componentType, "componentType");
        Intrinsics.checkNotNull(venue, "venue");
        analyticsContract.logEvent(eventName, ArraysKt.asList(new FirebaseEventParam[]{new FirebaseEventParam(Slug.NAVIGATION.getSlug(), "slug"), new FirebaseEventParam(componentType.getValue(), "component_type"), new FirebaseEventParam(deviceType.getValue(), "device_type"), new FirebaseEventParam("Restaurant", "origin"), new FirebaseEventParam("Food", "merchant_type"), new FirebaseEventParam(venue, "merchant_name")}));
    }

    /**
     * Same as logAddItemsClick except the description is Finish Purchase; this variant also
     * null-checks analyticsContract itself.
     */
    public static final void logFinishPurchaseClick(AnalyticsContract analyticsContract, DeviceType deviceType, String eventName) {
        Intrinsics.checkNotNull(analyticsContract, "<this>");
        Intrinsics.checkNotNull(deviceType, "deviceType");
        analyticsContract.logEvent(eventName, ArraysKt.asList(new FirebaseEventParam[]{new FirebaseEventParam(Slug.NAVIGATION.getSlug(), "slug"), new FirebaseEventParam(ComponentType.BUTTON.getValue(), "component_type"), new FirebaseEventParam(deviceType.getValue(), "device_type"), new FirebaseEventParam("Shopping Cart", "origin"), new FirebaseEventParam("Food", "merchant_type"), new FirebaseEventParam("Finish Purchase", "description")}));
    }

    // Writes the low 32 bits of value into dest at offset, little-endian.
    public static void writeUnsignedIntLE(byte[] dest, long value, int offset) {
        // Writes dest[offset..offset+3], so dest needs four bytes from offset. Bits above 31 are
        // dropped: value 0x0102030405 writes 05 04 03 02.
        int i = 0;
        while (i < 4) {
            dest[offset + i] = (byte) (0xffL & value);
            i++;
            value >>= 8;
        }
    }

    /**
     * Maps 0 through 14 to value+1 and 16 to 17; 15, negatives and every other input give 0.
     * Example: 7 gives 8, 15 gives 0.
     */
    public static int toTypeCode(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            case 14:
                return 15;
            case 16:
                return 17;
            default:
                return 0;
        }
    }

    /**
     * Logs at fine level the source name, the message left-aligned and padded to at least 22
     * characters (longer messages are not cut), then ": " and the record name.
     */
    public static final void logTask(LogRecord logRecord, LogSource logSource, String message) {
        LogTags.logger.fine(logSource.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + logRecord.name);
    }

    /**
     * Adds count with a compare-and-set retry loop and returns the value from before the addition.
     * Once the counter is Long.MAX_VALUE it stays there and MAX_VALUE is returned; a sum that
     * overflows is clamped, so MAX_VALUE-1 plus 5 stores MAX_VALUE.
     */
    public static long addRequested(AtomicLong requested, long count) {
        long current;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(current, saturatedAdd(current, count)));
        return current;
    }

    /**
     * Any negative sum is treated as overflow, so 3 + (-5) also returns Long.MAX_VALUE.
     */
    public static long saturatedAdd(long first, long second) {
        long sum = first + second;
        return sum < 0 ? Long.MAX_VALUE : sum;
    }

    /**
     * Puts each entry under its own getKey() in array order; with duplicate keys the result
     * depends on how TypeMap.put handles an existing key.
     */
    public static TypeMap toTypeMap(MapEntry[] entries) {
        TypeMap typeMap = new TypeMap<>();
        for (MapEntry entry : entries) {
            typeMap.put(entry.getKey(), entry);
        }
        return typeMap;
    }

    // Orders null before any non-null value.
    public static int compareNullsFirst(Comparable first, Comparable second) {
        // The identity check also covers two nulls, returning 0 before either null branch runs.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Scales the color's existing alpha by alpha/255 with integer division. Example: color alpha
     * 200 and alpha 128 give 25600/255 = 100.
     */
    public static int multiplyAlpha(int color, int alpha) {
        return ColorUtils.withAlpha(color, Color.alpha(color) * alpha / 255);
    }

    // Poly1305 authenticator: the first 16 key bytes are r, the last 16 are s.
    public static byte[] computeMac(byte[] key, byte[] data) {
        // r is taken from bytes 0..15 and s from bytes 16..31.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // Splits r into five 26-bit limbs using overlapping 4-byte reads at offsets 0, 3, 6, 9 and
        // 12, shifting out bits already taken; the narrower masks also zero the clamped bits.
        long r0 = readUnsignedIntLE(0, key) & 0x3ffffffL;
        long r1 = readUnsignedIntLE(3, key) >> 2 & 0x3ffff03L;
        long r2 = readUnsignedIntLE(6, key) >> 4 & 0x3ffc0ffL;
        long r3 = readUnsignedIntLE(9, key) >> 6 & 0x3f03fffL;
        long r4 = readUnsignedIntLE(12, key) >> 8 & 0xfffffL;
        // Premultiplied by 5 because 2^130 is congruent to 5 modulo 2^130-5, so product terms that
        // land above 2^130 fold back into the low limbs.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        // 17 bytes, so a full 16-byte chunk can carry its 0x01 pad byte at index 16.
        byte[] block = new byte[17];
        long h1 = 0L;
        int offset = 0;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        // With empty data the loop never runs, the accumulator stays 0, and the tag equals s.
        while (offset < data.length) {
            // Each chunk of up to 16 bytes gets a 1 byte appended; a short last chunk is
            // zero-filled after it. Example: 5 bytes give data, 0x01, then eleven zeros.
            int min = Math.min(16, data.length - offset);
            System.arraycopy(data, offset, block, 0, min);
            block[min] = 1;
            if (min != 16) {
                min++;
                Arrays.fill(block, min, 17, (byte) 0);
            }
            // Adds the padded chunk into the accumulator limbs. block[16], which is 1 only for
            // full chunks, becomes bit 128 through the shift by 24 in the top limb.
            long a0 = h0 + (readUnsignedIntLE(0, block) & 0x3ffffffL);
            long a1 = h1 + (readUnsignedIntLE(3, block) >> 2 & 0x3ffffffL);
            long a2 = h2 + (readUnsignedIntLE(6, block) >> 4 & 0x3ffffffL);
            long a3 = h3 + (readUnsignedIntLE(9, block) >> 6 & 0x3ffffffL);
            long a4 = h4 + (readUnsignedIntLE(12, block) >> 8 & 0x3ffffffL | block[16] << 24);
            // Schoolbook multiply of the accumulator by r modulo 2^130-5; each d also takes the
            // bits above 26 from the previous one.
            long d0 = a4 * s1 + (a3 * s2 + (a2 * s3 + (a1 * s4 + a0 * r0)));
            long d1 = a4 * s2 + (a3 * s3 + (a2 * s4 + (a1 * r0 + a0 * r1))) + (d0 >> 26);
            long d2 = a4 * s3 + (a3 * s4 + (a2 * r0 + (a1 * r1 + a0 * r2))) + (d1 >> 26);
            long d3 = a4 * s4 + (a3 * r0 + (a2 * r1 + (a1 * r2 + a0 * r3))) + (d2 >> 26);
            long d4 = a4 * r0 + (a3 * r1 + (a2 * r2 + (a1 * r3 + a0 * r4))) + (d3 >> 26);
            // Trims every limb back to 26 bits. The top limb's carry times 5 is added to limb 0,
            // and limb 0's own overflow then moves into limb 1.
            h4 = d4 & 0x3ffffffL;
            long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
            h1 = (d1 & 0x3ffffffL) + (carry >> 26);
            // Advances by 16 even after a short last chunk, which ends the loop.
            offset += 16;
            h2 = d2 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h0 = carry & 0x3ffffffL;
        }
        // Full carry propagation through all limbs, wrapping the top carry back into limb 0 times
        // 5.
        long c2 = h2 + (h1 >> 26);
        long g2 = c2 & 0x3ffffffL;
        long c3 = h3 + (c2 >> 26);
        long g3 = c3 & 0x3ffffffL;
        long c4 = h4 + (c3 >> 26);
        long g4 = c4 & 0x3ffffffL;
        long c0 = (c4 >> 26) * 5L + h0;
        long g0 = c0 & 0x3ffffffL;
        long g1 = (h1 & 0x3ffffffL) + (c0 >> 26);
        // Computes h + 5 - 2^130 limb by limb. If that is non-negative, h was at least the modulus
        // and the reduced value p replaces g.
        long p0 = g0 + 5L;
        long p1 = g1 + (p0 >> 26);
        long p2 = g2 + (p1 >> 26);
        long p3 = g3 + (p2 >> 26);
        long p4 = g4 + (p3 >> 26) - 67108864L;
        // selectMask is all ones when p4 is negative (keep g) and zero otherwise (take p), so the
        // choice is made with masks instead of a branch.
        long selectMask = p4 >> 63;
        long invertedMask = ~selectMask;
        long limb1 = g1 & selectMask | p1 & 0x3ffffffL & invertedMask;
        long limb2 = g2 & selectMask | p2 & 0x3ffffffL & invertedMask;
        long limb3 = g3 & selectMask | p3 & 0x3ffffffL & invertedMask;
        // Repacks the 130-bit result into four 32-bit words and adds s with carries between words;
        // the carry out of word3 is dropped, which makes the sum modulo 2^128.
        long word0 = readUnsignedIntLE(16, key) + ((g0 & selectMask | p0 & 0x3ffffffL & invertedMask | limb1 << 26) & 0xffffffffL);
        long word1 = readUnsignedIntLE(20, key) + ((limb1 >> 6 | limb2 << 20) & 0xffffffffL) + (word0 >> 32);
        long word2 = readUnsignedIntLE(24, key) + ((limb2 >> 12 | limb3 << 14) & 0xffffffffL) + (word1 >> 32);
        long word3 = readUnsignedIntLE(28, key) + (((p4 & invertedMask | g4 & selectMask) << 8 | limb3 >> 18) & 0xffffffffL) + (word2 >> 32) & 0xffffffffL;
        byte[] mac = new byte[16];
        writeUnsignedIntLE(mac, word0 & 0xffffffffL, 0);
        writeUnsignedIntLE(mac, word1 & 0xffffffffL, 4);
        writeUnsignedIntLE(mac, word2 & 0xffffffffL, 8);
        writeUnsignedIntLE(mac, word3, 12);
        return mac;
    }

    /**
     * Passes the current price text to callback only while the view has focus and
     * getEdtPrice().length() is at most maxLength, or at any length when force is true; otherwise
     * nothing is called.
     */
    public static final void onPriceChanged(CarPriceInputView carPriceInputView, int maxLength, boolean force, Function1 callback) {
        if (carPriceInputView.hasFocus() && (carPriceInputView.getEdtPrice().length() <= maxLength || force)) {
            callback.invoke(carPriceInputView.getEdtPrice().getText().toString());
        }
    }

    /**
     * True for the same reference, including two nulls; otherwise first.equals decides, so a null
     * first with a non-null second gives false.
     */
    public static boolean objectsEqual(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Same logic and result as objectsEqual.
     */
    public static boolean equalsNullable(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Picks seconds, milliseconds or microseconds by magnitude and rounds half away from zero by
     * adding or subtracting half a unit before integer division; the cut-offs at 999,500 keep the
     * smaller unit from showing 1000. Example: 1,500,000 ns gives (1,500,000+500,000)/1,000,000 =
     * 2, so "  2 ms"; 999,400 ns gives 999 µs; 0 gives 0 µs.
     */
    public static final String formatDuration(long nanos) {
        Object[] args = new Object[1];
        if (nanos <= -999500000) {
            args[0] = NavArgsHelper.appendAndBuild(new StringBuilder(), (nanos - 500000000) / 1000000000, " s ");
        } else if (nanos <= -999500) {
            args[0] = NavArgsHelper.appendAndBuild(new StringBuilder(), (nanos - 500000) / 1000000, " ms");
        } else if (nanos <= 0) {
            args[0] = NavArgsHelper.appendAndBuild(new StringBuilder(), (nanos - 500) / 1000, " \u00b5s");
        } else if (nanos < 999500) {
            args[0] = NavArgsHelper.appendAndBuild(new StringBuilder(), (nanos + 500) / 1000, " \u00b5s");
        } else if (nanos < 999500000) {
            args[0] = NavArgsHelper.appendAndBuild(new StringBuilder(), (nanos + 500000) / 1000000, " ms");
        } else {
            args[0] = NavArgsHelper.appendAndBuild(new StringBuilder(), (nanos + 500000000) / 1000000000, " s ");
        }
        // Pads on the left to at least six characters; the trailing space after s keeps it as wide
        // as ms and µs.
        return String.format("%6s", Arrays.copyOf(args, 1));
    }

    /**
     * A resource reference is loaded as a color; otherwise the raw data is the color. defaultColor
     * is returned only when the attribute does not resolve, so raw data of 0 returns 0.
     */
    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = AttrResolver.resolve(context, attr);
        Integer color = null;
        if (value != null) {
            int resourceId = value.resourceId;
            if (resourceId != 0) {
                color = Integer.valueOf(PermissionChecker.ContextColors.getColor(context, resourceId));
            } else {
                color = Integer.valueOf(value.data);
            }
        }
        return color != null ? color.intValue() : defaultColor;
    }

    /**
     * Same resolution as resolveColor but with no default: an unresolved attribute is left to
     * AttrResolver.resolveOrThrow, which is given the view's canonical class name.
     */
    public static int resolveColorOrThrow(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = AttrResolver.resolveOrThrow(attr, view.getContext(), view.getClass().getCanonicalName());
        int resourceId = value.resourceId;
        if (resourceId != 0) {
            return PermissionChecker.ContextColors.getColor(context, resourceId);
        }
        return value.data;
    }

    /**
     * Returns null when the attribute does not resolve or its raw data is 0. A resource id loads a
     * themed ColorStateList, and any other raw value becomes a single-color list.
     */
    public static ColorStateList resolveColorStateList(Context context, int attr) {
        TypedValue value = AttrResolver.resolve(context, attr);
        if (value == null) {
            return null;
        }
        int resourceId = value.resourceId;
        if (resourceId != 0) {
            return ThemeHolder.getColorStateList(context.getResources(), resourceId, context.getTheme());
        }
        int data = value.data;
        if (data != 0) {
            return ColorStateList.valueOf(data);
        }
        return null;
    }

    /**
     * A null parent raises a Throwable, and a parent of another type fails the cast with
     * ClassCastException; both pass through rethrowUnchecked unchanged.
     */
    public static final FlowNavigator getFlowNavigator(Fragment fragment) {
        try {
            Intrinsics.checkNotNull(fragment, "<this>");
            FlowNavigator flowNavigator = (FlowNavigator) fragment.getParentFragment();
            if (flowNavigator != null) {
                return flowNavigator;
            }
            throw new Throwable("Context is not a EthanolCalculatorNavigator");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Uses the grandparent's injector when the grandparent is a LorlaTiaComponentProvider and
     * returns non-null. Otherwise it falls back to the direct parent, which must be a provider;
     * the parent's injector is returned even if it is null.
     */
    public static final LorlaTiaInjector getLorlaTiaInjector(Fragment fragment) {
        try {
            Intrinsics.checkNotNull(fragment, "<this>");
            Fragment parentFragment = fragment.getParentFragment();
            Fragment grandParentFragment = parentFragment != null ? parentFragment.getParentFragment() : null;
            LorlaTiaComponentProvider grandParentProvider = grandParentFragment instanceof LorlaTiaComponentProvider ? (LorlaTiaComponentProvider) grandParentFragment : null;
            if (grandParentProvider != null) {
                LorlaTiaInjector lorlaTiaInjector = grandParentProvider.injector();
                if (lorlaTiaInjector != null) {
                    return lorlaTiaInjector;
                }
            }
            Fragment directParentFragment = fragment.getParentFragment();
            LorlaTiaComponentProvider parentProvider = directParentFragment instanceof LorlaTiaComponentProvider ? (LorlaTiaComponentProvider) directParentFragment : null;
            if (parentProvider == null) {
                throw new Throwable("Context is not a LorlaTiaInjector");
            }
            return parentProvider.injector();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Only an exact, case-sensitive match of the one literal checked selects the first event;
     * every other string, including lower-case variants, yields USER_DID_OPEN_RESTAURANT_MC.
     */
    public static final FirebaseEvents openRestaurantEvent(String selectedPartner) {
        Intrinsics.checkNotNull(selectedPartner, "selectedPartner");
        return selectedPartner.equals("DOMINOS") ? FirebaseEvents.USER_DID_OPEN_RESTAURANT_DOMINOS : FirebaseEvents.USER_DID_OPEN_RESTAURANT_MC;
    }

    /**
     * Back-arrow variant: the back slug and image component replace navigation and button, the
     * description is Back Arrow, and the other fields match the cart events.
     */
    public static final void logBackClick(AnalyticsContract analyticsContract, DeviceType deviceType, String eventName) {
        Intrinsics.checkNotNull(deviceType, "deviceType");
        analyticsContract.logEvent(eventName, ArraysKt.asList(new FirebaseEventParam[]{new FirebaseEventParam(Slug.BACK.getSlug(), "slug"), new FirebaseEventParam(ComponentType.IMAGE.getValue(), "component_type"), new FirebaseEventParam(deviceType.getValue(), "device_type"), new FirebaseEventParam("Shopping Cart", "origin"), new FirebaseEventParam("Food", "merchant_type"), new FirebaseEventParam("Back Arrow", "description")}));
    }

    // True when the color's relative luminance (Y of CIE XYZ) is above 0.5.
    public static boolean isLightColor(int color) {
        // Color 0 skips the computation and counts as not light.
        if (color != 0) {
            // Reuses a per-thread three-element array from ColorUtils for X, Y and Z, creating it
            // on first use.
            ThreadLocal tempDoubles = ColorUtils.tempDoubles;
            double[] xyz = (double[]) tempDoubles.get();
            if (xyz == null) {
                xyz = new double[3];
                tempDoubles.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Each channel is linearized with the sRGB curve: division by 12.92 below 0.04045, the
            // 2.4 power above. Example: white gives 1.0 per channel and Y = 100, so it is light;
            // gray 128 gives about 0.216 and Y about 21.6, so it is not.
            double redSrgb = red / 255.0;
            double redLinear;
            if (redSrgb < 0.04045) {
                redLinear = redSrgb / 12.92;
            } else {
                redLinear = Math.pow((redSrgb + 0.055) / 1.055, 2.4);
            }
            double greenSrgb = green / 255.0;
            double greenLinear;
            if (greenSrgb < 0.04045) {
                greenLinear = greenSrgb / 12.92;
            } else {
                greenLinear = Math.pow((greenSrgb + 0.055) / 1.055, 2.4);
            }
            double blueSrgb = blue / 255.0;
            double blueLinear;
            if (blueSrgb < 0.04045) {
                blueLinear = blueSrgb / 12.92;
            } else {
                blueLinear = Math.pow((blueSrgb + 0.055) / 1.055, 2.4);
            }
            // Only Y decides the result; X and Z are written into the shared array but not read
            // here.
            xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0;
            double luminance = xyz[1] = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0;
            xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0;
            // The comparison is strict, so luminance of exactly 0.5 is not light.
            if (luminance / 100.0 > 0.5) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scales color's alpha by fraction with rounding, then composites over background. Example:
     * fraction 0.5 on an opaque color gives alpha round(127.5) = 128.
     */
    public static int blendWithAlpha(float fraction, int background, int color) {
        return ColorUtils.compositeColors(ColorUtils.withAlpha(color, Math.round(Color.alpha(color) * fraction)), background);
    }

    /**
     * Masks each byte to stop sign extension and masks the result to 32 bits, so the value is
     * never negative. Example: bytes FF 00 00 80 give 0x800000FF = 2147483903. Reads
     * offset..offset+3.
     */
    public static long readUnsignedIntLE(int offset, byte[] bytes) {
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        return ((bytes[offset + 3] & 0xff) << 24 | low) & 0xffffffffL;
    }

    /**
     * Floats are parsed unscaled (1.0f).
     */
    public static FloatKeyframes parseFloatKeyframes(JsonReader reader, LottieComposition composition) {
        return new FloatKeyframes(1, KeyframeParser.parse(reader, composition, 1.0f, FloatValueFactory.INSTANCE, false));
    }

    /**
     * ScaleUtils' scale is applied only when scaled is true.
     */
    public static ColorKeyframes parseColorKeyframes(JsonReader jsonReader, LottieComposition composition, boolean scaled) {
        return new ColorKeyframes(1, KeyframeParser.parse(jsonReader, composition, scaled ? ScaleUtils.getScale() : 1.0f, ColorValueFactory.INSTANCE, false));
    }

    /**
     * Passes count to the shape factory, then gives each keyframe's start and end shapes one
     * shared set of positions.
     */
    public static ShapeKeyframes parseShapeKeyframes(JsonReader reader, LottieComposition composition, int count) {
        ShapeDataFactory shapeDataFactory = new ShapeDataFactory();
        shapeDataFactory.count = count;
        ArrayList keyframes = KeyframeParser.parse(reader, composition, 1.0f, shapeDataFactory, false);
        for (int i = 0; i < keyframes.size(); i++) {
            Keyframe keyframe = (Keyframe) keyframes.get(i);
            Points startPoints = (Points) keyframe.startValue;
            Points endPoints = (Points) keyframe.endValue;
            // Resample both ends onto the merged, de-duplicated positions when their sizes differ.
            if (startPoints != null && endPoints != null && startPoints.positions.length != endPoints.positions.length) {
                float[] startPositions = startPoints.positions;
                int length = startPositions.length;
                float[] endPositions = endPoints.positions;
                float[] merged = new float[length + endPositions.length];
                System.arraycopy(startPositions, 0, merged, 0, startPositions.length);
                System.arraycopy(endPositions, 0, merged, startPositions.length, endPositions.length);
                // Sorting puts equal values side by side, so the loop removes duplicates in place
                // by comparing only with the last kept value; NaN as the starting previous never
                // matches, so the first value is kept. Example: [0, 0.5, 1] and [0, 1] give [0,
                // 0.5, 1].
                Arrays.sort(merged);
                int uniqueCount = 0;
                float previous = Float.NaN;
                for (int j = 0; j < merged.length; j++) {
                    float current = merged[j];
                    if (current != previous) {
                        merged[uniqueCount] = current;
                        uniqueCount++;
                        previous = merged[j];
                    }
                }
                float[] positions = Arrays.copyOfRange(merged, 0, uniqueCount);
                // The replacement comes from the two-argument Keyframe constructor and is built
                // from the resampled start and end values only.
                keyframe = new Keyframe(startPoints.resample(positions), endPoints.resample(positions));
            }
            // Writes back every keyframe, changed or not, at the same index.
            keyframes.set(i, keyframe);
        }
        return new ShapeKeyframes(1, keyframes);
    }

    /**
     * Vectors are parsed unscaled (1.0f).
     */
    public static VectorKeyframes parseVectorKeyframes(JsonReader reader, LottieComposition composition) {
        return new VectorKeyframes(1, KeyframeParser.parse(reader, composition, 1.0f, VectorValueFactory.INSTANCE, false));
    }

    @Override
    public byte[] b(byte[] bytes, int offset, int size) {
        // Copies size bytes from offset. copyOfRange zero-pads when offset+size runs past the end,
        // and throws when offset is beyond the array or size is negative.
        return Arrays.copyOfRange(bytes, offset, size + offset);
    }

    @Override
    public Object then(Task task) {
        // Returns null for every task without inspecting it.
        return null;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 10:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so the throwable propagates unchanged, checked
        // ones included, and the RuntimeException return type is never produced; callers write
        // throw rethrowUnchecked(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
