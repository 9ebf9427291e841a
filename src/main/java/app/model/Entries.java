/*
 * Abstract base type with an empty abstract nested Entry type; neither declares members.
 */
package app.model;

public abstract class Entries {
    public static abstract class Entry {
    }
}
