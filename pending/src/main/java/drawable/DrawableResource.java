/*
 * Base resource for drawables that requires a non-null drawable, warms its bitmap on initialize,
 * and gives each get() caller its own drawable when the drawable supports constant state.
 */
package drawable;

import addcard.di.CommonUtils2;
import app.engine.Initializable;
import app.engine.Resource;
import app.gif.DrawableWrapper;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        // Rejects null at construction, so get() and initialize() can dereference the drawable
        // without checks.
        CommonUtils2.requireNonNullMessage(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override // app.engine.Initializable
    public void initialize() {
        T t = this.drawable;
        // Calls prepareToDraw ahead of time on a BitmapDrawable's bitmap or on a DrawableWrapper's
        // first frame; other drawable types are left as they are.
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
        } else if (t instanceof DrawableWrapper) {
            ((DrawableWrapper) t).state.frameLoader.firstFrame.prepareToDraw();
        }
    }

    @Override // app.engine.Resource
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // A fresh drawable from the constant state keeps per-caller changes such as bounds or
        // alpha apart; without constant state, every caller gets the same instance.
        return constantState == null ? this.drawable : constantState.newDrawable();
    }
}
