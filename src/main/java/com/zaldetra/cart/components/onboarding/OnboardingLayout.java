/*
 * A FrameLayout that fills itself with a ViewPager2 and drives it through an inner controller,
 * which is exposed as a CartActionListener. The pager's adapter is not set here. The controller
 * moves the pager on next and previous and reports each result to a single StepChangeListener as
 * an OnboardingEvent. Without an adapter, next and previous do nothing. Without a listener, the
 * pager still moves but no event is sent.
 */
package com.zaldetra.cart.components.onboarding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import steps.CartActionListener;
import steps.StepChangeListener;

public final class OnboardingLayout extends FrameLayout {

  @Nullable
  public AttributeSet attrs;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final OnboardingController controller;

  /**
   * Holds one listener only; setting a new one replaces the old, and while it is null every event
   * is dropped.
   */
  @Nullable
  public StepChangeListener stepChangeListener;

  public OnboardingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs, 0, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    this.attrs = attrs;

    ViewPager2 pager = new ViewPager2(context);
    pager.setLayoutParams(new FrameLayout.LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT
    ));
    this.pager = pager;
    addView(this.pager);

    controller = new OnboardingController();
  }

  @Nullable public AttributeSet getAttrs() {
    return attrs;
  }

  public void setAttrs(@Nullable AttributeSet attrs) {
    this.attrs = attrs;
  }

  @NonNull public CartActionListener getController() {
    return controller;
  }

  public void setStepChangeListener(@NonNull StepChangeListener stepChangeListener) {
    Intrinsics.checkNotNullParameter(stepChangeListener, "listener");
    this.stepChangeListener = stepChangeListener;
  }

  public final class OnboardingController implements CartActionListener {

    // Moves to the next page, or finishes when the last page is shown
    @Override public void next() {
      RecyclerView.Adapter<?> adapter = pager.getAdapter();
      if (adapter == null) return;
      // With 3 pages the last index is 2, so next on page 2 reports finish instead of moving; with
      // 0 items the target is -1, which no current item matches, so a forward move is requested.
      if (pager.getCurrentItem() == adapter.getItemCount() - 1) {
        finish();
      } else {
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        if (OnboardingLayout.this.stepChangeListener != null) {
          pager.getCurrentItem();
          // The event is created anew for each change and carries no index, so the new page number
          // is not passed to the listener.
          OnboardingLayout.this.stepChangeListener.onStepChanged(new OnboardingEvent.PageChangedEvent());
        }
      }
    }

    // Moves to the previous page, or reports a close on the first page
    @Override public void previous() {
      if (pager.getAdapter() == null) return;
      // On page 0 there is nothing to go back to, so the step back is reported as a close and the
      // pager stays where it is.
      if (pager.getCurrentItem() == 0) {
        if (OnboardingLayout.this.stepChangeListener == null) return;
        OnboardingLayout.this.stepChangeListener.onStepChanged(OnboardingEvent.CloseEvent.INSTANCE);
      } else {
        pager.setCurrentItem(pager.getCurrentItem() - 1);
        if (OnboardingLayout.this.stepChangeListener != null) {
          pager.getCurrentItem();
          OnboardingLayout.this.stepChangeListener.onStepChanged(new OnboardingEvent.PageChangedEvent());
        }
      }
    }

    /**
     * Skip and finish only notify the listener; neither moves the pager.
     */
    @Override public void skip() {
      if (OnboardingLayout.this.stepChangeListener == null) return;
      OnboardingLayout.this.stepChangeListener.onStepChanged(OnboardingEvent.SkipEvent.INSTANCE);
    }

    @Override public void finish() {
      if (OnboardingLayout.this.stepChangeListener == null) return;
      OnboardingLayout.this.stepChangeListener.onStepChanged(OnboardingEvent.FinishEvent.INSTANCE);
    }
  }
}
