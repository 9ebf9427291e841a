/*
 * Holds the appearance-settings views as the constructor receives them. These are buttons for
 * backgrounds, themes and border colour, two image buttons for putting favourites first or last, a
 * sample favourite image, a divider switch, and three seek bars for border width, column count and
 * favourite size. Nothing is inflated or found here, and getRoot returns the ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.xw.repo.BubbleSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_favorites_settings (the appearance tab of the settings).
 */
public final class FavoritesSettingsBinding implements ViewBinding {

    public final ScrollView root;
    public final Button backgrounds;
    /**
     * favoritesFirst and favoritesLast are two separate buttons. The binding keeps no record of
     * which ordering is active, so the code that handles their clicks must track it.
     */
    public final ImageButton favoritesFirst;
    public final ImageButton favoritesLast;
    public final CircleImageView favoriteImage;
    public final SwitchCompat dividerSwitch;
    public final Button pickBorderColor;
    /**
     * The three seek bars share one type, so swapping their constructor arguments compiles
     * silently but wires each setting to the wrong bar.
     */
    public final BubbleSeekBar borderWidthBar;
    public final BubbleSeekBar columnCountBar;
    public final BubbleSeekBar favoriteSizeBar;
    public final Button themes;

    public FavoritesSettingsBinding(ScrollView root, Button backgrounds, ImageButton favoritesFirst,
            ImageButton favoritesLast, CircleImageView favoriteImage, SwitchCompat dividerSwitch,
            Button pickBorderColor, BubbleSeekBar borderWidthBar, BubbleSeekBar columnCountBar,
            BubbleSeekBar favoriteSizeBar, Button themes) {
        this.root = root;
        this.backgrounds = backgrounds;
        this.favoritesFirst = favoritesFirst;
        this.favoritesLast = favoritesLast;
        this.favoriteImage = favoriteImage;
        this.dividerSwitch = dividerSwitch;
        this.pickBorderColor = pickBorderColor;
        this.borderWidthBar = borderWidthBar;
        this.columnCountBar = columnCountBar;
        this.favoriteSizeBar = favoriteSizeBar;
        this.themes = themes;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
