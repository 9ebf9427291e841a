/*
 * Coroutine body that deletes the device call log and then clears the view model's item list.
 * create and invoke each build a fresh instance bound to the same ContactViewModel. invoke runs
 * the body at once with Unit and returns Unit, so the deletion happens on the calling thread
 * without suspending.
 */
package app.viewmodel;

import android.content.Context;
import android.provider.CallLog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

@DebugMetadata(
   c = "com.evsanix.cdm.viewmodels.ManagerViewModel$purgeCallHistory$1",
   f = "ManagerViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PurgeCallHistory extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ContactViewModel viewModel;

   public PurgeCallHistory(ContactViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PurgeCallHistory(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PurgeCallHistory lambda = new PurgeCallHistory(this.viewModel, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows before any deletion if the resume value carries a failure.
      ResultKt.throwOnFailure(result);
      ContactViewModel viewModel = this.viewModel;
      Context application = viewModel.getApplication();
      // The selection "true" matches every row, so the whole call log is removed
      application.getContentResolver().delete(CallLog.Calls.CONTENT_URI, "true", null);
      // The items are cleared only after delete returns; if the delete throws, the list is left as
      // it was.
      this.viewModel.setItems(null);
      return Unit.INSTANCE;
   }
}
