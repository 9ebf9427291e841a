/*
 * Maps the CallDisplayState interface onto AppSettings and its SharedPreferences. Most getter and
 * setter pairs forward to one AppSettings property, so several interface names read and write the
 * same stored value. Per-contact swipe actions are stored under keys built by contactKey, one
 * holding the action type and one, with VALUE appended, the chosen item's value; update writes
 * them and resolveContact reads them back, falling back to the app-wide action of each direction.
 * The active and ready flags are plain booleans in the same preferences.
 */
package calllog

import android.content.Context
import android.net.Uri
import app.calllog.CallDisplayState
import app.model.ActionItem
import app.model.Contact
import app.model.DirectActions
import app.telecom.util.SwipeUtils.SwipeHelper.SwipeDirection
import settings.AppSettings

/**
 * The settings repository behind App.repository. Every setting is the one value that AppSettings
 * stores, whichever of its names a caller uses. Directions: type is the top swipe, status the
 * down swipe, kind the right swipe, previousStatus (read as defaultKind) the left swipe.
 */
class CallDisplayStateImpl(context: Context) : CallDisplayState {
    private val settings = AppSettings(context)
    /**
     * The same preferences as AppSettings, so per-contact keys and the flags sit beside the global
     * settings.
     */
    private val prefs = settings.prefs

    override fun resolveContact(contact: Contact): DirectActions {
        fun pick(direction: SwipeDirection): ActionItem? {
            // The contact's stored type name is resolved together with the direction's global
            // action; a null result means no action for that direction and pick returns null.
            val type = AppSettings.actionOf(prefs.getString(contactKey(contact, direction), null), settings.getAction(direction))
                ?: return null
            // The chosen item while the contact still has it, else the first of its type.
            val value = prefs.getString(contactKey(contact, direction) + VALUE, null)
            // A stored value of null matches only items whose value is also null.
            contact.actions.firstOrNull { it.type == type && it.value == value }?.let { return it }
            contact.actions.firstOrNull { it.type == type }?.let { return it }
            // A message goes to the chosen number, or the contact's first.
            val phone = contact.getPhones().firstOrNull { it.value == value } ?: contact.getPhones().firstOrNull()
            // Only messages are built from a phone when the contact has no item of that type; e.g.
            // type Sms, no Sms items, phones [A, B] and stored value B gives a message item for B.
            // Any other type without an item gives null.
            return if (type == ActionItem.ActionType.Sms && phone != null) ActionItem(phone.id, type, phone.value, phone.description) else null
        }
        // The order left, right, top, down is the same as the directions written in update.
        return DirectActions(pick(SwipeDirection.LEFT), pick(SwipeDirection.RIGHT), pick(SwipeDirection.TOP), pick(SwipeDirection.DOWN))
    }

    /** Stores the contact's own action for each direction: its type and its number or value. */
    override fun update(contact: Contact, action: DirectActions) {
        val editor = prefs.edit()
        // A null item is written as AppSettings.NONE rather than left unset, so it stays distinct
        // from a contact never saved, whose key reads as null in pick; putString with null removes
        // the value key.
        mapOf(SwipeDirection.LEFT to action.left, SwipeDirection.RIGHT to action.right,
            SwipeDirection.TOP to action.top, SwipeDirection.DOWN to action.down).forEach { (direction, item) ->
            editor.putString(contactKey(contact, direction), item?.type?.name ?: AppSettings.NONE)
                .putString(contactKey(contact, direction) + VALUE, item?.value)
        }
        // All eight keys go out in one asynchronous apply.
        editor.apply()
    }

    /**
     * Contact id 42 and LEFT give "contact_42_LEFT" and "contact_42_LEFT_value"; keys use the enum
     * name, so renaming a SwipeDirection constant orphans stored actions.
     */
    private fun contactKey(contact: Contact, direction: SwipeDirection) = "contact_" + contact.id + "_" + direction.name

    /**
     * Type, status, kind and previousStatus are the four global swipe actions, top, down, right
     * and left.
     */
    override fun getType(): ActionItem.ActionType? = settings.getAction(SwipeDirection.TOP)
    override fun setType(type: ActionItem.ActionType?) = settings.setAction(SwipeDirection.TOP, type)
    override fun getStatus(): ActionItem.ActionType? = settings.getAction(SwipeDirection.DOWN)
    override fun setStatus(status: ActionItem.ActionType?) = settings.setAction(SwipeDirection.DOWN, status)
    override fun getKind(): ActionItem.ActionType? = settings.getAction(SwipeDirection.RIGHT)
    override fun setKind(type: ActionItem.ActionType?) = settings.setAction(SwipeDirection.RIGHT, type)
    override fun getPreviousStatus(): ActionItem.ActionType? = settings.getAction(SwipeDirection.LEFT)
    override fun setPreviousStatus(status: ActionItem.ActionType?) = settings.setAction(SwipeDirection.LEFT, status)
    /**
     * Same stored value as previousStatus, the left swipe.
     */
    override fun getDefaultKind(): ActionItem.ActionType? = getPreviousStatus()

    /**
     * Mode, themeId and themeIndex all read the one theme value.
     */
    override fun getMode(): Int = settings.theme
    /** A new theme also rebuilds the main screen on its next resume. */
    override fun setMode(mode: Int) { settings.theme = mode; setIsActive(true) }
    override fun getThemeId(): Int = settings.theme
    override fun getThemeIndex(): Int = settings.theme

    /**
     * Uri and backgroundUri share one stored background.
     */
    override fun getUri(): Uri? = settings.background
    override fun setUri(uri: Uri?) { settings.background = uri }
    override fun getBackgroundUri(): Uri? = settings.background
    override fun saveBackground(uri: Uri?) { settings.background = uri }

    /**
     * Slot and borderColor are the same nullable value.
     */
    override fun getSlot(): Int? = settings.borderColor
    override fun setSlot(slot: Int?) { settings.borderColor = slot }
    override fun getBorderColor(): Int? = settings.borderColor

    /**
     * Index, count and borderWidth are the same value.
     */
    override fun getIndex(): Int = settings.borderWidth
    override fun setIndex(index: Int) { settings.borderWidth = index }
    override fun getCount(): Int = settings.borderWidth
    override fun setCount(count: Int) { settings.borderWidth = count }
    override fun getBorderWidth(): Int = settings.borderWidth

    /**
     * Position and columnCount are the same value.
     */
    override fun getPosition(): Int = settings.columnCount
    override fun setPosition(position: Int) { settings.columnCount = position }
    override fun getColumnCount(): Int = settings.columnCount

    override fun getFavoriteSize(): Int = settings.favoriteSize
    override fun setFavoriteSize(size: Int) { settings.favoriteSize = size }

    override fun isBottomPosition(): Boolean = settings.bottomPosition
    override fun setBottomPosition(bottom: Boolean) { settings.bottomPosition = bottom }

    /**
     * Both read the dividers setting; nothing here writes it.
     */
    override fun isDividerEnabled(): Boolean = settings.dividers
    override fun isDividerVisible(): Boolean = settings.dividers

    override fun isEnabled(): Boolean = settings.isEnabled
    override fun setIsEnabled(enabled: Boolean) { settings.isEnabled = enabled }

    /** Set when the screen is to be rebuilt once on its next resume; reset() clears it. */
    override fun isActive(): Boolean = prefs.getBoolean(KEY_ACTIVE, false)
    /**
     * Written asynchronously with apply, so the change may reach disk after this returns.
     */
    override fun setIsActive(active: Boolean) = prefs.edit().putBoolean(KEY_ACTIVE, active).apply()
    /**
     * Clears only the active flag; ready and all settings stay.
     */
    override fun reset() = setIsActive(false)

    override fun isReady(): Boolean = prefs.getBoolean(KEY_READY, false)
    override fun setIsReady(isReady: Boolean) = prefs.edit().putBoolean(KEY_READY, isReady).apply()
    /**
     * Same flag as isReady.
     */
    override fun isLoaded(): Boolean = isReady()

    companion object {
        const val KEY_ACTIVE = "active"
        const val KEY_READY = "ready"
        // Suffix appended to a contact key to store the chosen item's value.
        const val VALUE = "_value"
    }
}
