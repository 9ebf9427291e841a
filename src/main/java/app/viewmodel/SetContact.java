/*
 * Coroutine body that selects one contact by id and publishes it together with its resolved
 * actions and the favorites list. The contact comes from the loader's findContact. A null result,
 * such as for an unknown id, changes nothing, including the loading flag. invoke runs the body at
 * once with Unit.
 */
package app.viewmodel;

import com.evsanix.cdm.App;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model.Contact;
import app.model.DirectActions;

import kotlin.ResultKt;

@DebugMetadata(
   c = "com.evsanix.cdm.viewmodels.ManagerViewModel$setContact$1",
   f = "ManagerViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetContact extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ContactViewModel viewModel;
   public final long contactId;

   public SetContact(ContactViewModel viewModel, long contactId, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.contactId = contactId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SetContact(this.viewModel, this.contactId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SetContact lambda = new SetContact(this.viewModel, this.contactId, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Contact contact = this.viewModel.contactLoader.findContact(this.contactId);
      if (contact != null) {
         ContactViewModel viewModel = this.viewModel;
         // The plain fields are set before the LiveData posts, which reach observers later on the
         // main thread.
         viewModel.selectedContact = contact;
         // The actions come from the app-wide repository, not from the view model's own state.
         DirectActions actions = App.instance.getRepository().resolveContact(contact);
         viewModel.actions = actions;
         viewModel.contact.postValue(contact);
         viewModel.actionsLiveData.postValue(actions);
         viewModel.favoritesLiveData.postValue(viewModel.computeFavorites());
         // loading is cleared only when a contact was found, and refreshState is called after the
         // flag is updated.
         viewModel.loading = false;
         ContactViewModel.refreshState(viewModel);
      }

      return Unit.INSTANCE;
   }
}
