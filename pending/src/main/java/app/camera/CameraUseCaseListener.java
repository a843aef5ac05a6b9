/*
 * Implements the callback interface h.a_2 through its single method b.
 */
package app.camera;

import androidx.camera.core.h;

public final class CameraUseCaseListener implements h.a_2 {
    @Override
    public final void b(h useCase) {
        throw null;
    }
}
