/*
 * Runs one page load of the contact list as a coroutine body. invoke builds a fresh instance bound
 * to the given continuation and runs invokeSuspend at once on the calling thread. invokeSuspend
 * rethrows a failed resume result, otherwise calls viewModel.loadNextCalls, and always yields
 * Unit.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that adds the next page of the main call list (ContactsLoadScrollListener starts
 * it when the list is scrolled to its end).
 */
public final class LoadContactsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactViewModel viewModel;

    public LoadContactsJob(ContactViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadContactsJob(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadContactsJob lambda = new LoadContactsJob(this.viewModel, (Continuation) completion);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in on resume is rethrown here, so loadNextCalls is never reached with a
        // failed result.
        ResultKt.throwOnFailure(result);
        viewModel.loadNextCalls();
        return Unit.INSTANCE;
    }
}
