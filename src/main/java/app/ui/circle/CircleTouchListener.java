/*
 * Drives a swipe gesture on a CircleImage, keeping its state on that object between events. Down
 * records the start points, hides the action view and locks list scrolling; moves drag the circle
 * and show the action icon past a threshold; up returns the circle, runs the picked action if its
 * view shows, and unlocks scrolling.
 */
package app.ui.circle;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.evsanix.cdm.views.CircleImage;
import com.evsanix.cdm.views.CircularImageView;
import com.evsanix.cdm.views.LockableLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import app.model.ActionItem;
import app.model.DirectActions;

import app.analytics.Analytics;

import app.telecom.util.SwipeUtils;

public final class CircleTouchListener implements View.OnTouchListener {
    public final CircleImage circleImage;

    public CircleTouchListener(CircleImage circleImage) {
        this.circleImage = circleImage;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        CircleImage circleImage = this.circleImage;
        Intrinsics.checkNotNullParameter(circleImage, "this$0");
        // Without a contact the gesture is ignored entirely, so scrolling is never locked.
        if (circleImage.contact == null) {
            return false;
        }
        Intrinsics.checkNotNullExpressionValue(event, "event");
        int action = event.getAction();
        if (action == 0) {
            circleImage.onTouchDown.invoke();
            // touchStart holds raw screen coordinates and startPosition the view's own position;
            // moves and ups are ignored while touchStart is null.
            circleImage.touchStart = new PointF(event.getRawX(), event.getRawY());
            circleImage.startPosition = new PointF(circleImage.getX(), circleImage.getY());
            circleImage.touchConsumed = false;
            CircularImageView imageView = circleImage.actionView;
            if (imageView != null) {
                // Sizes the action view to 80% of the circle and offsets it 10% to centre it: size
                // 200 gives 160 with offset 20, as 20 + 160 + 20 = 200.
                int actionSize = (int) (0.8f * ((float) circleImage.size));
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = actionSize;
                layoutParams.height = actionSize;
                imageView.setLayoutParams(layoutParams);
                float offset = ((float) circleImage.size) * 0.1f;
                imageView.animate().x(circleImage.getX() + offset).y(circleImage.getY() + offset).setDuration(0).start();
                imageView.setVisibility(8);
            }
            LockableLayoutManager lockableLayoutManager = circleImage.layoutManager;
            if (lockableLayoutManager != null) {
                // Stays locked from down until up, so the list does not scroll while the circle is
                // dragged.
                lockableLayoutManager.scrollEnabled = false;
            }
        } else if (action != 1) {
            // Only move (2) is handled here; other actions, such as cancel, change nothing.
            if (action == 2) {
                PointF touchStart = circleImage.touchStart;
                if (touchStart != null) {
                    SwipeUtils.SwipeHelper helper = SwipeUtils.helper;
                    PointF delta = SwipeUtils.SwipeHelper.computeSwipeDelta(touchStart, event, circleImage.swipeDistance);
                    // moved turns true once either axis passes a tenth of the size: size 200 gives
                    // threshold 20, so delta (15, -25) counts as moved.
                    float threshold = ((float) circleImage.size) / 10.0f;
                    circleImage.moved = !(Math.abs(delta.x) <= threshold && Math.abs(delta.y) <= threshold);
                    PointF startPosition = circleImage.startPosition;
                    Intrinsics.checkNotNull(startPosition);
                    // The circle jumps straight to its start position minus delta, with zero
                    // duration.
                    circleImage.animate().x(startPosition.x - delta.x).y(startPosition.y - delta.y).setDuration(0).setInterpolator(new FastOutSlowInInterpolator()).start();
                    CircularImageView actionView = circleImage.actionView;
                    if (actionView != null) {
                        // The action shows once the swipe passes 70% of the swipe distance on either axis.
                        boolean showAction = Math.signum(delta.x) * (delta.x / ((float) circleImage.swipeDistance)) > 0.7f
                                || Math.signum(delta.y) * (delta.y / ((float) circleImage.swipeDistance)) > 0.7f;
                        // Signum times the ratio is its absolute value, so either direction
                        // counts: swipeDistance 300 and delta.x -240 give 0.8 > 0.7. Vibration
                        // fires only on the change from hidden to shown.
                        if (showAction && actionView.getVisibility() != 0) {
                            Context context = actionView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "context");
                            Object systemService = context.getSystemService(Vibrator.class);
                            Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(Vibrator::class.java)");
                            helper.vibrateShort((Vibrator) systemService);
                        }
                        actionView.setVisibility(showAction ? 0 : 8);
                        DirectActions directActions = circleImage.directActions;
                        if (directActions != null) {
                            // The icon tracks the item for the current direction; a null pick
                            // keeps the previous icon.
                            ActionItem item = helper.pickAction(directActions, helper.directionOf(delta, circleImage.swipeDistance));
                            if (item != null) {
                                ActionItem.ActionType itemAction = item.type;
                                Intrinsics.checkNotNullParameter(itemAction, "action");
                                actionView.setImageResource(ActionItem.Companion.iconFor(itemAction));
                            }
                        }
                    }
                }
            }
        } else {
            // Up (1): only a gesture that began with a down is finished, while scrolling is
            // unlocked either way.
            PointF touchStart = circleImage.touchStart;
            if (touchStart != null) {
                SwipeUtils.SwipeHelper helper = SwipeUtils.helper;
                PointF delta = SwipeUtils.SwipeHelper.computeSwipeDelta(touchStart, event, circleImage.swipeDistance);
                PointF startPosition = circleImage.startPosition;
                Intrinsics.checkNotNull(startPosition);
                // Animates back over 500 ms and clears both points, so stray moves are ignored
                // until the next down.
                circleImage.animate().x(startPosition.x).y(startPosition.y).setDuration(500).setInterpolator(new FastOutSlowInInterpolator()).start();
                circleImage.touchStart = null;
                circleImage.startPosition = null;
                DirectActions directActions = circleImage.directActions;
                if (directActions != null) {
                    ActionItem item = helper.pickAction(directActions, helper.directionOf(delta, circleImage.swipeDistance));
                    if (item != null) {
                        CircularImageView actionView = circleImage.actionView;
                        // The action runs only if its view is visible at release, meaning the last
                        // move passed the 70% threshold.
                        if (actionView != null && actionView.getVisibility() == 0) {
                            try {
                                // Direction is recomputed from the same delta, so the logged name
                                // matches the item performed.
                                String name = helper.directionOf(delta, circleImage.swipeDistance).name();
                                Intrinsics.checkNotNullParameter(name, "direction");
                                Analytics.getInstance().logEvent("favorite_action_" + name, Bundle.EMPTY);
                                Context context = circleImage.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                item.perform(context, 0);
                            } catch (Exception e) {
                                // Failures in logging or the action are printed and swallowed, so
                                // the action view is still hidden and scrolling unlocked.
                                e.printStackTrace();
                            }
                        }
                    }
                }
                CircularImageView actionView = circleImage.actionView;
                if (actionView != null) {
                    actionView.setVisibility(8);
                }
            }
            LockableLayoutManager lockableLayoutManager = circleImage.layoutManager;
            if (lockableLayoutManager != null) {
                lockableLayoutManager.scrollEnabled = true;
            }
        }
        // Always returns false, so this listener never consumes the event.
        return false;
    }
}
