package app.model;

/**
 * The action run by a swipe on a contact's circle, one per direction; null where the contact has
 * nothing of that type.
 */
public final class DirectActions {
    public final ActionItem left;
    public final ActionItem right;
    public final ActionItem top;
    public final ActionItem down;

    public DirectActions(ActionItem left, ActionItem right, ActionItem top, ActionItem down) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.down = down;
    }
}
