/*
 * Runnable that hands a stored fragment strict-mode Violation to its Policy's listener; both are
 * held as Object and cast only in run(), so wrong types fail there.
 */
package splash;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

public final class PolicyViolationTask implements Runnable {
    public final Object policy;
    public final Object violation;

    @Override
    public final void run() {
        FragmentStrictMode.Policy policy = (FragmentStrictMode.Policy) this.policy;
        policy.getListener$fragment_release().onViolation((Violation) this.violation);
    }

    public PolicyViolationTask(Object policy, Object violation) {
        this.policy = policy;
        this.violation = violation;
    }
}
