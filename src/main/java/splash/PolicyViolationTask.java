package splash;

import strictmode.StrictMode;

/**
 * Hands a violation to the policy's listener. policy must be a StrictMode.Policy, or run() throws
 * ClassCastException.
 */
public final class PolicyViolationTask implements Runnable {
    public final Object policy;
    public final Object violation;

    @Override
    public final void run() {
        StrictMode.Policy policy = (StrictMode.Policy) this.policy;
        policy.listener.onViolation();
    }

    public PolicyViolationTask(Object policy, Object violation) {
        this.policy = policy;
        this.violation = violation;
    }
}
