package app.ads;

/**
 * Declares no members; implementing it only marks a type.
 */
public interface SignalMarker {
}
