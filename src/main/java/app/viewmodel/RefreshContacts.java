/*
 * Coroutine body that reloads all contacts from the contacts provider into the view model's
 * ContactLoader, reports counts to analytics and publishes the result. Rows of
 * ContactsContract.Data are parsed into a map keyed by Long. The loader's contacts and
 * contactsByValue maps are then replaced, and contactsLiveData gets the new values through
 * postValue, which allows running off the main thread. Afterwards the items are rebuilt from the
 * stored favorite ids and loaded is set. As in the other lambdas here, invoke runs the body at
 * once with Unit.
 */
package app.viewmodel;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import kotlin.io.CloseableKt;

import app.analytics.Analytics;

import app.calllog.ContactLoader;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger;

import app.model.ActionItem;
import app.model.Contact;

import kotlin.ResultKt;

@DebugMetadata(
   c = "com.evsanix.cdm.viewmodels.ManagerViewModel$refresh$1",
   f = "ManagerViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RefreshContacts extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ContactViewModel viewModel;

   public RefreshContacts(ContactViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RefreshContacts(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      RefreshContacts lambda = new RefreshContacts(this.viewModel, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ContactViewModel viewModel = this.viewModel;
      ContactLoader loader = viewModel.contactLoader;
      Logger.INSTANCE.log("\u0427\u0442\u0435\u043d\u0438\u0435 \u0441\u043f\u0438\u0441\u043a\u0430 \u043a\u043e\u043d\u0442\u0430\u043a\u0442\u043e\u0432");
      Cursor cursor = loader.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, loader.projection, null, null, null);
      // query can return null; checkNotNull then throws, nothing below runs and loaded keeps its
      // previous value.
      Intrinsics.checkNotNull(cursor);
      HashMap<Long, Contact> contacts;
      try {
         contacts = loader.new CursorParser(cursor).parse();
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            // Closes the cursor, keeping the original failure
            CloseableKt.closeFinally(cursor, error);
         }
      }
      // Normal path: parsing succeeded, so the cursor is closed with no pending error.
      CloseableKt.closeFinally(cursor, null);

      Collection<Contact> values = contacts.values();
      Iterator<Contact> iterator = values.iterator();
      int withAvatar = 0;
      int favorites = 0;
      int favoritesWithAvatar = 0;

      while (iterator.hasNext()) {
         Contact contact = iterator.next();
         if (contact.favorite) {
            ++favorites;
         }

         Uri photoUri = contact.photoUri;
         // A contact counts as having an avatar unless its photo URI uses the android.resource
         // scheme, and a null URI also counts. For example, schemes content, null and
         // android.resource give withAvatar 2.
         if (!Intrinsics.areEqual("android.resource", photoUri != null ? photoUri.getScheme() : null)) {
            ++withAvatar;
            if (contact.favorite) {
               ++favoritesWithAvatar;
            }
         }
      }

      // All four properties are sent as strings. contacts_count is the size of the map, so each
      // Long key counts once.
      Analytics.getInstance().setProperty("contacts_count", String.valueOf(values.size()));
      Analytics.getInstance().setProperty("contacts_with_avatar", String.valueOf(withAvatar));
      Analytics.getInstance().setProperty("favorites_count", String.valueOf(favorites));
      Analytics.getInstance().setProperty("favorites_with_avatar", String.valueOf(favoritesWithAvatar));

      // Maps each action's value to its contact. If two contacts share a value, the one iterated
      // later wins, and HashMap iteration order is unspecified.
      HashMap contactsByValue = new HashMap<>();
      for (Contact contact : contacts.values()) {
         Iterator<ActionItem> actions = contact.actions().iterator();
         while (actions.hasNext()) {
            contactsByValue.put(actions.next().value, contact);
         }
      }
      // Both maps are assigned only after they are fully built.
      loader.contacts = contacts;
      loader.contactsByValue = contactsByValue;
      Logger.INSTANCE.log("\u041d\u0430\u0439\u0434\u0435\u043d\u043e %d \u043a\u043e\u043d\u0442\u0430\u043a\u0442\u043e\u0432",
            contacts.size());

      // postValue hands the collection to observers on the main thread, so they may see it after
      // this method has returned.
      viewModel.contactsLiveData.postValue(viewModel.contactLoader.contacts.values());
      ContactViewModel current = this.viewModel;
      // The items are rebuilt from the saved favorite ids only once the loader holds the new
      // contacts.
      current.setItems(current.settings.getFavoriteIds());
      // loaded becomes true only if every step above completed; any exception leaves it unchanged.
      this.viewModel.loaded = true;
      return Unit.INSTANCE;
   }
}
