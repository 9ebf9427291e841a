/*
 * Gives the view an oval outline inside a square from (0, 0) whose side is the CircularImageView's
 * diameter; a null outline is left alone.
 */
package app.ui.circle;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.evsanix.cdm.views.CircularImageView;

public final class CircleOutlineProvider extends ViewOutlineProvider {
    public final CircularImageView circleView;

    public CircleOutlineProvider(CircularImageView circleImage) {
        super();
        this.circleView = circleImage;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (outline != null) {
            // Diameter is read afresh on every call.
            int size = this.circleView.diameter;
            outline.setOval(0, 0, size, size);
        }
    }
}
