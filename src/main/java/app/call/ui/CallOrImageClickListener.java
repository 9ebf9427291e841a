/*
 * Click listener whose action depends on kind. Kind 0 rejects the call of the OngoingCallActivity
 * held as target. Any other value treats target as a CircleImage and sends the click on to that
 * image's contact or empty-click callback.
 */
package app.call.ui;

import android.view.View;

import com.evsanix.cdm.activities.OngoingCallActivity;
import com.evsanix.cdm.views.CircleImage;

import app.model.Contact;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CallOrImageClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. The target must be of the type that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OngoingCallActivity activity = (OngoingCallActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.rejectCall();
                return;
            default:
                CircleImage circleImage = (CircleImage) this.target;
                Intrinsics.checkNotNullParameter(circleImage, "this$0");
                // A pending ignoreNextClick swallows exactly one click and is then cleared, so the
                // next click is handled normally. The locked flag drops clicks without clearing
                // anything.
                if (circleImage.ignoreNextClick) {
                    circleImage.ignoreNextClick = false;
                    return;
                } else if (circleImage.locked) {
                    return;
                } else {
                    Contact contact = circleImage.contact;
                    Unit result = null;
                    // When a contact is set, onContactClick receives it. When there is none,
                    // result stays null and onEmptyClick runs instead.
                    if (contact != null) {
                        circleImage.onContactClick.invoke(contact);
                        result = Unit.INSTANCE;
                    }
                    if (result == null) {
                        circleImage.onEmptyClick.invoke();
                        return;
                    }
                    return;
                }
        }
    }

    public CallOrImageClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
