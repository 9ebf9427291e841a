/*
 * Binds contacts to rows showing the icon, the name and the contact's distinct action values
 * joined by commas. It can highlight a searched number and the first nameMatcher match in the
 * name. contacts, searchNumber, nameMatcher and onContactClick are mutable public fields read on
 * each bind. context is captured in onCreateViewHolder and later used for icons and swipe actions,
 * so it stays null until a row is created. Each bind attaches a SwipeActionListener and a
 * ContactClickListener for that row's contact.
 */
package app.calllog.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContactItemBinding;
import app.model.ActionItem;
import app.model.Contact;
import app.telecom.util.SwipeUtils;
import com.evsanix.cdm.App;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ContactAdapter extends RecyclerView.Adapter {
  @Override
  public final int getItemCount() {
    return contacts.size();
  }

  @NonNull
  public String searchNumber = "";

  public final class ContactViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final ContactItemBinding binding;

    public ContactViewHolder(@NonNull ContactItemBinding binding) {
      super(binding.root);
      this.binding = binding;
    }
  }

  @NonNull
  public List<Contact> contacts = CollectionsKt.emptyList();

  @NonNull
  public Function1<? super Contact, Unit> onContactClick = IgnoreContactAction.INSTANCE;

  @Nullable
  public Regex nameMatcher;

  @Nullable
  public Context context;

  @Override
  @NonNull
  public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    context = viewGroup.getContext();

    ContactItemBinding binding =
        ContactItemBinding.inflate(
            LayoutInflater.from(viewGroup.getContext()),
            viewGroup,
            false
        );

    return new ContactViewHolder(binding);
  }

  @Override
  public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    ContactViewHolder holder = (ContactViewHolder) viewHolder;

    Contact contact = this.contacts.get(position);

    holder.binding.imageContact.setImageDrawable(contact.getIcon(this.context, 1));

    // Border color and divider visibility are read from the app repository on every bind, so a
    // change appears on the next rebind.
    @Nullable
    Integer borderColor = App.instance.getRepository().getBorderColor();
    if (null != borderColor) {
      holder.binding.imageContact.setBorderColor(borderColor);
    }

    final View divider = holder.binding.divider;
    divider.setVisibility(
        App.instance.getRepository().isDividerVisible() ? View.VISIBLE : View.GONE
    );

    holder.binding.name.setText(contact.name);
    String number = "";
    // A number is skipped when it is already one of the joined numbers; "12" after "123, " is not.
    for (ActionItem action : contact.actions()) {
      // With values 555 then 555, the second check finds ", 555, " inside ", 555, " and skips the
      // duplicate.
      if (!StringsKt.contains(", " + number, ", " + action.value + ", ", false)) {
        number += action.value + ", ";
      }
    }

    // drop the trailing ", "
    String trimmed =
        StringsKt.take(
            number,
            number.length() - 2 < 0 ? 0 : number.length() - 2
        );
    holder.binding.number.setText(trimmed);

    if (searchNumber.length() > 0) {
      CharSequence text = holder.binding.number.getText();
      // The match is case-sensitive and runs on the joined text just set.
      if (StringsKt.contains(text, searchNumber, false)) {
        SwipeUtils.SwipeHelper swipeHelper = SwipeUtils.helper;
        final TextView numberView = holder.binding.number;
        swipeHelper.highlightText(numberView, this.searchNumber);
      }
    }

    if (this.nameMatcher != null) {
      String name = holder.binding.name.getText().toString();
      // Only the first match, searched from the start of the name, is highlighted.
      MatchResult match = this.nameMatcher.find(name, 0);
      if (match != null) {
        SwipeUtils.SwipeHelper swipeHelper2 = SwipeUtils.helper;
        final TextView nameView = holder.binding.name;
        swipeHelper2.highlightText(nameView, match.getValue());
      }
    }

    holder.binding.swipeLayout.y =
        new SwipeActionListener(contact, this, holder);

    holder.binding.dragLayout.setOnClickListener(new ContactClickListener(this, contact));
  }
}
