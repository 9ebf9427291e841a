/*
 * A single Runnable that picks one of three jobs from the type given at construction and casts
 * target to match. Type 0 moves a ContactFragment's pager to page index 1 without animation. Type
 * 1 posts a Key5RippleStopTask for a KeyboardFragment to the UI thread. Any other type runs a
 * DelayedTask, but only if it is still scheduled. The caller must pair each type with the matching
 * target class, or the cast throws.
 */
package app.ui;

import android.content.Context;

import app.binding.ContactFragmentBinding;
import app.threading.ContextUtils;
import app.timing.DelayedTask;

import com.evsanix.cdm.fragments.ContactFragment;
import com.evsanix.cdm.fragments.KeyboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // type 0: contact pager, 1: keyboard UI update, otherwise: delayed task
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ContactFragment fragment = (ContactFragment) this.target;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                ContactFragmentBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                // Index 1 is the second page, and false skips the smooth-scroll animation.
                binding.pages.setCurrentItem(1, false);
                return;
            case 1:
                KeyboardFragment fragment2 = (KeyboardFragment) this.target;

                Intrinsics.checkNotNullParameter(fragment2, "this$0");

                Context context = fragment2.getContext();
                // A detached fragment has no context, so in that case the stop task is not posted
                // at all.
                if (context != null) {
                    ContextUtils.runOnUiThread(context, new Key5RippleStopTask(fragment2));
                }
                return;
            default:
                DelayedTask task = (DelayedTask) this.target;
                Intrinsics.checkNotNullParameter(task, "this$0");

                // scheduled works as a cancel flag: clearing it before this runs means execute is
                // skipped. It is reset to false afterwards in both branches, so the task is left
                // idle after a run or a skip.
                if (task.scheduled) {
                    task.execute();
                }
                task.scheduled = false;
        }
    }
}
