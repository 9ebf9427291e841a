/*
 * Copies each frame's animated Float into the view's secondaryProgress and requests a redraw on
 * the next frame.
 */
package app.animation

import android.animation.ValueAnimator

class ValueAnimationListener(val view: AnimatedView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.secondaryProgress = animator.animatedValue as Float
        view.postInvalidateOnAnimation()
    }
}
