/*
 * Draws a trimmed, rotating arc with an optional arrowhead at its end, animated by a repeating
 * 0-to-1 ValueAnimator. updateAnimation turns an animation fraction into trim, rotation-offset and
 * color values in the shared RingState, and also sets the whole-canvas rotation. draw renders from
 * those values, so any change shows on the next draw. The animator's listeners are given this
 * drawable and its ring. start snapshots the current arc and then either runs a short collapse
 * phase, if an arc is visible, or resets and runs a full cycle. stop cancels the animator and
 * resets all state.
 */
package progress;

import hashing.HashCombiner;

import interpolator.MaterialInterpolator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class CircularProgressDrawable extends Drawable implements Animatable {
    public static final int[] defaultColors = {-16777216};
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final MaterialInterpolator materialInterpolator = new MaterialInterpolator();
    public final ValueAnimator animator;
    /**
     * Degrees by which draw rotates the whole canvas around the bounds center. updateAnimation
     * sets it.
     */
    public float rotation;
    public final RingState ring;
    public final Resources resources;
    /**
     * Offset added to the fraction before it is scaled to 216 degrees of canvas rotation.
     */
    public float startTrim;
    /**
     * Selects the collapse branch in updateAnimation. start sets it when it finds a visible arc.
     */
    public boolean restarting;

    /**
     * Trims and rotationOffset are fractions of a full turn, which draw multiplies by 360. The
     * *Start fields hold the values that start snapshots.
     */
    public static final class RingState {
        public final RectF bounds = new RectF();
        public final Paint strokePaint = new Paint();
        public final Paint arrowPaint = new Paint();
        public final Paint circlePaint = new Paint();
        public float startTrim = 0.0f;
        public float endTrim = 0.0f;
        public float rotationOffset = 0.0f;
        public float strokeWidth = 5.0f;
        public float arrowScale = 1.0f;
        public int alpha = 255;
        /**
         * Must be non-empty. setColorIndex indexes it without a bounds check, and
         * updateCurrentColor takes the next index modulo its length.
         */
        public int[] colors;
        public int colorIndex;
        public float startTrimStart;
        public float endTrimStart;
        public float rotationStart;
        public boolean showArrow;
        public Path arrowPath;
        public float centerRadius;
        public int arrowWidth;
        public int arrowHeight;
        public int currentColor;

        public RingState() {
            strokePaint.setStrokeCap(Paint.Cap.SQUARE);
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            arrowPaint.setStyle(Paint.Style.FILL);
            arrowPaint.setAntiAlias(true);
            // A color of 0 has zero alpha, so the inner circle is drawn but not visible.
            circlePaint.setColor(0);
        }

        public final void setColorIndex(int index) {
            colorIndex = index;
            currentColor = colors[colorIndex];
        }
    }

    public CircularProgressDrawable(Context context) {
        // Forces a NullPointerException at once if context is null.
        context.getClass();
        resources = context.getResources();
        ring = new RingState();
        RingState state = ring;
        state.colors = defaultColors;
        // Must come after colors is assigned, because it reads colors.
        state.setColorIndex(0);
        state.strokeWidth = 2.5f;
        state.strokePaint.setStrokeWidth(2.5f);
        invalidateSelf();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        CircularProgressUpdateListener updateListener = new CircularProgressUpdateListener(this, ring);
        animator.addUpdateListener(updateListener);
        // A count of -1 repeats forever, and each repeat restarts from 0.
        animator.setRepeatCount(-1);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(linearInterpolator);
        animator.addListener(new CircularProgressAnimationListener(this, ring));
        this.animator = animator;
    }

    // In the last quarter of a cycle the color blends channel by channel into the next one
    public static void updateCurrentColor(float fraction, RingState state) {
        if (fraction > 0.75f) {
            // p1 rescales 0.75..1 to 0..1. For example, fraction 0.875 gives p1 0.5.
            float p1 = (fraction - 0.75f) / 0.25f;
            int[] colors = state.colors;
            int currentIndex = state.colorIndex;
            int current = colors[currentIndex];
            // After the last color the index wraps to 0. With a single color, that color blends
            // into itself.
            int next = colors[(currentIndex + 1) % colors.length];
            // Each of the four 8-bit channels, at shifts 24, 16, 8 and 0, is masked out, moved by
            // p1 of its difference, truncated toward zero and shifted back. For example, a channel
            // going from 0 to 255 at p1 0.5 becomes 127.
            state.currentColor = ((((int) (((next >> 24 & 255) - (current >> 24 & 255)) * p1)) + (current >> 24 & 255)) << 24) |
                    ((((int) (((next >> 16 & 255) - (current >> 16 & 255)) * p1)) + (current >> 16 & 255)) << 16) |
                    ((((int) (((next >> 8 & 255) - (current >> 8 & 255)) * p1)) + (current >> 8 & 255)) << 8) |
                    (((int) (((next & 255) - (current & 255)) * p1)) + (current & 255));
        } else {
            state.currentColor = state.colors[state.colorIndex];
        }
    }

    public final void updateAnimation(float fraction, RingState ringState, boolean lastFrame) {
        float startingRotation;
        float newEndTrim;
        float newStartTrim;
        if (restarting) {
            updateCurrentColor(fraction, ringState);
            // For example, rotationStart 0.5 gives floor(0.625) + 1, which is 1.0. This target
            // goes with the fraction into HashCombiner.combine, whose result becomes
            // rotationOffset.
            float targetRotation = (float) (Math.floor(ringState.rotationStart / 0.8f) + 1.0d);
            float startingTrim = ringState.startTrimStart;
            float startingEndTrim = ringState.endTrimStart;
            // The tail moves toward 0.01 short of the fixed head, collapsing the arc. For example,
            // start 0.2 and end 0.6 at fraction 0.5 give (0.59 - 0.2) * 0.5 + 0.2 = 0.395.
            ringState.startTrim = ((startingEndTrim - 0.01f) - startingTrim) * fraction + startingTrim;
            ringState.endTrim = startingEndTrim;
            startingRotation = ringState.rotationStart;
            ringState.rotationOffset = HashCombiner.combine(targetRotation, startingRotation, fraction, startingRotation);
        } else if (fraction != 1.0f || lastFrame) {
            startingRotation = ringState.rotationStart;
            // In the first half the tail stays at startTrimStart while the head grows by 0.01 plus
            // 0.79 times the interpolated half-fraction.
            if (fraction < 0.5f) {
                float trimStart = ringState.startTrimStart;
                newStartTrim = trimStart;
                newEndTrim = (materialInterpolator.getInterpolation(fraction / 0.5f) * 0.79f) + 0.01f + trimStart;
            } else {
                // In the second half the head stays at startTrimStart + 0.79, and the tail catches
                // up until the arc length shrinks toward 0.01.
                float trimEnd = ringState.startTrimStart + 0.79f;
                newStartTrim = trimEnd - (((1.0f - materialInterpolator.getInterpolation((fraction - 0.5f) / 0.5f)) * 0.79f) + 0.01f);
                newEndTrim = trimEnd;
            }
            // rotationOffset advances about 0.21 of a turn over one cycle.
            float newRotation = (0.20999998f * fraction) + startingRotation;
            // For example, fraction 0.5 with startTrim 0 gives 108 degrees.
            float groupRotation = (fraction + startTrim) * 216.0f;
            ringState.startTrim = newStartTrim;
            ringState.endTrim = newEndTrim;
            ringState.rotationOffset = newRotation;
            rotation = groupRotation;
        }
    }

    public final void setDimensions(float centerRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
        // The arguments are in density-independent units. For example, density 2 turns a stroke of
        // 3 into 6 pixels.
        float density = resources.getDisplayMetrics().density;
        float scaledStrokeWidth = strokeWidth * density;
        RingState ringState = ring;
        ringState.strokeWidth = scaledStrokeWidth;
        ringState.strokePaint.setStrokeWidth(scaledStrokeWidth);
        ringState.centerRadius = density * centerRadius;
        // Resets the drawn color to the first palette entry.
        ringState.setColorIndex(0);
        // Arrow sizes are truncated to whole pixels.
        ringState.arrowWidth = (int) (arrowWidth * density);
        ringState.arrowHeight = (int) (density * arrowHeight);
    }

    public final void setSize(int size) {
        // Size 0 selects the larger dimension set, and any other value selects the smaller one.
        if (size == 0) {
            setDimensions(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            setDimensions(7.5f, 2.5f, 10.0f, 5.0f);
        }
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        float arrowRadius;
        float arrowOffset;
        Rect bounds = getBounds();
        canvas.save();
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
        RingState state = ring;
        RectF arcBounds = state.bounds;
        float radius = state.centerRadius;
        // With a positive centerRadius, the rect's half-size is that radius plus half the stroke.
        // Otherwise the rect fits the bounds, less half the larger of the scaled arrow width and
        // the stroke. For example, bounds of 100x80 with stroke 5 and arrow width 10 at scale 1
        // give 40 - 5 = 35.
        float halfStroke = state.strokeWidth / 2.0f + radius;
        if (radius <= 0.0f) {
            halfStroke = Math.min(bounds.width(), bounds.height()) / 2.0f - Math.max((state.arrowWidth * state.arrowScale) / 2.0f, state.strokeWidth / 2.0f);
        }
        arcBounds.set(bounds.centerX() - halfStroke, bounds.centerY() - halfStroke, bounds.centerX() + halfStroke, bounds.centerY() + halfStroke);
        // For example, startTrim 0.1, endTrim 0.5 and offset 0.25 give a start of 126 degrees and
        // a sweep of 144 degrees.
        float startAngle = (state.startTrim + state.rotationOffset) * 360.0f;
        float sweepAngle = ((state.endTrim + state.rotationOffset) * 360.0f) - startAngle;
        Paint strokePaint = state.strokePaint;
        strokePaint.setColor(state.currentColor);
        strokePaint.setAlpha(state.alpha);
        float inset = state.strokeWidth / 2.0f;
        // arcBounds is reused, so it is inset by half a stroke for the circle and then restored
        // before the arc is drawn.
        arcBounds.inset(inset, inset);
        canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2.0f, state.circlePaint);
        float outset = -inset;
        arcBounds.inset(outset, outset);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, strokePaint);
        if (state.showArrow) {
            // The path is created once and reset on later draws, so the triangle is rebuilt each
            // frame.
            if (state.arrowPath == null) {
                Path path = new Path();
                state.arrowPath = path;
                path.setFillType(Path.FillType.EVEN_ODD);
            } else {
                state.arrowPath.reset();
            }
            arrowOffset = Math.min(arcBounds.width(), arcBounds.height()) / 2.0f;
            arrowRadius = (state.arrowWidth * state.arrowScale) / 2.0f;
            // A triangle with base width arrowWidth*arrowScale and its apex arrowHeight*arrowScale
            // below the base.
            state.arrowPath.moveTo(0.0f, 0.0f);
            state.arrowPath.lineTo(state.arrowWidth * state.arrowScale, 0.0f);
            state.arrowPath.lineTo((state.arrowWidth * state.arrowScale) / 2.0f, state.arrowHeight * state.arrowScale);
            // The base is centered on the arc rect's right edge, half a stroke below its center.
            state.arrowPath.offset((arcBounds.centerX() + arrowOffset) - arrowRadius, arcBounds.centerY() + (state.strokeWidth / 2.0f));
            state.arrowPath.close();
            Paint arrowPaint = state.arrowPaint;
            arrowPaint.setColor(state.currentColor);
            arrowPaint.setAlpha(state.alpha);
            canvas.save();
            // Rotating by the arc's end angle moves the arrow to the arc's head. The save and
            // restore keep this rotation from affecting later drawing.
            canvas.rotate(startAngle + sweepAngle, arcBounds.centerX(), arcBounds.centerY());
            canvas.drawPath(state.arrowPath, arrowPaint);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public final int getAlpha() {
        return ring.alpha;
    }

    @Override
    public final int getOpacity() {
        // Always reports translucent, whatever the current alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public final void setAlpha(int alpha) {
        ring.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Only the stroke paint gets the filter, not the arrow or the circle.
        ring.strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final void start() {
        // Cancels first so the running cycle stops before the current values are snapshotted.
        animator.cancel();
        RingState ringState = ring;
        float startTrim = ringState.startTrimStart = ringState.startTrim;
        float endTrim = ringState.endTrimStart = ringState.endTrim;
        ringState.rotationStart = ringState.rotationOffset;
        // A visible arc collapses over 666 ms. An empty arc is reset, and a full 1332 ms cycle
        // starts from zero.
        if (endTrim != startTrim) {
            restarting = true;
            animator.setDuration(666);
            animator.start();
            return;
        }
        ringState.setColorIndex(0);
        ringState.startTrimStart = 0.0f;
        ringState.endTrimStart = 0.0f;
        ringState.rotationStart = 0.0f;
        ringState.startTrim = 0.0f;
        ringState.endTrim = 0.0f;
        ringState.rotationOffset = 0.0f;
        animator.setDuration(1332);
        animator.start();
    }

    @Override
    public final void stop() {
        animator.cancel();
        // Clears the canvas rotation and ring values, and invalidateSelf redraws the empty state.
        rotation = 0.0f;
        RingState ringState = ring;
        if (ringState.showArrow) {
            ringState.showArrow = false;
        }
        ringState.setColorIndex(0);
        ringState.startTrimStart = 0.0f;
        ringState.endTrimStart = 0.0f;
        ringState.rotationStart = 0.0f;
        ringState.startTrim = 0.0f;
        ringState.endTrim = 0.0f;
        ringState.rotationOffset = 0.0f;
        invalidateSelf();
    }
}
