// Stand-in for the library-internal task that TaskRunnable's merged default branch runs (an R8-merged
// class of a served library, not identified): a task that runs once when still scheduled.
package app.timing;

public class DelayedTask {
    public boolean scheduled;

    public void execute() {
    }
}
