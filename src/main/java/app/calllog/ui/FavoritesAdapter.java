/*
 * Keeps the favourite slots in FavoritesSource and binds each slot to a CircleImage tile, wiring
 * the tile's callbacks back to this adapter. Taps on a contact go through callContact. Each tile's
 * replace listener hands a position to onPositionClick. Drags reorder through the ItemTouchHelper,
 * whose onMove swaps two entries in the source. setItems fills the source from outside without
 * saving, while every add, remove, set or swap stores the new order at once through
 * AppSettings.setFavoriteIds. The drag helper works only after the adapter has been attached to a
 * RecyclerView.
 */
package app.calllog.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evsanix.cdm.R;
import com.evsanix.cdm.views.CircleImage;
import com.evsanix.cdm.views.LockableLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.analytics.Analytics;
import app.binding.FavoriteItemBinding;
import app.calllog.CallDisplayState;
import core.ContextHelper;
import app.model.ActionItem;
import app.model.Contact;
import app.model.FavoriteEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import settings.AppSettings;

/**
 * The favourites grid of the main screen: one round tile per slot, sized and bordered as the
 * settings say. A tap calls the contact, a swipe runs its direction's action, a long press drags
 * the tile (onto another tile to swap, onto the remove target to remove it); an empty slot picks
 * a contact.
 */
public final class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder> {
    public final Context context;
    public final CallDisplayState repository;
    public final FavoritesSource favoritesSource;
    public final Vibrator vibrator;
    public final ItemTouchHelper itemTouchHelper;
    public final StartDragAction startDrag = new StartDragAction(this);
    /** Takes the position of a slot whose contact is to be picked. */
    public final Function1<Integer, Unit> onPositionClick;
    /** The drop targets shown while a tile is dragged. */
    public final List<View> optionalCirs;
    public final LockableLayoutManager layoutManager;

    public FavoritesAdapter(Context context, CallDisplayState repository, AppSettings settings,
            Function1<Integer, Unit> onPositionClick, List<View> optionalCirs, LockableLayoutManager layoutManager) {
        this.context = context;
        this.repository = repository;
        this.favoritesSource = new FavoritesSource(settings);
        this.vibrator = context.getSystemService(Vibrator.class);
        this.onPositionClick = onPositionClick;
        this.optionalCirs = optionalCirs;
        this.layoutManager = layoutManager;
        // reordering by StartDragAction; a long press starts the system drag instead
        int directions = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Drag flags allow all four directions and the swipe flags are 0, so the helper never
        // reports a swipe and onSwiped can stay empty.
        this.itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(directions, 0) {
            @Override
            public boolean isLongPressDragEnabled() {
                // With long-press drag turned off, the helper starts a drag only when startDrag is
                // called on it.
                return false;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                // Positions come from the two holders. A drag from slot 0 onto slot 1 swaps
                // entries 0 and 1, saves the new id list, and then tells the RecyclerView the item
                // moved. Returning true tells the helper the move was made.
                favoritesSource.swap(from.getAbsoluteAdapterPosition(), to.getAbsoluteAdapterPosition());
                notifyItemMoved(from.getAbsoluteAdapterPosition(), to.getAbsoluteAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
    }

    /** Shows these entries (the view model's favourites) without storing them. */
    public void setItems(List<FavoriteEntry> entries) {
        // The list is cleared and refilled in place because items is final; a full rebind follows
        // since any slot may have changed.
        favoritesSource.items.clear();
        favoritesSource.items.addAll(entries);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Attaching here ties the drag helper to whichever RecyclerView this adapter is set on;
        // without it no drag moves a tile.
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return favoritesSource.items.size();
    }

    @NonNull
    @Override
    public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FavoriteViewHolder(FavoriteItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteViewHolder holder, int position) {
        Contact contact = favoritesSource.items.get(position).contact;
        CircleImage circle = holder.binding.circle;
        // Size, width and height are read from repository on every bind, so a size change shows
        // after the next rebind. swipeDistance is half the size, e.g. 80 for a 160-pixel tile.
        int size = repository.getFavoriteSize();
        ViewGroup.LayoutParams params = circle.getLayoutParams();
        params.width = size;
        params.height = size;
        circle.setLayoutParams(params);
        circle.size = size;
        circle.swipeDistance = size / 2f;
        Integer borderColor = repository.getBorderColor();
        // Without a colour from repository, the border falls back to the theme's civ_border_color
        // attribute.
        circle.setBorderColor(borderColor != null ? borderColor : ContextHelper.getAttrColor(context, R.attr.civ_border_color));
        circle.setBorderWidth(repository.getBorderWidth());
        circle.bind(contact);
        circle.actionView = holder.binding.actionIcon;
        circle.layoutManager = layoutManager;
        circle.optionalCirs = optionalCirs;
        // The listener reads the position of the holder it is handed when it fires, not the
        // position at bind time, so it stays correct after tiles have been swapped.
        circle.setReplaceListener(new Function1<FavoriteViewHolder, Unit>() {
            @Override
            public Unit invoke(FavoriteViewHolder tile) {
                return onPositionClick.invoke(tile.getAbsoluteAdapterPosition());
            }
        });
        // A filled slot gets the contact's photo, its swipe actions from repository, a tap that
        // calls and a long press that starts a drag. An empty slot gets the add icon, no swipe
        // actions, and a tap handled by ReplaceImageAction.
        if (contact != null) {
            circle.setImageDrawable(contact.getIcon(context, size));
            circle.setContentDescription(contact.name);
            circle.directActions = repository.resolveContact(contact);
            circle.onContactClick = new Function1<Contact, Unit>() {
                @Override
                public Unit invoke(Contact c) {
                    callContact(c);
                    return Unit.INSTANCE;
                }
            };
            circle.onLongPress = new BeginDragAction(holder, circle);
        } else {
            circle.setImageResource(R.drawable.ic_favorite_add);
            circle.setContentDescription(context.getString(R.string.favorite_add));
            circle.directActions = null;
            circle.onEmptyClick = new ReplaceImageAction(circle, holder);
            // a long press on an empty slot removes it
            circle.onLongPress = new RemoveItemAction(this, holder);
        }
        // The drag listener is set on every tile's root, filled or empty, so any tile can take
        // part when another is dragged onto it.
        holder.binding.root.setOnDragListener(new FavoriteDragListener(this, circle, holder));
    }

    /** A tap on a favourite calls its first number on the default SIM. */
    public void callContact(Contact contact) {
        // The tap is logged even when the contact has no number.
        Analytics.getInstance().logEvent("favorite_click", Bundle.EMPTY);
        List<ActionItem> phones = contact.getPhones();
        if (!phones.isEmpty()) {
            // The contact's first PhoneCall action is dialled with slot 0, which leaves the choice
            // to the default account.
            phones.get(0).perform(context, 0);
        }
    }

    public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public final FavoriteItemBinding binding;

        public FavoriteViewHolder(FavoriteItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * The slots in grid order. Every change is stored (the contacts' ids, 0 for an empty slot), so
     * the grid comes back the same.
     */
    public static final class FavoritesSource {
        /**
         * Package-private so that setItems can fill the list without triggering a save.
         */
        final List<FavoriteEntry> items = new ArrayList<>();
        private final AppSettings settings;

        FavoritesSource(AppSettings settings) {
            this.settings = settings;
        }

        public List<FavoriteEntry> getItems() {
            // Returns the live list, not a copy; changes made through it are not saved.
            return items;
        }

        public void add(FavoriteEntry entry) {
            items.add(entry);
            save();
        }

        public void remove(int position) {
            // Like set and swap, a position outside the list throws before save runs, so the
            // stored ids stay as they were.
            items.remove(position);
            save();
        }

        public void set(int position, FavoriteEntry entry) {
            items.set(position, entry);
            save();
        }

        public void swap(int from, int to) {
            Collections.swap(items, from, to);
            save();
        }

        private void save() {
            // The ids follow grid order: slots holding contacts 42, nothing and 7 store [42, 0,
            // 7]. The whole list is written each time.
            List<Long> ids = new ArrayList<>();
            for (FavoriteEntry entry : items) {
                ids.add(entry.contact != null ? entry.contact.id : 0L);
            }
            settings.setFavoriteIds(ids);
        }
    }
}
