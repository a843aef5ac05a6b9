/*
 * Static helpers for building layered and tinted drawables, editing drawable state arrays and
 * setting view outlines, with branches on SDK level where platform APIs differ. None of them keep
 * state, so they can be called in any order.
 */
package platform.compat;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import java.util.Arrays;

public final class DrawableUtils {
	public static final class ConvexOutlineApi {
		public static void applyOutline(Outline outline, Path path) {
			outline.setConvexPath(path);
		}
	}

	public static final class PathOutlineApi {
		public static void applyOutline(Outline outline, Path path) {
			outline.setPath(path);
		}
	}

	/**
	 * layerDrawable(background, foreground, -1, -1)
	 */
	public static Drawable layerDrawable(Drawable drawable, Drawable drawable2, int i, int i2) {
		if (drawable == null) {
			return drawable2;
		}
		if (drawable2 == null) {
			return drawable;
		}
		// A size of -1 means unset: the foreground's intrinsic size is used, then the background's
		// if the foreground also reports -1.
		if (i == -1) {
			i = drawable2.getIntrinsicWidth();
			if (i == -1) {
				i = drawable.getIntrinsicWidth();
			}
		}
		if (i2 == -1) {
			i2 = drawable2.getIntrinsicHeight();
			if (i2 == -1) {
				i2 = drawable.getIntrinsicHeight();
			}
		}
		// Shrinks an oversized layer to fit the background while keeping its aspect ratio; for
		// example a 100x50 background and a 200x200 layer give f = 1.0, below the background's
		// 2.0, so the height becomes 50 and the width 50.
		if (i > drawable.getIntrinsicWidth() || i2 > drawable.getIntrinsicHeight()) {
			float f = i / (float) i2;
			if (f >= drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight()) {
				i = drawable.getIntrinsicWidth();
				i2 = (int) (i / f);
			} else {
				i2 = drawable.getIntrinsicHeight();
				i = (int) (f * i2);
			}
		}
		LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { drawable, drawable2 });
		layerDrawable.setLayerSize(1, i, i2);
		layerDrawable.setLayerGravity(1, 17);
		return layerDrawable;
	}

	public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
		if (drawable == null) {
			return null;
		}
		if (colorStateList != null) {
			// Mutates only when a color list is given, so a shared drawable is left alone for
			// callers passing null; the mode is set only when it is non-null.
			Drawable mutate = drawable.mutate();
			if (mode != null) {
				androidx.core.graphics.drawable.DrawableCompat.setTintMode(mutate, mode);
			}
			return mutate;
		}
		return drawable;
	}

	public static int[] withCheckedState(int[] iArr) {
		for (int i = 0; i < iArr.length; i++) {
			int i2 = iArr[i];
			if (i2 == 16842912) {
				return iArr;
			}
			// A zero entry is treated as a free slot, so {5, 0} becomes a copy {5, 16842912},
			// while an array with no zero and no match is copied one longer with the value
			// appended.
			if (i2 == 0) {
				int[] copyOf = (int[]) iArr.clone();
				copyOf[i] = 16842912;
				return copyOf;
			}
		}
		int[] copyOf2 = Arrays.copyOf(iArr, iArr.length + 1);
		copyOf2[iArr.length] = 16842912;
		return copyOf2;
	}

	public static ColorStateList extractColorStateList(Drawable drawable) {
		if (drawable instanceof ColorDrawable) {
			return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
		}
		// ColorStateListDrawable exists only from API 29 (Q), so older devices return null for it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (drawable instanceof ColorStateListDrawable)) {
			return ((ColorStateListDrawable) drawable).getColorStateList();
		}
		return null;
	}

	public static void setOutlinePath(Outline outline, Path path) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			PathOutlineApi.applyOutline(outline, path);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			try {
				// On Q setConvexPath throws IllegalArgumentException for a non-convex path; it is
				// caught so the outline stays unchanged, while below Q the isConvex check avoids
				// the call.
				ConvexOutlineApi.applyOutline(outline, path);
			} catch (IllegalArgumentException unused) {
			}
		} else if (path.isConvex()) {
			ConvexOutlineApi.applyOutline(outline, path);
		}
	}
}
