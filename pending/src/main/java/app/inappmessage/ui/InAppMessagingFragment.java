package app.inappmessage.ui;

import app.ui.callbacks.ClickDispatcher;

import garage.ClickHandler;

import Eq.l_2;

import Fq.m_2;

import app.ui.ViewExtensionsKt;

import app.ui.binding4.InAppMessagingBinding;

import app.navigation.FragmentArgumentProvider;

import app.ui.callbacks2.FragmentClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.i_2;

import com.zaldetra.cart.model.InAppMessagingData;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import sq.c_2;
import sq.e_2;

import kotlin.a_2;

/**
 * Shows one in-app message image. The two action callbacks are public fields that stay null until
 * the caller sets them.
 */
public final class InAppMessagingFragment extends i_2 {
    @NonNull
    public final c_2 message$delegate;
    public l_2<? super InAppMessagingData, e_2> onPrimaryAction;

    public l_2<? super InAppMessagingData, e_2> onSecondaryAction;

    public InAppMessagingFragment() {
        super(2131558493);
        // The message is resolved lazily through the delegate, so the fragment arguments are first
        // read when the image URL is needed.
        this.message$delegate = a_2.a(new FragmentArgumentProvider(5, this));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Z0(2132083612);
        Y0(true);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Fq.i_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        int missingId;
        // Required child views are looked up one at a time. The first one missing has its ID
        // recorded and reported by resource name, so a layout change fails here, not on a later
        // click.
        if ((MaterialCardView)m_2.o(view, 2131362328) != null) {
            // The root view itself is the FrameLayout, and it is passed to the binding in both
            // root positions.
            FrameLayout layout = (FrameLayout)view;
            AppCompatImageView appCompatImageView = (AppCompatImageView)m_2.o(view, 2131363315);
            if (appCompatImageView != null) {
                ShapeableImageView image = (ShapeableImageView)m_2.o(view, 2131363345);
                if (image != null) {
                    InAppMessagingBinding binding = new InAppMessagingBinding(layout, layout, appCompatImageView, image);
                    layout.setOnClickListener(new ClickDispatcher(8, this));
                    image.setOnClickListener(new ClickHandler(1, binding, this));
                    appCompatImageView.setOnClickListener(new FragmentClickListener(11, this));
                    // This first access to the message resolves it from the arguments.
                    ViewExtensionsKt.loadImage(image, ((InAppMessagingData)this.message$delegate.getValue()).imageUrl, 2131231495, null);
                    return;
                }
                missingId = 2131363345;
            } else {
                missingId = 2131363315;
            }
        } else {
            missingId = 2131362328;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
