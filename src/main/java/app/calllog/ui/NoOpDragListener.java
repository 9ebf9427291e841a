/*
 * Drag listener that declines every drag event, shared through one static INSTANCE.
 */
package app.calllog.ui;

import android.view.DragEvent;
import android.view.View;

/**
 * Dummy DragListener: no handling drag'n'drop
 */
public final class NoOpDragListener implements View.OnDragListener {
    public static final NoOpDragListener INSTANCE = new NoOpDragListener();

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        // Returning false to the drag-started event tells Android this view wants no further
        // events for that drag.
        return false;
    }
}
