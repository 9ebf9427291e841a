package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Pushes each animated offset on to the behavior's shape drawable as its interpolation.
 */
public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs Float values, so this only works with an animator built from floats.
        float slideOffset = (float) animation.getAnimatedValue();
        MaterialShapeDrawable shape = shapeOf(behavior);
        // The drawable is looked up on every frame, so when there is none that frame is skipped.
        if (shape != null) {
            shape.setInterpolation(slideOffset);
        }
    }

    // The behavior keeps its shape drawable in a private field with no public accessor.
    private static MaterialShapeDrawable shapeOf(BottomSheetBehavior behavior) {
        try {
            java.lang.reflect.Field field = BottomSheetBehavior.class.getDeclaredField("materialShapeDrawable");
            field.setAccessible(true);
            return (MaterialShapeDrawable) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
