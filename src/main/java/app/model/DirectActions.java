/*
 * A plain holder of four optional actions whose fields can be reassigned;
 * ContactHistorySwipeListener reads only left and right.
 */
package app.model;

/**
 * The action run by a swipe on a contact's circle, one per direction; null where the contact has
 * nothing of that type.
 */
public final class DirectActions {
    public ActionItem left;
    public ActionItem right;
    public ActionItem top;
    public ActionItem down;

    public DirectActions(ActionItem left, ActionItem right, ActionItem top, ActionItem down) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.down = down;
    }
}
