/*
 * Shows a header row of step indicators and paints each one's background from a step number
 * between 1 and 4. The constructor inflates the row, binds its step views and paints them straight
 * away. updateStepBackgrounds reads the step from the XML attributes passed to the constructor,
 * and it falls back to currentStep only when that attribute is absent. With no attributes it
 * changes nothing.
 */
package com.zaldetra.cart.food.foodcore.components.flowposition;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;
import app.ui.binding2.CardStatsBinding;

import car.food.navigation.ThemeAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class HeaderFlowPositionView extends ConstraintLayout {
    public final CardStatsBinding binding;
    /**
     * Starts at 0, which none of the switch cases match, so without an XML value the backgrounds
     * stay as the layout defines them.
     */
    public int currentStep;
    public AttributeSet attrs;

    public HeaderFlowPositionView(Context context, AttributeSet attributeSet) {

        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Must be stored before updateStepBackgrounds runs at the end of the constructor, because
        // that method reads the attributes from this field.
        this.attrs = attributeSet;

        LayoutInflater inflater = ContextUtils.getLayoutInflater(context);
        // The view is inflated without attaching, so it gets its layout params from this parent,
        // and it is then added as the single child.
        View view = inflater.inflate(2131558845, this, false);
        this.addView(view);

        ConstraintLayout root = (ConstraintLayout) view;
        int id;
        // id tracks the lookup in progress so that the exception after the block can name
        // whichever step view is missing.
        id = 2131364363;
        View step1View = ViewBindings.findChildViewById(root, id);
        if (step1View != null) {
            id = 2131364364;
            View step2View = ViewBindings.findChildViewById(root, id);
            if (step2View != null) {
                id = 2131364365;
                View step3View = ViewBindings.findChildViewById(root, id);
                if (step3View != null) {
                    id = 2131364366;
                    View step4View = ViewBindings.findChildViewById(root, id);
                    if (step4View != null) {
                        id = 2131364367;
                        View step5View = ViewBindings.findChildViewById(root, id);
                        if (step5View != null) {
                            // Only the first four step views are passed into the binding, and
                            // those four are the only ones recolored.
                            this.binding = new CardStatsBinding(root, step1View, step2View, step3View, step4View, 1);
                            this.updateStepBackgrounds();
                            return;
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final AttributeSet getAttrs() {
        return this.attrs;
    }

    public final int getCurrentStep() {
        return this.currentStep;
    }

    /**
     * Calling setCurrentStep and then this method changes nothing visible when attrs holds the
     * step attribute, because that value overrides the field. When attrs is null the method does
     * nothing at all.
     */
    public final void updateStepBackgrounds() {
        AttributeSet attrSet = this.attrs;
        if (attrSet != null) {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attrSet, ThemeAttrs.chipAttrs);
            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");

            TypedArray typedArray1 = typedArray;
            // Index 1 of the chipAttrs array is the step value, and the current field value is the
            // fallback. For example, with no XML value and currentStep set to 3, the result stays
            // 3.
            this.currentStep = typedArray1.getInteger(1, this.currentStep);

            // For step n, the last n indicators get the second drawable and the rest get the
            // first. For n = 2, the first and second steps get the first drawable and the third
            // and fourth get the second.
            switch (this.currentStep) {
                case 1:
                    this.binding.firstStep.setBackgroundResource(2131231654);
                    this.binding.secondStep.setBackgroundResource(2131231654);
                    this.binding.thirdStep.setBackgroundResource(2131231654);
                    this.binding.fourthStep.setBackgroundResource(2131231655);
                    break;
                case 2:
                    this.binding.firstStep.setBackgroundResource(2131231654);
                    this.binding.secondStep.setBackgroundResource(2131231654);
                    this.binding.thirdStep.setBackgroundResource(2131231655);
                    this.binding.fourthStep.setBackgroundResource(2131231655);
                    break;
                case 3:
                    this.binding.firstStep.setBackgroundResource(2131231654);
                    this.binding.secondStep.setBackgroundResource(2131231655);
                    this.binding.thirdStep.setBackgroundResource(2131231655);
                    this.binding.fourthStep.setBackgroundResource(2131231655);
                    break;
                case 4:
                    this.binding.firstStep.setBackgroundResource(2131231655);
                    this.binding.secondStep.setBackgroundResource(2131231655);
                    this.binding.thirdStep.setBackgroundResource(2131231655);
                    this.binding.fourthStep.setBackgroundResource(2131231655);
                    break;
                default:
                    // other step values leave the backgrounds unchanged
                    break;
            }

            // The TypedArray is recycled only after the switch, because its value is read before
            // the views are touched.
            typedArray1.recycle();
            Unit result = Unit.INSTANCE;
        }
    }

    public final void setAttrs(AttributeSet attributeSet) {
        this.attrs = attributeSet;
    }

    /**
     * Only stores the value; nothing is repainted until updateStepBackgrounds runs.
     */
    public final void setCurrentStep(int i) {
        this.currentStep = i;
    }
}
