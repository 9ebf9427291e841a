/*
 * Swipe gesture helpers. computeSwipeDelta measures how far a touch moved from its start and keeps
 * one axis. directionOf turns that delta into a SwipeDirection once it passes 70% of a reference
 * size. pickAction maps the direction to the matching DirectActions entry. Other helpers toggle
 * view visibility, color a substring and give a short vibration.
 */
package app.telecom.util;

import android.graphics.PointF;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.model.ActionItem;
import app.model.DirectActions;

import kotlin.text.StringsKt;

public final class SwipeUtils {
    public static final SwipeHelper helper = new SwipeHelper();

    public static final class SwipeHelper {

        public enum SwipeDirection {
            LEFT,
            RIGHT,
            TOP,
            DOWN,
            UNKNOWN
        }

        public static void toggleVisibility(View view) {
            int i = 0;
            // 0 is View.VISIBLE, and 4 below is View.INVISIBLE.
            if (view.getVisibility() == 0) {
                i = 1;
            }
            // VISIBLE becomes INVISIBLE, anything else becomes VISIBLE
            view.setVisibility(i != 0 ? 4 : 0);
        }

        /**
         * The delta is start minus current, so a finger moving left or up gives positive values.
         */
        public static PointF computeSwipeDelta(PointF start, MotionEvent event, Float limit) {
            Intrinsics.checkNotNullParameter(event, "event");
            PointF current = new PointF(event.getRawX(), event.getRawY());
            PointF delta = new PointF(start.x - current.x, start.y - current.y);
            if (limit != null) {
                float floatValue = limit.floatValue();
                // Each axis is clamped to ±limit, for example delta (60,10) with limit 50 becomes
                // (50,10).
                delta.set(Math.abs(delta.x) > floatValue ? Math.signum(delta.x) * floatValue : delta.x, Math.abs(delta.y) > floatValue ? Math.signum(delta.y) * floatValue : delta.y);
            }
            // Keep only the dominant axis
            if (Math.abs(delta.x) > Math.abs(delta.y)) {
                delta.y = 0.0f;
            }
            // When both axes are equal, x is zeroed and y is kept. The first check would already
            // have zeroed y when x dominates, so (50,10) ends as (50,0).
            if (Math.abs(delta.x) <= Math.abs(delta.y)) {
                delta.x = 0.0f;
            }
            return delta;
        }

        public static void highlightText(TextView textView, String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            SpannableString spannableString = new SpannableString(textView.getText());
            // Opaque blue
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-16776961);
            // Finds the first case-sensitive match of text in the current text.
            int start = StringsKt.indexOf(spannableString, text, 0, false);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            spannableString.setSpan(foregroundColorSpan, start, text.length() + start, 33);
            textView.setText(spannableString);
        }

        public final SwipeDirection directionOf(PointF delta, float size) {
            float ratioX = delta.x / size;
            float ratioY = delta.y / size;
            // For example, size 100 and delta (80,0) gives a ratio of 0.8, above 0.7, and a
            // positive sign gives LEFT. The horizontal axis is tested first, and a delta within
            // 70% on both axes gives UNKNOWN.
            return Math.abs(ratioX) > 0.7f ? Math.signum(delta.x) < 0.0f ? SwipeDirection.RIGHT : SwipeDirection.LEFT : Math.abs(ratioY) > 0.7f ? Math.signum(delta.y) < 0.0f ? SwipeDirection.DOWN : SwipeDirection.TOP : SwipeDirection.UNKNOWN;
        }

        public final void vibrateShort(Vibrator vibrator) {
            Intrinsics.checkNotNullParameter(vibrator, "<this>");
            if (Build.VERSION.SDK_INT >= 29) {
                // A 2 ms pulse at amplitude 255, the maximum. Before API 29 only the duration can
                // be set.
                vibrator.vibrate(VibrationEffect.createOneShot(2L, 255));
            } else {
                vibrator.vibrate(2L);
            }
        }

        public final ActionItem pickAction(DirectActions directActions, SwipeDirection direction) {
            // The branches rely on the enum order LEFT, RIGHT, TOP, DOWN, UNKNOWN, so reordering
            // SwipeDirection would change the mapping. UNKNOWN gives null.
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal == 4) {
                                return null;
                            }
                            throw new NoWhenBranchMatchedException();
                        }
                        return directActions.down;
                    }
                    return directActions.top;
                }
                return directActions.right;
            }
            return directActions.left;
        }
    }
}
