// Stand-in for com.xw.repo.BubbleSeekBar (woxingxiao's bubble seek bar, not served by the registry):
// a plain seek bar with a float range and progress, dragged by touch, under the member names the
// app's code uses. Fields b, c, d are min, max and progress; e..G carry the library's other
// settings (sizes, colours, flags), which this stand-in keeps but does not draw.
package com.xw.repo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evsanix.cdm.R;

public class BubbleSeekBar extends View {

    /** The library's progress listener, with short method names: c = onProgressChanged, a = getProgressOnFinally, b = getProgressOnActionUp. */
    public interface OnProgressChangedListener {
        void c(int progress);

        void a();

        void b();
    }

    public float b;
    public float c = 100f;
    public float d;
    public Object e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G;
    /** The progress listener. */
    public OnProgressChangedListener Q;
    /** A cached drawing state, dropped when the configuration changes. */
    public Object i0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar);
            b = a.getFloat(R.styleable.BubbleSeekBar_bsb_min, b);
            c = a.getFloat(R.styleable.BubbleSeekBar_bsb_max, c);
            d = a.getFloat(R.styleable.BubbleSeekBar_bsb_progress, b);
            a.recycle();
        }
        e();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        Q = listener;
    }

    /** Like the library: the value is taken as given, and the listener hears it at once. */
    public void setProgress(float progress) {
        d = progress;
        if (Q != null) {
            Q.c(getProgress());
            Q.a();
        }
        invalidate();
    }

    public int getProgress() {
        return Math.round(d);
    }

    public float getProgressFloat() {
        return d;
    }

    public float getMin() {
        return b;
    }

    public float getMax() {
        return c;
    }

    /** A builder holding this bar's present settings; the caller copies its fields back. */
    public b7.a_2 getConfigBuilder() {
        b7.a_2 builder = new b7.a_2(this);
        builder.a = b;
        builder.b = c;
        builder.c = d;
        return builder;
    }

    /** Puts the range in order and the progress inside it. */
    public void e() {
        if (b > c) {
            float min = c;
            c = b;
            b = min;
        }
        d = Math.max(b, Math.min(c, d));
    }

    /** Redraws with the new settings. */
    public void b() {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + getHeight() / 2f;
        float right = getWidth() - getPaddingRight() - getHeight() / 2f;
        float y = getHeight() / 2f;
        float at = c > b ? left + (right - left) * (d - b) / (c - b) : left;
        paint.setColor(0xFFBDBDBD);
        paint.setStrokeWidth(y / 4);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(0xFF3F51B5);
        canvas.drawLine(left, y, at, y, paint);
        canvas.drawCircle(at, y, y / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                moveTo(event.getX());
                if (Q != null) {
                    Q.b();
                    Q.a();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Whole steps between min and max, like the library's integer mode. */
    private void moveTo(float x) {
        float left = getPaddingLeft() + getHeight() / 2f;
        float right = getWidth() - getPaddingRight() - getHeight() / 2f;
        float share = right > left ? (x - left) / (right - left) : 0f;
        float progress = Math.round(b + Math.max(0f, Math.min(1f, share)) * (c - b));
        if (progress != d) {
            d = progress;
            if (Q != null) {
                Q.c(getProgress());
            }
            invalidate();
        }
    }
}
