/*
 * Declares the contract for a mutable display state. It covers integer position, index, count and
 * mode, a nullable Integer slot, a Uri, ready, enabled and active flags, and current, previous,
 * default and kind ActionItem.ActionType values. Most members are getter and setter pairs.
 * resolveContact and update take a Contact, reset takes no arguments, and a second group of
 * accessors covers theme, background, border, column, favorite-size and divider values.
 */
package app.calllog;

import android.net.Uri;

import app.model.ActionItem;
import app.model.Contact;
import app.model.DirectActions;

public interface CallDisplayState {
    /**
     * Gives the DirectActions for a contact; update receives a contact together with such actions.
     */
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

    // The same settings under the names their other callers use.
    int getThemeId();

    int getThemeIndex();

    Uri getBackgroundUri();

    void saveBackground(Uri uri);

    Integer getBorderColor();

    int getBorderWidth();

    int getColumnCount();

    int getFavoriteSize();

    void setFavoriteSize(int size);

    boolean isBottomPosition();

    void setBottomPosition(boolean bottom);

    boolean isDividerEnabled();

    boolean isDividerVisible();

    ActionItem.ActionType getType();
}
