/*
 * Typed access to the app's settings in one private SharedPreferences file. Every get reads its
 * key with a default, so defaults apply until a value is written, and every set writes with apply,
 * which updates memory at once and saves to disk in the background. The border colour checks
 * contains because any int, 0 included, is a valid colour, and the unset favourite size is a
 * quarter of the display width, 270 on a screen 1080 pixels wide. isDefaultDialer is false when no
 * TelecomManager is available, since null never equals the package name.
 */
package settings

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.telecom.TelecomManager
import app.model.ActionItem
import app.telecom.util.SwipeUtils

/**
 * The app's settings, one stored value per setting, kept in SharedPreferences. The settings
 * repository (calllog.CallDisplayStateImpl) reads and writes the same values under the same keys.
 */
class AppSettings(private val context: Context) {
    /**
     * A private preferences file named NAME; every property and function here goes through it.
     */
    val prefs: SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** Whether the app asks to become the default dialer. */
    var isEnabled: Boolean
        get() = prefs.getBoolean(KEY_DEFAULT_DIALER, true)
        set(value) = prefs.edit().putBoolean(KEY_DEFAULT_DIALER, value).apply()

    /** Whether the app holds the default-dialer role now. */
    fun isDefaultDialer(): Boolean =
        context.getSystemService(TelecomManager::class.java)?.defaultDialerPackage == context.packageName

    /** The theme: 0 light, 1 gray, 2 dark, 3 second dark. */
    var theme: Int
        get() = prefs.getInt(KEY_THEME, 0)
        set(value) = prefs.edit().putInt(KEY_THEME, value).apply()

    /** The favourites' border colour, or null for the theme's. */
    var borderColor: Int?
        get() = if (prefs.contains(KEY_BORDER_COLOR)) prefs.getInt(KEY_BORDER_COLOR, 0) else null
        set(value) = prefs.edit().apply { if (value == null) remove(KEY_BORDER_COLOR) else putInt(KEY_BORDER_COLOR, value) }.apply()

    /**
     * Defaults to 4 when unset.
     */
    var borderWidth: Int
        get() = prefs.getInt(KEY_BORDER_WIDTH, 4)
        set(value) = prefs.edit().putInt(KEY_BORDER_WIDTH, value).apply()

    /** Columns of the favourites grid, 1 to 4. */
    var columnCount: Int
        get() = prefs.getInt(KEY_COLUMNS, 3)
        set(value) = prefs.edit().putInt(KEY_COLUMNS, value).apply()

    /** The side of a favourite's circle in pixels. */
    var favoriteSize: Int
        get() = prefs.getInt(KEY_FAVORITE_SIZE, Resources.getSystem().displayMetrics.widthPixels / 4)
        set(value) = prefs.edit().putInt(KEY_FAVORITE_SIZE, value).apply()

    /** Whether the favourites sit below the call list instead of above it. */
    var bottomPosition: Boolean
        get() = prefs.getBoolean(KEY_BOTTOM, false)
        set(value) = prefs.edit().putBoolean(KEY_BOTTOM, value).apply()

    /** Whether the lists show dividers. */
    var dividers: Boolean
        get() = prefs.getBoolean(KEY_DIVIDERS, true)
        set(value) = prefs.edit().putBoolean(KEY_DIVIDERS, value).apply()

    /**
     * A null Uri writes null, which SharedPreferences treats as removing the key, so the getter
     * returns null again.
     */
    var background: Uri?
        get() = prefs.getString(KEY_BACKGROUND, null)?.let { Uri.parse(it) }
        set(value) = prefs.edit().putString(KEY_BACKGROUND, value?.toString()).apply()

    /** The action that a swipe in this direction runs, for every contact without its own. */
    fun getAction(direction: SwipeUtils.SwipeHelper.SwipeDirection): ActionItem.ActionType? =
        actionOf(prefs.getString(KEY_ACTION + direction.name, null), DEFAULT_ACTIONS[direction])

    /**
     * The key is KEY_ACTION plus the enum name, for example action_TOP.
     */
    fun setAction(direction: SwipeUtils.SwipeHelper.SwipeDirection, type: ActionItem.ActionType?) {
        // Null is written as NONE so that an explicit none stays apart from an unset key, which
        // falls back to the default.
        prefs.edit().putString(KEY_ACTION + direction.name, type?.name ?: NONE).apply()
    }

    /** The contact ids of the favourites in grid order, 0 for an empty slot; null until the grid is changed. */
    fun getFavoriteIds(): List<Long>? =
        prefs.getString(KEY_FAVORITES, null)?.split(',')?.filter { it.isNotEmpty() }?.map { it.toLong() }

    /**
     * Stored as comma-separated ids: 12, 0, 34 become 12,0,34 and read back the same. An empty
     * list stores an empty string, which reads back as an empty list rather than null; a
     * non-numeric part makes toLong throw on reading.
     */
    fun setFavoriteIds(ids: List<Long>) {
        prefs.edit().putString(KEY_FAVORITES, ids.joinToString(",")).apply()
    }

    companion object {
        const val NAME = "settings"
        const val KEY_DEFAULT_DIALER = "default_dialer"
        const val KEY_THEME = "theme"
        const val KEY_BORDER_COLOR = "border_color"
        const val KEY_BORDER_WIDTH = "border_width"
        const val KEY_COLUMNS = "columns"
        const val KEY_FAVORITE_SIZE = "favorite_size"
        const val KEY_BOTTOM = "bottom_position"
        const val KEY_DIVIDERS = "dividers"
        const val KEY_BACKGROUND = "background"
        const val KEY_ACTION = "action_"
        const val KEY_FAVORITES = "favorites"
        const val NONE = "none"

        /**
         * Used while a direction has nothing stored: TOP gives PhoneCall until setAction writes
         * another value.
         */
        val DEFAULT_ACTIONS = mapOf(
            SwipeUtils.SwipeHelper.SwipeDirection.TOP to ActionItem.ActionType.PhoneCall,
            SwipeUtils.SwipeHelper.SwipeDirection.DOWN to ActionItem.ActionType.Sms,
            SwipeUtils.SwipeHelper.SwipeDirection.LEFT to ActionItem.ActionType.WhatsAppChat,
            SwipeUtils.SwipeHelper.SwipeDirection.RIGHT to ActionItem.ActionType.TelegramChat
        )

        /** A stored type name; null for "none", the default when nothing is stored. */
        fun actionOf(name: String?, default: ActionItem.ActionType?): ActionItem.ActionType? = when (name) {
            // Nothing stored yet.
            null -> default
            // An explicit none, stored by setAction for null.
            NONE -> null
            else -> ActionItem.ActionType.values().firstOrNull { it.name == name } ?: default
        }
    }
}
