/*
 * Serves several unrelated roles, chosen by the constructor used, with first and second holding
 * role-specific objects. It can act as a Retrofit converter that parses a response body with Gson,
 * as a window-insets listener for a ViewPager, as a text holder resolved to a string or string
 * resource, or as a lazy JobRegistry tied to a ViewModel's scope. Each method casts first and
 * second to the types its own role expects, so calling a method meant for another role fails with
 * a ClassCastException.
 */
package app.aldavo.ui;

import kotlin.jvm.internal.Intrinsics;


import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import androidx.lifecycle.ViewModel;

import java.io.IOException;
import java.io.Reader;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import resources.ResourceIds;

import retrofit2.Converter;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import okhttp3.ResponseBody;

public final class ViewHolderWrapper implements Lazy, OnApplyWindowInsetsListener, Converter<ResponseBody, Object> {
    /**
     * Role tag set by each constructor: 0 for a ViewModel, 3 for text, 4 for a ViewPager, 6 for
     * Gson; toString is the only method that checks it.
     */
    public final int kind;
    public Object first;
    public Object second;

    public ViewHolderWrapper(Object target, KeyEvent.Callback view, int kind) {
        this.kind = kind;
        this.second = target;
        this.first = view;
    }

    public ViewHolderWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // Kind 2 starts both slots as fresh counters at zero; any other kind passed here
                // leaves both slots null.
                this.first = new AtomicInteger();
                this.second = new AtomicInteger();
                return;
            default:
                return;
        }
    }

    @Override
    public Object convert(ResponseBody obj) throws IOException {
        ResponseBody responseBody = obj;
        Reader reader = responseBody.charStream();
        JsonReader newJsonReader = ((Gson) this.first).newJsonReader(reader);
        Object read;
        try {
            read = ((TypeAdapter) this.second).read(newJsonReader);
            // After one value is read, anything other than the end of the document is rejected, so
            // trailing JSON after a complete value fails the parse instead of being ignored.
            if (newJsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // Closing in finally releases the body whether the read succeeds, fails to parse or
            // hits trailing content.
            responseBody.close();
        }
        return read;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Default handling runs first; if the ViewPager itself consumed the insets, they are
        // returned unchanged and no child receives them.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        // The same Rect is reused on every call and starts out holding the pager's own insets.
        Rect rect = (Rect) this.first;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        ViewPager viewPager = (ViewPager) this.second;
        int childCount = viewPager.getChildCount();
        // Every child receives the same full insets, and the Rect keeps, for each side, the
        // smallest amount any child left unconsumed; for example a top of 48 with children
        // returning 48 and 0 ends as a top of 0.
        for (int i2 = 0; i2 < childCount; i2++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i2), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        // The returned insets report only that smallest remainder.
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    public CharSequence resolveText(Context context) {
        Object obj = this.first;
        CharSequence string;
        // Strings and other CharSequences are returned as they are, an Integer is treated as a
        // string resource id, and anything else goes through toString.
        if (obj instanceof String) {
            string = (CharSequence) obj;
        } else if (obj instanceof CharSequence) {
            string = (CharSequence) obj;
        } else if (obj instanceof Integer) {
            Number number = (Number) obj;
            // An id that fails ResourceIds.isValidResId raises IllegalArgumentException before the
            // context is touched.
            if (!ResourceIds.isValidResId(number.intValue())) {
                throw new IllegalArgumentException(("Invalid string res id: " + obj).toString());
            }
            Object[] args = (Object[]) this.second;
            // With no args the plain getString is used, so no formatting pass runs; otherwise a
            // copy of the args is passed as format arguments.
            if (args.length == 0) {
                string = context.getString(number.intValue());
            } else {
                string = context.getString(number.intValue(), Arrays.copyOf(args, args.length));
            }
            Intrinsics.checkNotNull(string);
        } else {
            string = obj.toString();
        }
        return string;
    }

    @Override
    public Object getValue() {
        // The first call builds a JobRegistry on the view model's scope and stores it in second,
        // and later calls return that same registry.
        JobRegistry jobRegistry = (JobRegistry) this.second;
        if (jobRegistry == null) {
            jobRegistry = new JobRegistry(ViewModelKt.getViewModelScope((ViewModel) this.first));
            this.second = jobRegistry;
        }
        return jobRegistry;
    }

    @Override
    public boolean isInitialized() {
        throw null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                // Kind 3 prints the raw text or resource id as stored, not the resolved string.
                return this.first.toString();
            default:
                return super.toString();
        }
    }

    public ViewHolderWrapper(Object[] args, Object text) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(args, "args");
        this.first = text;
        this.second = args;
    }

    public ViewHolderWrapper(Gson gson, TypeAdapter typeAdapter) {
        this.kind = 6;
        this.first = gson;
        this.second = typeAdapter;
    }

    public ViewHolderWrapper(ViewPager viewPager) {
        this.kind = 4;
        // An empty Rect is created once here and overwritten on each insets pass.
        this.second = viewPager;
        this.first = new Rect();
    }

    public ViewHolderWrapper(ViewModel viewModel) {
        this.kind = 0;
        // second stays null until getValue first creates the registry.
        this.first = viewModel;
    }
}
