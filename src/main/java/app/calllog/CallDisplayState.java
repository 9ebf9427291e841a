package app.calllog;

import android.net.Uri;

import model.ActionItem;
import model.Contact;
import model.DirectActions;

/**
 * Read-write display state for a call. Status and previousStatus, and kind and defaultKind, are
 * separate properties of the same ActionItem.ActionType type.
 */
public interface CallDisplayState {
    DirectActions resolveContact(Contact contact);

    boolean isReady();

    int getPosition();

    void setPosition(int position);

    Uri getUri();

    boolean isEnabled();

    void setSlot(Integer slot);

    void setIndex(int index);

    int getIndex();

    void setUri(Uri uri);

    /**
     * Slot is a boxed Integer, so unlike the int properties it can be null.
     */
    Integer getSlot();

    void setCount(int count);

    ActionItem.ActionType getStatus();

    void setIsReady(boolean isReady);

    ActionItem.ActionType getKind();

    void setIsEnabled(boolean enabled);

    void setStatus(ActionItem.ActionType status);

    ActionItem.ActionType getPreviousStatus();

    void reset();

    void setMode(int mode);

    int getMode();

    boolean isActive();

    void setIsActive(boolean active);

    int getCount();

    void setKind(ActionItem.ActionType type);

    boolean isLoaded();

    ActionItem.ActionType getDefaultKind();

    void setType(ActionItem.ActionType type);

    void setPreviousStatus(ActionItem.ActionType status);

    void update(Contact contact, DirectActions action);
}
