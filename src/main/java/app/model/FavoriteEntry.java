/*
 * Holds one favourites-grid slot whose contact field stays fixed after construction.
 */
package app.model;

/**
 * One slot of the favourites grid; contact is null for an empty slot.
 */
public final class FavoriteEntry {
    public final Contact contact;

    public FavoriteEntry(Contact contact) {
        this.contact = contact;
    }
}
