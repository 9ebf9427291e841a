/*
 * Holds static helpers for several unrelated jobs, plus implementations of three interfaces.
 * runCoroutine builds a coroutine context and picks a start path, and it relies on startCoroutine
 * to create the continuation and resolveCompletion to intercept it. convertEntity and convertValue
 * map entities or raw Java values onto Value subclasses. visitViewTree walks a view hierarchy
 * depth-first with a visitor. The only state these helpers change is the intercepted field cached
 * on a continuation and a view's lifecycle-owner tag.
 */
package app.utils;

import android.view.View;
import android.view.ViewGroup;

import views.FrameLayoutView;
import views.GifItemView;
import views.GridLayoutView;
import views.ImageItemView;
import views.IndicatorItemView;
import views.LinearLayoutView;
import views.PagerLayoutView;
import views.RecyclerLayoutView;
import views.SeparatorItemView;
import views.SliderItemView;
import views.StateLayoutView;
import views.TabsLayoutView;
import views.TextItemView;
import views.ViewVisitor;
import views.WrapLayoutView;

import com.evsanix.cdm.R;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.Continuation;

import app.ads.AdEventListener;
import app.ads.AdParser;
import app.ads.AdResource;
import app.ads.NamedConstant;
import app.ads.ResourceReleaser;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import measurement.BooleanValue;
import measurement.CommandValue;
import measurement.Entity;
import measurement.FlagProvider;
import measurement.NumberValue;
import measurement.StringValue;
import measurement.Value;

import androidx.core.view.ViewGroupKt;

import flags.Flag;
import flags.FlagRegistry;
import flags.FlagSupplier;

import queues.QueueFactory;

import app.solver.ActionGroup;

import coroutines.ActionHost;
import coroutines.ContextCopyFold;
import coroutines.ContextMergeFold;
import kotlinx.coroutines.AbstractCoroutine;
import coroutines.DetachedCoroutine;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import continuations.InterceptableContinuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlinx.coroutines.internal.ThreadContextKt;

import kotlin.ResultKt;

import widgets.WrapperView;

public class ViewHelper implements ResourceReleaser, FlagSupplier, QueueFactory {
    public static final AdParser EMPTY_PARSER = new AdParser(0);
    public static final ViewHelper INSTANCE = new ViewHelper();
    public static final AdEventListener DEFAULT_LISTENER = new AdEventListener(1);
    public static final ViewHelper HELPER = new ViewHelper();
    public static final NamedConstant NO_DECISION = new NamedConstant("NO_DECISION", 2);

    // Returns the intercepted continuation, creating and caching it on first use.
    public static final Continuation resolveCompletion(Continuation completion) {
        Intrinsics.checkNotNullParameter(completion, "<this>");
        InterceptableContinuation candidate;
        // Any other continuation type is returned unchanged, with no interception.
        if (completion instanceof InterceptableContinuation) {
            candidate = (InterceptableContinuation) completion;
        } else {
            candidate = null;
        }
        if (candidate != null) {
            completion = candidate.intercepted;
            if (completion == null) {
                CoroutineContext contextHolder = candidate.context;
                Intrinsics.checkNotNull(contextHolder);
                ContinuationInterceptor element = contextHolder.get(ContinuationInterceptor.Key);
                // If the context has no interceptor, or the interceptor returns null, the
                // candidate itself is cached, so later calls skip the lookup and return it
                // directly.
                if (element == null || (completion = element.interceptContinuation(candidate)) == null) {
                    completion = candidate;
                }
                candidate.intercepted = completion;
            }
        }
        return completion;
    }

    public static Job runCoroutine(CoroutineScope scope, CoroutineContext parentContext, Function2 block) {
        CoroutineContext scopeContext = scope.getCoroutineContext();
        ActionHost actionHost;
        Boolean defaultFlag = Boolean.FALSE;
        actionHost = ActionHost.FLAG_FOLD;
        // Each context is folded from false with FLAG_FOLD, and the two contexts are merged
        // element by element only if either fold yields true; otherwise they are simply added
        // together.
        boolean scopeFlag = ((Boolean) scopeContext.fold(defaultFlag, actionHost)).booleanValue();
        boolean parentFlag = ((Boolean) parentContext.fold(defaultFlag, actionHost)).booleanValue();
        if (scopeFlag || parentFlag) {
            EmptyCoroutineContext picker;
            ObjectRef ref = new ObjectRef<>();
            ref.element = parentContext;
            picker = EmptyCoroutineContext.INSTANCE;
            // ContextMergeFold receives ref, which holds the parent context, so the fold can
            // replace that parent context while it rebuilds the scope context.
            scopeContext = scopeContext.fold(picker, new ContextMergeFold(ref));
            if (parentFlag) {
                // The extra ContextCopyFold pass runs only when the parent context itself reported
                // true.
                ref.element = ((CoroutineContext) ref.element).fold(picker, ContextCopyFold.INSTANCE);
            }
            parentContext = (CoroutineContext) ref.element;
        }
        // With plus, the parent context's elements replace any scope element that has the same
        // key.
        CoroutineContext combined = scopeContext.plus(parentContext);
        CoroutineDispatcher dispatcher;
        dispatcher = Dispatchers.getDefault();
        // The default dispatcher is added only when no interceptor is present, so a dispatcher the
        // caller already supplied is kept.
        CoroutineContext newContext = combined != dispatcher && combined.get(ContinuationInterceptor.Key) == null ? combined.plus(dispatcher) : combined;
        AbstractCoroutine coroutine = new DetachedCoroutine(newContext, true);
        // start the block according to the start mode
        switch (ActionGroup.ordinalOf(1)) {
            case 0:
                try {
                    // If starting throws, the coroutine is completed with that failure before the
                    // error is rethrown, so the returned job is never left running.
                    CommonUtils.resumeCancellable(resolveCompletion(startCoroutine(block, coroutine, coroutine)), Unit.INSTANCE, null);
                } catch (Throwable error) {
                    coroutine.resumeWith(ResultKt.createFailure(error));
                    throw error;
                }
                break;
            case 1:
                // The block is not invoked here; the coroutine is returned without having been
                // started.
                break;
            case 2:
                // Unlike case 0, the intercepted continuation is resumed directly rather than
                // through resumeCancellable.
                resolveCompletion(startCoroutine(block, coroutine, coroutine)).resumeWith(Unit.INSTANCE);
                break;
            case 3:
                Object result;
                try {
                    CoroutineContext blockContext = coroutine.getContext();
                    Object previous = ThreadContextKt.updateThreadContext(blockContext, null);
                    // The block runs on the calling thread with the coroutine's thread context
                    // installed, and the finally restores the previous context even when the block
                    // throws.
                    try {
                        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                        result = block.invoke(coroutine, coroutine);
                    } finally {
                        ThreadContextKt.restoreThreadContext(blockContext, previous);
                    }
                } catch (Throwable error) {
                    // A thrown error becomes a failure result, so it completes the coroutine
                    // instead of propagating to the caller.
                    result = ResultKt.createFailure(error);
                }
                // A suspended block will resume the coroutine itself later, so completing it here
                // would finish it twice.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return coroutine;
                }
                coroutine.resumeWith(result);
                break;
            default:
                // Any ordinal outside 0 to 3 is rejected.
                throw new NoWhenBranchMatchedException();
        }
        return coroutine;
    }

    public static Value convertEntity(Entity jvm) {
        // A null entity becomes UNDEFINED, which is distinct from the NULL_VALUE that convertValue
        // returns for null.
        if (jvm == null) {
            return Value.UNDEFINED;
        }
        Value kt;
        switch (ActionGroup.ordinalOf(jvm.getType())) {
            case 0:
                throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
            case 1:
                kt = jvm.hasStringValue() ? new StringValue(jvm.getStringValue()) : Value.EMPTY_STRING;
                break;
            case 2:
                // A missing number or boolean becomes a value wrapping null, whereas a missing
                // string becomes the shared EMPTY_STRING.
                kt = jvm.hasNumberValue() ? new NumberValue(jvm.getNumberValue()) : new NumberValue(null);
                break;
            case 3:
                kt = jvm.hasBooleanValue() ? new BooleanValue(jvm.getBooleanValue()) : new BooleanValue(null);
                break;
            case 4:
                // Arguments are converted recursively, so nested commands become nested
                // CommandValues. For example, a command with number arguments 1 and 2 gives a
                // CommandValue holding two NumberValues.
                kt = new CommandValue(jvm.getName(), jvm.getArguments().stream().map(ViewHelper::convertEntity).collect(Collectors.toList()));
                break;
            default:
                kt = null;
        }
        if (kt != null) {
            return kt;
        }
        // This is reached only through the default branch, when the type maps to no known ordinal.
        throw new IllegalStateException(("Invalid entity: " + jvm));
    }

    @Override
    public Object getVersionCode() {
        Flag<Long> versionFlag = FlagRegistry.VERSION_CODE;
        // The version code from FlagProvider is cast to int and returned boxed.
        return (int) FlagProvider.INSTANCE.get().versionCode();
    }

    public static final Continuation startCoroutine(Function2 block, Object receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The block must be a BaseContinuationImpl, or a ClassCastException is thrown; create
        // returns a new continuation bound to receiver and completion without running it.
        return ((BaseContinuationImpl) block).create(receiver, completion);
    }

    public static void setViewTreeLifecycleOwner(View view, androidx.lifecycle.LifecycleOwner owner) {
        // The owner is stored as a view tag under this id, replacing any owner set before.
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static void visitViewTree(ViewVisitor visitor, View view) {
        Intrinsics.checkNotNullParameter(visitor, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // Branches are tested in order and the first match wins, so a view matching several types
        // is visited once. Containers are visited before their children, in pre-order.
        if (view instanceof WrapLayoutView) {
            visitor.visit(((WrapLayoutView)view));
            Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (iterator.hasNext()) {
                visitViewTree(visitor, iterator.next());
            }
        }
        else if (view instanceof FrameLayoutView) {
            visitor.visit(((FrameLayoutView)view));
            Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (iterator.hasNext()) {
                visitViewTree(visitor, iterator.next());
            }
        }
        else if (view instanceof GridLayoutView) {
            visitor.visit(((GridLayoutView)view));
            Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (iterator.hasNext()) {
                visitViewTree(visitor, iterator.next());
            }
        }
        else if (view instanceof LinearLayoutView) {
            visitor.visit(((LinearLayoutView)view));
            Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (iterator.hasNext()) {
                visitViewTree(visitor, iterator.next());
            }
        }
        else if (view instanceof PagerLayoutView) {
            visitor.visit(((PagerLayoutView)view));
            Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (iterator.hasNext()) {
                visitViewTree(visitor, iterator.next());
            }
        }
        else if (view instanceof RecyclerLayoutView) {
            visitor.visit(((RecyclerLayoutView)view));
            Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (iterator.hasNext()) {
                visitViewTree(visitor, iterator.next());
            }
        }
        else if (view instanceof StateLayoutView) {
            visitor.visit(((StateLayoutView)view));
            Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (iterator.hasNext()) {
                visitViewTree(visitor, iterator.next());
            }
        }
        else if (view instanceof TabsLayoutView) {
            visitor.visit(((TabsLayoutView)view));
            Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (iterator.hasNext()) {
                visitViewTree(visitor, iterator.next());
            }
        }
        else if (view instanceof WrapperView) {
            // the wrapper itself is not visited, only its children
            Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (iterator.hasNext()) {
                visitViewTree(visitor, iterator.next());
            }
        }
        else if (view instanceof ImageItemView) {
            visitor.visit(((ImageItemView)view));
        }
        else if (view instanceof GifItemView) {
            visitor.visit(((GifItemView)view));
        }
        else if (view instanceof IndicatorItemView) {
            visitor.visit(((IndicatorItemView)view));
        }
        else if (view instanceof SeparatorItemView) {
            visitor.visit(((SeparatorItemView)view));
        }
        else if (view instanceof SliderItemView) {
            visitor.visit(((SliderItemView)view));
        }
        else if (view instanceof TextItemView) {
            visitor.visit(((TextItemView)view));
        }
        else {
            // Unrecognised views get visitDefault, and their children are still walked if they
            // form a ViewGroup.
            visitor.visitDefault(view);
            if (view instanceof ViewGroup) {
                Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup) view).iterator();
                while (iterator.hasNext()) {
                    visitViewTree(visitor, iterator.next());
                }
            }
        }
    }

    public static Value convertValue(Object value) {
        if (value == null) {
            // Null maps to NULL_VALUE, not UNDEFINED.
            return Value.NULL_VALUE;
        }
        Value kt;
        if (value instanceof String) {
            kt = new StringValue((String)value);
        }
        else if (value instanceof Double) {
            kt = new NumberValue((Double)value);
        }
        else if (value instanceof Long) {
            // Long and Integer are widened to double, so Long 3 becomes NumberValue(3.0); longs
            // above 2^53 lose precision.
            kt = new NumberValue(((Long) value).doubleValue());
        }
        else if (value instanceof Integer) {
            kt = new NumberValue(((Integer) value).doubleValue());
        }
        else {
            if (!(value instanceof Boolean)) {
                // Other types, such as Float or Short, are rejected.
                throw new IllegalArgumentException("Invalid value type");
            }
            kt = new BooleanValue((boolean)value);
        }
        return kt;
    }

    @Override
    public void release(Object resource) {
        ((AdResource)resource).release();
    }

    @Override
    public Object createQueue() {
        // A new, unbounded ArrayDeque is returned on each call, and it rejects null elements.
        return new ArrayDeque();
    }
}
