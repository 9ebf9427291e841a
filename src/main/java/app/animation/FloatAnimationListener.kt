/*
 * Copies each frame's animated Float into the view's progress and requests a redraw on the next
 * frame.
 */
package app.animation

import android.animation.ValueAnimator

class FloatAnimationListener(val view: AnimatedView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.progress = animator.animatedValue as Float
        view.postInvalidateOnAnimation()
    }
}
