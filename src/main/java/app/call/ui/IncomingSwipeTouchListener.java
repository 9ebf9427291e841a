/*
 * Touch listener for the incoming-call handle: dragging it up accepts the call and dragging it
 * down rejects it. On touch-down it measures the travel range from the handle to the accept icon,
 * records the start Y and opens a VelocityTracker, all kept on the activity as shared swipe state.
 * Moves clamp the handle to that range and scale the icons, and they commit early with an
 * animation once past the threshold. Release or cancel decides by distance, then by fling speed,
 * or else springs the handle back. Later events are gated by isSwiping, so the down event must
 * come first.
 */
package app.call.ui;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.evsanix.cdm.R;
import com.evsanix.cdm.activities.OngoingCallActivity;

import app.binding.OngoingCallBinding;

import kotlin.jvm.internal.Intrinsics;

public final class IncomingSwipeTouchListener implements View.OnTouchListener {
    public final OngoingCallActivity activity;

    public IncomingSwipeTouchListener(OngoingCallActivity ongoingCallActivity) {
        this.activity = ongoingCallActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        OngoingCallActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Raw action codes from MotionEvent are 0 for ACTION_DOWN, 1 for ACTION_UP, 2 for
        // ACTION_MOVE and 3 for ACTION_CANCEL. Any other value is reported as not consumed.
        int action = motionEvent.getAction();
        if (action != 0) {
            // Starts at 1 and is replaced only when the computed reject scale is not below 1, so
            // the reject icon never shrinks below its normal size.
            float rejectScale = 1.0f;
            if (action != 1) {
                if (action == 2) {
                    // A move with no earlier down, or one after a commit has cleared isSwiping, is
                    // left unconsumed.
                    if (!activity.isSwiping) {
                        return false;
                    }
                    VelocityTracker velocityTracker = activity.velocityTracker;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(motionEvent);
                    }
                    // A positive offset means the finger has moved down from its start point. The
                    // offset is clamped to plus or minus swipeDistance; for example, a distance of
                    // 300 turns a raw offset of -420 into -300.
                    float offset = motionEvent.getRawY() - activity.touchStartY;
                    float distance = activity.swipeDistance;
                    if (offset < (-distance)) {
                        offset = -distance;
                    }
                    if (offset > distance) {
                        offset = distance;
                    }
                    float threshold = activity.swipeThreshold;
                    // Once past the threshold upward, the swipe commits at once. Clearing
                    // isSwiping makes later moves and the up event be ignored. The handle then
                    // animates to the accept end, and AcceptCallRunnable accepts the call when the
                    // animation finishes.
                    if (offset < (-threshold)) {
                        activity.isSwiping = false;
                        OngoingCallBinding binding = activity.binding;
                        if (binding != null) {
                            binding.incoming.handle.animate().translationY(-activity.swipeDistance).setDuration(activity.getResources().getInteger(R.integer.incoming_accept_animation_duration)).withEndAction(new AcceptCallRunnable(activity)).start();
                            return true;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("v");
                        throw null;
                    } else if (offset > threshold) {
                        activity.isSwiping = false;
                        OngoingCallBinding binding = activity.binding;
                        if (binding != null) {
                            binding.incoming.handle.animate().translationY(activity.swipeDistance).setDuration(activity.getResources().getInteger(R.integer.incoming_reject_animation_duration)).withEndAction(new RejectSwipeEndAction(activity)).start();
                            return true;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("v");
                        throw null;
                    } else {
                        OngoingCallBinding binding = activity.binding;
                        if (binding != null) {
                            // Inside the threshold the handle simply follows the finger, and both
                            // icons scale with the offset.
                            binding.incoming.handle.setTranslationY(offset);
                            float acceptDistance = activity.swipeDistance;
                            // The accept icon grows as the handle rises. A distance of 300 and an
                            // offset of -150 give (300+150)/300 = 1.5. Downward offsets give less
                            // than 1 and are raised to 1.
                            float acceptScale = (acceptDistance - offset) / acceptDistance;
                            if (acceptScale < 1.0f) {
                                acceptScale = 1.0f;
                            }
                            OngoingCallBinding binding2 = activity.binding;
                            if (binding2 != null) {
                                binding2.incoming.acceptIcon.setScaleX(acceptScale);
                                OngoingCallBinding binding3 = activity.binding;
                                if (binding3 != null) {
                                    binding3.incoming.acceptIcon.setScaleY(acceptScale);
                                    float rejectDistance = activity.swipeDistance;
                                    // The reject scale mirrors the accept scale: with a distance
                                    // of 300, an offset of +150 gives 1.5, and upward offsets give
                                    // less than 1, so the icon keeps scale 1.
                                    float scale = (offset + rejectDistance) / rejectDistance;
                                    if (!(scale < 1.0f)) {
                                        rejectScale = scale;
                                    }
                                    OngoingCallBinding binding4 = activity.binding;
                                    if (binding4 != null) {
                                        binding4.incoming.rejectIcon.setScaleX(rejectScale);
                                        OngoingCallBinding binding5 = activity.binding;
                                        if (binding5 != null) {
                                            binding5.incoming.rejectIcon.setScaleY(rejectScale);
                                            return true;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("v");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("v");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("v");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("v");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("v");
                        throw null;
                    }
                }
                // Action 1 or 3 falls through to the release handling below. Any other action is
                // not consumed.
                if (action != 3) {
                    return false;
                }
            }
            // Finger lifted or gesture cancelled: decide by distance, then by velocity. After a
            // move has committed, only the tracker is left to recycle.
            if (!activity.isSwiping) {
                if (activity.velocityTracker != null) {
                    activity.velocityTracker.recycle();
                    activity.velocityTracker = null;
                }
                return false;
            }
            VelocityTracker tracker = activity.velocityTracker;
            if (tracker != null) {
                tracker.addMovement(motionEvent);
                // Velocity is computed in units of 100 ms, so getYVelocity is in pixels per 100 ms
                // and is compared directly with the integer threshold resource.
                tracker.computeCurrentVelocity(100);
            }
            // The offset is taken again from the release point and is not clamped here, because
            // only its position relative to plus or minus the threshold matters.
            float offset = motionEvent.getRawY() - activity.touchStartY;
            float velocityThreshold = activity.getResources().getInteger(R.integer.incoming_swing_velocity_threshold);
            float threshold = activity.swipeThreshold;
            if (offset > threshold) {
                activity.rejectCall();
            } else if (offset < (-threshold)) {
                activity.acceptCall();
            } else {
                float velocity = 0.0f;
                // A drag that stopped short can still decide by speed. A downward velocity above
                // the threshold rejects; for example, a threshold of 20 and a velocity of 35
                // reject. A velocity below minus the threshold accepts.
                if (velocityThreshold < (tracker != null ? tracker.getYVelocity() : 0.0f)) {
                    activity.rejectCall();
                } else {
                    if (tracker != null) {
                        velocity = tracker.getYVelocity();
                    }
                    if (-velocityThreshold > velocity) {
                        activity.acceptCall();
                    } else {
                        // When neither distance nor speed was enough, the handle and both icons'
                        // alpha and scale animate back to rest over one shared duration.
                        // SwipeResetEndAction runs once the handle is back in place.
                        long duration = activity.getResources().getInteger(R.integer.incoming_reset_animation_duration);
                        OngoingCallBinding binding = activity.binding;
                        if (binding != null) {
                            binding.incoming.handle.animate().translationY(0.0f).setDuration(duration).withEndAction(new SwipeResetEndAction(activity)).start();
                            OngoingCallBinding binding2 = activity.binding;
                            if (binding2 != null) {
                                binding2.incoming.acceptIcon.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(duration).start();
                                OngoingCallBinding binding3 = activity.binding;
                                if (binding3 != null) {
                                    binding3.incoming.rejectIcon.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(duration).start();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("v");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("v");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("v");
                            throw null;
                        }
                    }
                }
            }
            // Reached on every release while swiping, including after rejectCall or acceptCall, so
            // the tracker is recycled and the gesture state cleared each time.
            VelocityTracker finishedTracker = activity.velocityTracker;
            if (finishedTracker != null) {
                finishedTracker.recycle();
            }
            activity.velocityTracker = null;
            activity.isSwiping = false;
        } else {
            OngoingCallBinding binding = activity.binding;
            if (binding != null) {
                // The range is the vertical gap between the tops of the accept icon and the
                // handle. It is measured again on each down, so it follows the current layout.
                int top = binding.incoming.acceptIcon.getTop();
                OngoingCallBinding binding2 = activity.binding;
                if (binding2 != null) {
                    activity.swipeDistance = Math.abs(top - binding2.incoming.handle.getTop());
                    // The threshold is a percentage of the range; for example, a range of 300 and
                    // a resource value of 40 give 120 px.
                    activity.swipeThreshold = (activity.getResources().getInteger(R.integer.incoming_swing_distance_threshold) * activity.swipeDistance) / 100.0f;
                    activity.touchStartY = motionEvent.getRawY();
                    activity.isSwiping = true;
                    // A new tracker is obtained for each gesture. The release path recycles it and
                    // sets the field to null.
                    VelocityTracker obtained = VelocityTracker.obtain();
                    activity.velocityTracker = obtained;
                    if (obtained != null) {
                        obtained.addMovement(motionEvent);
                    }
                    // Stops any animation held in the activity's animator field before the drag
                    // takes over the handle.
                    ViewPropertyAnimator animator = activity.animator;
                    if (animator != null) {
                        animator.cancel();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
        }
        // Downs, handled moves and releases during a swipe report the event as consumed. For a
        // down, this is what keeps the rest of the gesture coming to this listener.
        return true;
    }
}
