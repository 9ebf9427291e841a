/*
 * A long-press handler whose behaviour depends on type. Type 0 starts a drag that carries the
 * image's action name and passes the image as local state. Any other type requires the image to be
 * a CircleImage. In that case, unless its long click is disabled, it sets ignoreNextClick, runs
 * the long-press callback, shows the optional circles and ends the gesture.
 */
package app.ui;

import android.content.ClipData;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evsanix.cdm.views.CircleImage;
import com.evsanix.cdm.views.CircularImageView;

public final class ImageLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final CircularImageView image;

    @Override
    public final boolean onLongClick(View view) {
        int type = this.type;
        boolean handled = false;
        switch (type) {
            case 0:
                {
                    CircularImageView image = this.image;
                    view.bringToFront(); // Keep the dragged view above its siblings
                    View.DragShadowBuilder shadow = new View.DragShadowBuilder(view);
                    // The action name serves as both the clip label and the clip text. The
                    // returned value reports whether the drag began.
                    return view.startDrag(ClipData.newPlainText(image.getAction().name(), image.getAction().name()),
                            shadow, image, 0);
                }
            default:
                {
                    CircleImage circle = (CircleImage) this.image;
                    if (!circle.longClickDisabled) {
                        circle.ignoreNextClick = true;
                        circle.onLongPress.invoke();
                        circle.setOptionalCirsVisible(true);
                        // Finish the current gesture with a synthetic ACTION_UP
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The down time is now and the event time is 100 ms later, at position (0,
                        // 0) with no meta state. Dispatching this event lets the image see the
                        // press end.
                        circle.dispatchTouchEvent(MotionEvent.obtain(uptimeMillis, 100 + uptimeMillis, 1, 0.0F, 0.0F, 0));
                        handled = true;
                    }
                    return handled;
                }
        }
    }

    public ImageLongClickListener(CircularImageView image, int type) {
        this.type = type;
        this.image = image;
    }
}
