/*
 * Static view helpers: turning part of a string into a themed link, changing visibility and
 * enabled state, reading formatted resource strings, and loading images through Glide with
 * placeholder, error and callback handling. The loaders that take a mask use bit flags to swap
 * omitted callbacks for defaults. The list loader filters out blank URLs, tries the first one
 * through the single-URL loader, and hands the filtered list to an ImageErrorFallback. Fading is
 * delegated to FadesKt.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.DefaultSuccessCallback;
import app.core.DefaultLoadErrorCallback;
import app.shared.DefaultLoadSuccessCallback;
import app.ui.callbacks.DefaultStartCallback;
import app.ui2.ThemeResolverKt;
import app.util.SuccessCompleteCallback;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ViewExtensionsKt {

    /**
     * The text of spannableString must occur inside str. Every occurrence is replaced by the ^1
     * placeholder, and expandTemplate then puts the styled span there. Example: str "Read the
     * terms now" with span text "terms" becomes "Read the ^1 now", shown with "terms" as a link.
     * If the text does not occur, no placeholder exists and no link appears. The span is set on
     * the caller's SpannableString, which is changed in place.
     */
    public static final void setClickableText(TextView textView, String str, SpannableString spannableString, Function0<Unit> action) {
        Context context = textView.getContext();
        // The color is read once from the current theme's cartColorPrimary attribute and captured
        // by the span.
        int linkColor = ThemeResolverKt.resolveThemeColor(context, R.attr.cartColorPrimary);
        ClickableSpan callback = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Underline is turned off and the theme color replaces the default link color, so
                // the link is marked by color alone.
                ds.setUnderlineText(false);
                ds.setColor(linkColor);
            }

            @Override
            public void onClick(View widget) {
                widget.cancelPendingInputEvents();
                action.invoke();
            }
        };
        // The span covers the whole string, so text added at
        // either edge is not part of the link.
        spannableString.setSpan(callback, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String plainText = spannableString.toString();
        // The link text is swapped for the "^1" placeholder so the span can be inserted in its place
        textView.setText(TextUtils.expandTemplate(StringsKt.replace(str, plainText, "^1", false), spannableString));
        // Without LinkMovementMethod, the TextView does not route touches to the span, and the
        // link would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void fadeIn(View view) {
        FadesKt.fadeIn(view);
    }

    public static void fadeOut(ViewGroup group) {
        FadesKt.fadeOut(group);
    }

    public static final String getString(View view, int resId, Object... formatArgs) {
        // The varargs are copied into a new array before being passed to Context.getString.
        String string = view.getContext().getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        return string;
    }

    public static final void hide(View view) {
        // GONE, so the view also gives up its layout space.
        view.setVisibility(View.GONE);
    }

    /**
     * A null or blank URL shows the placeholder directly and starts no Glide request. Otherwise
     * the placeholder shows while loading, and a failure shows num, or the placeholder again when
     * num is null.
     */
    public static final void setImageDrawable(ImageView imageView, String imageUrl, int placeholderResource, Integer num) {
        if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
            imageView.setImageResource(placeholderResource);
        } else {
            RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(imageUrl).placeholder(placeholderResource).error(num != null ? num.intValue() : placeholderResource);
            request.into(imageView);
        }
    }

    /**
     * Bit 2 of i replaces onSuccess with a default and bit 4 replaces onError, so a mask of 6 uses
     * both defaults; other bits are ignored. The completion callback is always a fresh
     * DefaultCompleteCallback(0). A null or blank str calls onError at once and makes no request.
     * Otherwise ImageRequestListener receives the three callbacks and the view.
     */
    public static void getValue(ImageView imageView, String str, Function1 onSuccess, Function0 onError, int i) {
        if ((i & 2) != 0) {
            onSuccess = new DefaultSuccessCallback(1);
        }
        if ((i & 4) != 0) {
            onError = new DefaultErrorCallback(0);
        }
        DefaultCompleteCallback onComplete = new DefaultCompleteCallback(0);
        if (str == null || StringsKt.isBlank(str)) {
            onError.invoke();
        } else {
            RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(str).listener(new ImageRequestListener(onError, onComplete, onSuccess, imageView));
            request.into(imageView);
        }
    }

    /**
     * Bit 4 of i2 replaces onStart with a default, bit 8 replaces onSuccess, and bit 16 replaces
     * onError. onComplete has no default and is invoked on both paths, so it must be supplied.
     * onStart runs on every call before any URL is examined.
     */
    public static void getValueOrDefault(AppCompatImageView appCompatImageView, List urls, int i, Function0 onStart, Function1 onSuccess, Function0 onError, Function0 onComplete, int i2) {
        Function0 startCallback = onStart;
        if ((i2 & 4) != 0) {
            startCallback = new DefaultStartCallback(3);
        }
        Function1 successCallback = (i2 & 8) != 0 ? new DefaultLoadSuccessCallback(1) : onSuccess;
        Function0 errorCallback = (i2 & 16) != 0 ? new DefaultLoadErrorCallback(3) : onError;
        startCallback.invoke();
        Iterable iterable = (Iterable) urls;
        // Blank strings are dropped, so a list of " " and "a.png" leaves only "a.png", which is
        // then tried first. Each element is cast to String, so a non-String element throws
        // ClassCastException.
        ArrayList filteredUrls = new ArrayList();
        for (Object obj : iterable) {
            String element = (String) obj;
            if (!StringsKt.isBlank(element)) {
                filteredUrls.add(obj);
            }
        }
        // The mutable copy is what the error fallback receives.
        ArrayList urlList = (java.util.ArrayList) CollectionsKt.toMutableList(filteredUrls);
        String firstUrl = (String) CollectionsKt.firstOrNull(urlList);
        // When no URL survives the filter, firstOrNull gives null, and the length check below then
        // sends control to the placeholder branch.
        if (firstUrl == null) {
            firstUrl = "";
        }
        if (firstUrl.length() == 0) {
            // With no usable URL, the placeholder is set and onComplete runs, but neither the
            // success nor the error callback is called.
            appCompatImageView.setImageResource(i);
            onComplete.invoke();
        } else {
            // Mask 8 sets neither bit 2 nor bit 4, so getValue keeps both callbacks built here.
            // Success goes through SuccessCompleteCallback with successCallback and onComplete.
            // Failure goes to ImageErrorFallback with the placeholder, the callbacks, the view and
            // the filtered URL list.
            getValue(appCompatImageView, firstUrl, new SuccessCompleteCallback(1, successCallback, onComplete), new ImageErrorFallback(i, errorCallback, onComplete, successCallback, appCompatImageView, urlList), 8);
        }
    }

    public static final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    // The names the callers use for the helpers above.

    public static final String getFormattedString(View view, int resId, Object... formatArgs) {
        return getString(view, resId, formatArgs);
    }

    public static final void loadImage(ImageView imageView, String imageUrl, int placeholderResource, Integer errorResource) {
        setImageDrawable(imageView, imageUrl, placeholderResource, errorResource);
    }

    /**
     * Follows the same mask rules as getValue, and behaves identically to loadImageWithCallbacks.
     */
    public static void loadImage(ImageView imageView, String url, Function1 onSuccess, Function0 onError, int mask) {
        getValue(imageView, url, onSuccess, onError, mask);
    }

    public static void loadImageWithCallbacks(ImageView imageView, String url, Function1 onSuccess, Function0 onError, int mask) {
        getValue(imageView, url, onSuccess, onError, mask);
    }

    public static void loadImages(AppCompatImageView imageView, List urls, int placeholderRes, Function0 onStart, Function1 onSuccess, Function0 onError, Function0 onComplete, int mask) {
        getValueOrDefault(imageView, urls, placeholderRes, onStart, onSuccess, onError, onComplete, mask);
    }

    /**
     * Behaves identically to loadImages, with the same mask bits and callbacks.
     */
    public static void loadFirstValidImage(AppCompatImageView imageView, List urls, int placeholderRes, Function0 onStart, Function1 onSuccess, Function0 onError, Function0 onComplete, int mask) {
        getValueOrDefault(imageView, urls, placeholderRes, onStart, onSuccess, onError, onComplete, mask);
    }

    public static final void disable(View view) {
        // A disabled view no longer responds to clicks.
        view.setEnabled(false);
    }
}
