// Stand-in for an unidentified SDK factory interface, which the registry here does not serve; it has only the members the
// residue code calls.
package queues;

public interface QueueFactory {
    Object createQueue();
}
