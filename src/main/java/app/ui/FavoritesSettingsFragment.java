/*
 * A settings screen for favorites: size, column count, border, position, theme, background and
 * list dividers. Its ActionsViewModel comes from the hosting activity's store, so the activity
 * shares it rather than the fragment owning it, and settings are read from and written to that
 * view model's repository. onCreateView builds the binding by checking each required child view.
 * onViewCreated first attaches listener objects to the controls and then loads stored values into
 * them. updateSizeRange keeps the size bar's bounds and the preview image consistent with the
 * column count.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.binding.FavoritesSettingsBinding;
import app.viewmodel.ActionsViewModel;

import com.evsanix.cdm.R;
import com.xw.repo.BubbleSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;

public final class FavoritesSettingsFragment extends Fragment {
    /**
     * Assigned in onCreateView. Every other method dereferences it, so none of them may run before
     * the view exists.
     */
    public FavoritesSettingsBinding binding;
    /**
     * Created lazily on the first getValue call, using the three producer classes below; all three
     * resolve through the hosting activity.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ActionsViewModel.class), new ViewModelStoreProducer(this),
            new CreationExtrasProducer(this), new FactoryProducer(this));
    /**
     * The theme colours are resolved on first use through requireContext, so they must not be read
     * before the fragment is attached.
     */
    public final Lazy accentColor;
    public final Lazy secondaryColor;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated without attaching to the container; the container only supplies layout
        // parameters.
        View view = inflater.inflate(R.layout.fragment_favorites_settings, group, false);
        // missingId always names the view currently being looked up. When a lookup returns null,
        // the nesting unwinds to the throw below with that id. Views such as avatarGroup, the
        // captions and the text labels are only checked for presence and are not kept in the
        // binding.
        int missingId = R.id.avatarGroup;
        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.avatarGroup) != null) {
            missingId = R.id.backgrounds;
            Button backgrounds = (Button) ViewBindings.findChildViewById(view, R.id.backgrounds);
            if (backgrounds != null) {
                missingId = R.id.btn_favorites_first;
                ImageButton favoritesFirst = (ImageButton) ViewBindings.findChildViewById(view,
                        R.id.btn_favorites_first);
                if (favoritesFirst != null) {
                    missingId = R.id.btn_favorites_last;
                    ImageButton favoritesLast = (ImageButton) ViewBindings.findChildViewById(view,
                            R.id.btn_favorites_last);
                    if (favoritesLast != null) {
                        missingId = R.id.img_favorite;
                        CircleImageView favoriteImage = (CircleImageView) ViewBindings.findChildViewById(view,
                                R.id.img_favorite);
                        if (favoriteImage != null) {
                            missingId = R.id.layoutCaption;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.layoutCaption) != null) {
                                missingId = R.id.layoutGroup;
                                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutGroup) != null) {
                                    missingId = R.id.list_divider;
                                    SwitchCompat dividerSwitch = (SwitchCompat) ViewBindings.findChildViewById(view,
                                            R.id.list_divider);
                                    if (dividerSwitch != null) {
                                        missingId = R.id.pick_border_color;
                                        Button pickBorderColor = (Button) ViewBindings.findChildViewById(view,
                                                R.id.pick_border_color);
                                        if (pickBorderColor != null) {
                                            missingId = R.id.sb_border_width;
                                            BubbleSeekBar borderWidthBar = (BubbleSeekBar) ViewBindings
                                                    .findChildViewById(view, R.id.sb_border_width);
                                            if (borderWidthBar != null) {
                                                missingId = R.id.sb_column_count;
                                                BubbleSeekBar columnCountBar = (BubbleSeekBar) ViewBindings
                                                        .findChildViewById(view, R.id.sb_column_count);
                                                if (columnCountBar != null) {
                                                    missingId = R.id.sb_favorite_size;
                                                    BubbleSeekBar favoriteSizeBar = (BubbleSeekBar) ViewBindings
                                                            .findChildViewById(view, R.id.sb_favorite_size);
                                                    if (favoriteSizeBar != null) {
                                                        missingId = R.id.text_border_width;
                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                R.id.text_border_width) != null) {
                                                            missingId = R.id.text_column_count;
                                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.text_column_count) != null) {
                                                                missingId = R.id.text_favorite_size;
                                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.text_favorite_size) != null) {
                                                                    missingId = R.id.themeCaption;
                                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.themeCaption) != null) {
                                                                        missingId = R.id.themeGroup;
                                                                        if ((RelativeLayout) ViewBindings
                                                                                .findChildViewById(view,
                                                                                        R.id.themeGroup) != null) {
                                                                            missingId = R.id.themes;
                                                                            Button themes = (Button) ViewBindings
                                                                                    .findChildViewById(view,
                                                                                            R.id.themes);
                                                                            if (themes != null) {
                                                                                // The layout's root must be a ScrollView, or this
                                                                                // cast fails.
                                                                                ScrollView root = (ScrollView) view;
                                                                                binding = new FavoritesSettingsBinding(root,
                                                                                        backgrounds, favoritesFirst,
                                                                                        favoritesLast, favoriteImage,
                                                                                        dividerSwitch, pickBorderColor,
                                                                                        borderWidthBar, columnCountBar,
                                                                                        favoriteSizeBar, themes);
                                                                                return root;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required child is absent. The message carries that view's
        // resource name; for example, if the column-count bar is missing, it names the
        // sb_column_count entry.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Each control gets its own listener object, and each of those keeps a reference to this
        // fragment.
        binding.favoriteSizeBar.setOnProgressChangedListener(new FavoritesSizeListener(this));
        binding.columnCountBar.setOnProgressChangedListener(new FavoritesCountListener(this));
        binding.borderWidthBar.setOnProgressChangedListener(new BorderWidthListener(this));
        binding.pickBorderColor.setOnClickListener(new ColorPickerClickListener(this));
        binding.favoritesFirst.setOnClickListener(new FragmentToggleClickListener(this));
        binding.favoritesLast.setOnClickListener(new ToggleClickListener(this, 0));
        binding.themes.setOnClickListener(new ThemePickerClickListener(this));
        binding.backgrounds.setOnClickListener(new BackgroundClickListener(this));
        binding.dividerSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this));

        // Favorite size and column count
        binding.favoriteSizeBar.setProgress(getViewModel().repository.getFavoriteSize());
        binding.columnCountBar.setProgress(getViewModel().repository.getColumnCount());
        // The size bar's bounds depend on the stored column count, so they are recomputed after
        // both bars have received their stored values.
        updateSizeRange(getViewModel().repository.getColumnCount());

        // Border
        binding.borderWidthBar.setProgress(getViewModel().repository.getBorderWidth());

        // Favorite image
        View favoriteImage = binding.favoriteImage;
        // The preview is a square whose side equals the stored favorite size in pixels.
        int size = getViewModel().repository.getFavoriteSize();
        ViewGroup.LayoutParams layoutParams = favoriteImage.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        favoriteImage.setLayoutParams(layoutParams);
        binding.favoriteImage.setBorderWidth(getViewModel().repository.getBorderWidth());
        Number borderColor = getViewModel().repository.getBorderColor();
        // Until a colour has been picked, nothing is stored, and the preview keeps whatever border
        // colour it already has.
        if (borderColor != null) {
            binding.favoriteImage.setBorderColor(borderColor.intValue());
        }

        // Re-applies the stored position. This also writes the position back to the repository and
        // logs a position event every time the view is created.
        applyPosition(getViewModel().repository.isBottomPosition());
        // Border colour changes are observed for the view's lifetime, so the observer stops when
        // the view is destroyed rather than when the fragment is.
        getViewModel().borderColor.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));

        // Theme name
        String[] themes = getResources().getStringArray(R.array.themeNames);
        TextView themesView = binding.themes;
        int index = getViewModel().repository.getThemeIndex();
        // An index outside the array falls back to the first theme name; for example, index 5 with
        // three names shows themes[0]. The array must therefore hold at least one name.
        themesView.setText(index >= 0 && index <= themes.length - 1 ? themes[index] : themes[0]);

        // List dividers
        binding.dividerSwitch.setChecked(getViewModel().repository.isDividerEnabled());
    }

    /**
     * Persists the chosen position, then highlights one button in the accent colour and the other
     * in the secondary colour. True highlights favoritesFirst and false highlights favoritesLast.
     * An analytics event records "bottom" or "top".
     */
    public final void applyPosition(boolean isBottom) {
        getViewModel().repository.setBottomPosition(isBottom);
        if (isBottom) {
            binding.favoritesFirst.setBackgroundColor(((Number) accentColor.getValue()).intValue());
            binding.favoritesLast.setBackgroundColor(((Number) secondaryColor.getValue()).intValue());
        } else {
            binding.favoritesFirst.setBackgroundColor(((Number) secondaryColor.getValue()).intValue());
            binding.favoritesLast.setBackgroundColor(((Number) accentColor.getValue()).intValue());
        }

        String position = isBottom ? "bottom" : "top";
        app.analytics.Analytics.getInstance().logEvent("favorites_position", BundleKt.bundleOf(new Pair<>("position", position)));
    }

    /**
     * Recomputes the favorite-size bar's bounds from the screen width and the column count, clamps
     * the stored size into those bounds, and resizes the preview to match. The clamped value is
     * not written back to the repository here.
     */
    public final void updateSizeRange(int count) {
        // Uses the whole display width from system resources, not the width of this fragment's
        // view.
        int screen = Resources.getSystem().getDisplayMetrics().widthPixels;

        // The largest favorite size is a share of the screen width that depends on the column count
        float maxRatio;
        // Counts 1 and 2 share the widest ratio. Counts outside 1 to 4 give a ratio of 0, and
        // therefore a maximum of 0.
        switch (count) {
            case 1:
            case 2:
                maxRatio = 0.4F;
                break;
            case 3:
                maxRatio = 0.28F;
                break;
            case 4:
                maxRatio = 0.23F;
                break;
            default:
                maxRatio = 0.0F;
                break;
        }

        // For example, a screen 1080 pixels wide with 3 columns gives max round(302.4) = 302 and
        // min round(154.29) = 154. The minimum does not depend on the count.
        int max = MathKt.roundToInt(screen * maxRatio);
        int min = MathKt.roundToInt(screen / 7.0);
        // Skips all work when the bar already has these bounds, which also leaves the preview size
        // untouched.
        if ((int) binding.favoriteSizeBar.getMin() == min && (int) binding.favoriteSizeBar.getMax() == max) {
            return; // Nothing to do
        }

        // Clamps the stored size into min and max, testing max last. With the example bounds, a
        // stored 400 becomes 302 and a stored 100 becomes 154.
        int value = getViewModel().repository.getFavoriteSize();
        if (value < min) {
            value = min;
        }
        if (value > max) {
            value = max;
        }

        // Update seekbar
        b7.a_2 configBuilder = binding.favoriteSizeBar.getConfigBuilder();
        // The builder's first three fields take the new minimum, maximum and value. The copies
        // below move them, along with the builder's remaining fields, onto the bar taken from the
        // builder.
        configBuilder.a = min;
        configBuilder.b = max;
        configBuilder.c = value;
        BubbleSeekBar seekBar = configBuilder.G;
        seekBar.b = configBuilder.a;
        seekBar.c = configBuilder.b;
        seekBar.d = configBuilder.c;
        seekBar.e = configBuilder.d;
        seekBar.f = configBuilder.e;
        seekBar.g = configBuilder.f;
        seekBar.h = configBuilder.g;
        seekBar.i = configBuilder.h;
        seekBar.j = configBuilder.i;
        seekBar.k = configBuilder.j;
        seekBar.l = configBuilder.k;
        seekBar.m = configBuilder.l;
        seekBar.n = configBuilder.m;
        seekBar.o = configBuilder.n;
        seekBar.p = configBuilder.o;
        seekBar.q = configBuilder.p;
        seekBar.r = configBuilder.q;
        seekBar.s = configBuilder.r;
        seekBar.t = configBuilder.s;
        seekBar.u = configBuilder.t;
        seekBar.v = configBuilder.u;
        seekBar.w = configBuilder.v;
        seekBar.x = configBuilder.w;
        seekBar.A = configBuilder.x;
        seekBar.y = configBuilder.y;
        seekBar.z = configBuilder.z;
        seekBar.E = configBuilder.A;
        seekBar.F = configBuilder.B;
        seekBar.G = configBuilder.C;
        seekBar.B = configBuilder.D;
        seekBar.C = configBuilder.E;
        seekBar.D = configBuilder.F;
        seekBar.e();
        seekBar.b();
        // When the bar has a progress listener, c receives the bar's current progress, and then a
        // is called on the listener read again. If that listener is a FavoritesSizeListener, c
        // stores the progress as the favorite size.
        BubbleSeekBar.OnProgressChangedListener listener = seekBar.Q;
        if (listener != null) {
            int progress = seekBar.getProgress();
            seekBar.getProgressFloat();
            listener.c(progress);
            listener = seekBar.Q;
            seekBar.getProgress();
            seekBar.getProgressFloat();
            listener.a();
        }
        seekBar.i0 = null;
        // Requests a new layout pass so the bar is measured and drawn again with its new bounds.
        seekBar.requestLayout();

        // Update image
        View favoriteImage = binding.favoriteImage;
        // The preview uses the clamped value, so its size can differ from the size stored in the
        // repository.
        ViewGroup.LayoutParams layoutParams = favoriteImage.getLayoutParams();
        layoutParams.width = value;
        layoutParams.height = value;
        favoriteImage.setLayoutParams(layoutParams);
    }

    /**
     * Both colour lookups are wrapped in lazies because requireContext cannot succeed while the
     * fragment is still being constructed.
     */
    public FavoritesSettingsFragment() {
        final class AccentColor extends Lambda implements Function0 {
            public AccentColor() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return core.ContextHelper.getAttrColor(FavoritesSettingsFragment.this.requireContext(), R.attr.colorAccent);
            }
        }
        accentColor = LazyKt.lazy(new AccentColor());
        final class SecondaryColor extends Lambda implements Function0 {
            public SecondaryColor() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return core.ContextHelper.getAttrColor(FavoritesSettingsFragment.this.requireContext(), R.attr.colorSecondary);
            }
        }
        secondaryColor = LazyKt.lazy(new SecondaryColor());
    }

    public final ActionsViewModel getViewModel() {
        // Resolves the shared view model on the first call; later calls return the same instance.
        return (ActionsViewModel) viewModel.getValue();
    }

    /**
     * Supplies the activity's view model store
     */
    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Using the activity's store scopes the view model to the activity. It therefore
            // outlives this fragment's view and is shared with anything else that uses the same
            // store.
            return fragment.requireActivity().getViewModelStore();
        }
    }

    /**
     * Supplies the activity's default creation extras
     */
    public static final class CreationExtrasProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public CreationExtrasProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Like the other producers, this throws IllegalStateException if called while the
            // fragment is detached from its activity.
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies the activity's default view model factory
     */
    public static final class FactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public FactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
