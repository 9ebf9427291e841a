/*
 * Draws two left-aligned bars over the view's full height with one shared Paint. The faint bar's
 * width is secondaryProgress times the view width, and the opaque bar's width is progress times
 * it. The setters don't invalidate, so a new value shows on the next draw.
 */
package app.animation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A bar that animators fill: FloatAnimationListener drives progress, ValueAnimationListener
 * secondaryProgress, both fractions from 0 to 1 of the width.
 */
open class AnimatedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var progress: Float = 0f
    var secondaryProgress: Float = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Alpha 96 of 255 is about 38% opaque. The opaque bar is drawn second, so it covers the
        // overlap. For example, with width 200, progress 0.25 and secondaryProgress 0.5, the
        // opaque bar spans 0–50 and the faint part spans 50–100.
        paint.alpha = 96
        canvas.drawRect(0f, 0f, width * secondaryProgress, height.toFloat(), paint)
        paint.alpha = 255
        canvas.drawRect(0f, 0f, width * progress, height.toFloat(), paint)
    }
}
