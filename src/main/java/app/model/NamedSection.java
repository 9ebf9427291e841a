/*
 * Holds a section name and its array of Entries, kept as given.
 */
package app.model;

public final class NamedSection {
    public String name;
    public Entries[] children;

    public NamedSection(String name, Entries[] children) {
        this.name = name;
        this.children = children;
    }
}
