/*
 * Shows one car's nickname and formatted plate in a bottom-sheet dialog, and attaches click
 * listeners to two tappable rows. The car and a themed context are both computed lazily from
 * provider objects that receive this fragment. Because getContext is overridden to return the
 * themed value, every caller that asks this fragment for a context gets the themed one.
 * onCreateView inflates the layout, checks that each required child exists and stores a
 * SwitchableLayoutBinding. onViewCreated then reads that binding, so it depends on onCreateView
 * having run first and set viewBinding.
 */
package app.garage.ui;

import kotlin.jvm.internal.Intrinsics;

import tracking.CampaignTracker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.media.LazyProvider;
import app.providers2.own.FactoryDispatcher;
import app.ralreto.own.ClickHandler;
import app.ui.binding3.SwitchableLayoutBinding;
import app.ui3.ClickListener;

import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.view.ContextThemeWrapper;

import kotlin.LazyKt;

import providers.own.FragmentArgumentProvider;

import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;

public final class AldavoGarageBottomSheet extends BottomSheetDialogFragment {
    public static final int INITIAL_FLAG = 0;
    public final FactoryDispatcher dependencyA;
    public final FragmentArgumentProvider dependencyB;
    /**
     * Resolved once, on the first getValue call, by a LazyProvider built with 16 and this sheet.
     * onViewCreated treats a null result as no car to show and leaves the two texts unset.
     */
    public final Lazy car = LazyKt.lazy(new LazyProvider(16, this));
    /**
     * Computed on first read rather than at construction. getContext returns this value, so it is
     * built the first time anything asks this fragment for a context.
     */
    public final Lazy themedContext = LazyKt.lazy(new FactoryDispatcher(10, this));
    /**
     * Set only by onCreateView, and only after every required child is found. onViewCreated throws
     * through Intrinsics if it is still null.
     */
    public SwitchableLayoutBinding viewBinding;

    public AldavoGarageBottomSheet(FactoryDispatcher dependencyA, FragmentArgumentProvider dependencyB) {
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
    }

    // Wraps the fragment's own context with the bottom sheet theme
    public static ContextThemeWrapper createThemedContext(AldavoGarageBottomSheet sheet)
    {
        // Goes through superGetContext because calling getContext here would reach the overridden
        // method and the lazy themed value instead of the fragment's own context.
        return new ContextThemeWrapper(sheet.superGetContext(), 2132083622);
    }


    @Override
    public final Context getContext()
    {
        // Every caller of getContext on this fragment, framework code included, receives this
        // wrapper. The cast assumes the lazy provider yields a Context.
        return (Context) this.themedContext.getValue();
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Holds the ID of the first child found missing. The nested checks stop at the first miss,
        // so only one ID is ever reported.
        int missingId;
        // attachToRoot is false, so the returned view is the layout's own root, which is later
        // cast to ConstraintLayout and returned.
        View rootView = layoutInflater.inflate(2131559145, viewGroup, false);
        TextView firstTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131362285);
        if (firstTextView != null)
        {
            TextView secondTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131362288);
            if (secondTextView != null)
            {
                ConstraintLayout firstLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362807);
                if (firstLayout != null)
                {
                    // This ImageView, the second ImageView and both Guidelines are only checked
                    // for presence. None of them is kept in the binding.
                    if ((ImageView)ViewBindings.findChildViewById(rootView, 2131362815) != null)
                    {
                        ConstraintLayout secondLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362879);
                        if (secondLayout != null)
                        {
                            if ((ImageView)ViewBindings.findChildViewById(rootView, 2131362880) != null)
                            {
                                if ((Guideline)ViewBindings.findChildViewById(rootView, 2131363241) != null)
                                {
                                    if ((Guideline)ViewBindings.findChildViewById(rootView, 2131363242) != null)
                                    {
                                        // The last required child is checked only for null and is
                                        // neither cast nor stored.
                                        if (ViewBindings.findChildViewById(rootView, 2131364024) == null)
                                        {
                                            missingId = 2131364024;
                                        }
                                        else
                                        {
                                            ConstraintLayout root = (ConstraintLayout)rootView;
                                            // onViewCreated later casts the binding's firstView
                                            // and secondView to TextView and its thirdView and
                                            // fourthView to ConstraintLayout.
                                            this.viewBinding = new SwitchableLayoutBinding(root, firstTextView, secondTextView, firstLayout, secondLayout, 1);
                                            Intrinsics.checkNotNullExpressionValue(root, "run(...)");
                                            return root;
                                        }
                                    }
                                    else
                                    {
                                        missingId = 2131363242;
                                    }
                                }
                                else
                                {
                                    missingId = 2131363241;
                                }
                            }
                            else
                            {
                                missingId = 2131362880;
                            }
                        }
                        else
                        {
                            missingId = 2131362879;
                        }
                    }
                    else
                    {
                        missingId = 2131362815;
                    }
                }
                else
                {
                    missingId = 2131362807;
                }
            }
            else
            {
                missingId = 2131362288;
            }
        }
        else
        {
            missingId = 2131362285;
        }
        // Reached only when a lookup failed. getResourceName turns the numeric ID into its
        // resource name, so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        String formattedPlate;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The lazy car is first read here, after the view has been created.
        CarView carView = (CarView)this.car.getValue();
        // With no car, the texts keep whatever the layout gives them, but the click listeners
        // below are still attached.
        if (carView != null)
        {
            SwitchableLayoutBinding switchableLayoutBinding = this.viewBinding;
            if (switchableLayoutBinding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            else
            {
                ((TextView) switchableLayoutBinding.secondView).setText(carView.nickname);
                // The plate goes through CampaignTracker.format before it is shown, while the
                // nickname is shown as given.
                formattedPlate = CampaignTracker.format(carView.plate);
                ((TextView) switchableLayoutBinding.firstView).setText(formattedPlate);
            }
        }

        // Read again here because the branch above only runs when a car exists.
        SwitchableLayoutBinding switchableLayoutBinding = this.viewBinding;
        if (switchableLayoutBinding != null)
        {
            // Each listener is built with a numeric tag and this sheet, then attached to one of
            // the two ConstraintLayout rows.
            ClickListener clickListener = new ClickListener(6, this);
            ((ConstraintLayout) switchableLayoutBinding.thirdView).setOnClickListener(clickListener);
            ClickHandler clickHandler = new ClickHandler(9, this);
            ((ConstraintLayout) switchableLayoutBinding.fourthView).setOnClickListener(clickHandler);
        }
        else
        {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }

    /**
     * Lets the static helper reach Fragment.getContext, which this class overrides.
     */
    private Context superGetContext()
    {
        return super.getContext();
    }
}
