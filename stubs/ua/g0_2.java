// Stand-in for a kotlinx-coroutines internal under its R8 name: EventLoop, whose served class is
// internal with other member names; it has only the members the residue code calls.
package ua;

import java.util.ArrayDeque;

public class g0_2 {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int useCount;

    /** isUnconfinedLoopActive. */
    public boolean z() {
        return useCount > 0;
    }

    /** dispatchUnconfined. */
    public void x(Runnable task) {
        queue.addLast(task);
    }

    /** incrementUseCount. */
    public void y(boolean unconfined) {
        // Ignores the flag; kotlinx-coroutines weighs unconfined uses apart, and only those make
        // z() true.
        useCount++;
    }

    /** processUnconfinedEvent: runs one queued task, false when there is none. */
    public boolean A() {
        Runnable task = queue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    /** decrementUseCount. */
    public void v() {
        useCount--;
    }
}
