/*
 * Base view model that runs three-part coroutine jobs, made of a try, a catch and a finally block,
 * in viewModelScope on either the main or the IO dispatcher. launchOnMain and launchOniO start the
 * job and hand the blocks to a wrapper for that dispatcher. tryCatchSuspend runs the same three
 * blocks inline from inside another suspend function. The static $default methods read a bit mask
 * and swap in a stock handler for each omitted catch or finally block before delegating, and the
 * two Object-typed forms cast their arguments and forward to them.
 */
package com.dranorix.lib.ui.mvvm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class BaseViewModel extends CoroutineViewModel
{
    public BaseViewModel(Application application)
    {
        super(application);
    }

    /**
     * Bit 2 of mask swaps in LaunchOnMainErrorHandler for catchBlock, and bit 4 swaps in
     * LaunchOnMainEmptyBlock for finallyBlock. Other bits are ignored, and tryBlock is always used
     * as given. For example, mask 6 replaces both blocks, while mask 4 keeps the caller's
     * catchBlock and replaces only finallyBlock.
     */
    public static void launchOnMain$default(BaseViewModel viewModel, Function2 tryBlock, Function3 catchBlock, Function2 finallyBlock, int mask, Object handler)
    {
        // A non-null handler is refused with UnsupportedOperationException before anything is
        // launched.
        if (handler != null)
        {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launchOnMain");
        }
        viewModel.launchOnMain(tryBlock,
                (mask & 2) != 0 ? (Function3) (Function3<CoroutineScope, Throwable, kotlin.coroutines.Continuation<? super Unit>, Object>) LaunchOnMainErrorHandlerKt::LaunchOnMainErrorHandler : catchBlock,
                (mask & 4) != 0 ? (Function2) (Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) LaunchOnMainEmptyBlockKt::LaunchOnMainEmptyBlock : finallyBlock);
    }

    /**
     * Follows the same mask rule as launchOnMain$default, but with the IO stock handlers and the
     * IO dispatcher.
     */
    public static void launchOniO$default(BaseViewModel viewModel, Function2 tryBlock, Function3 catchBlock, Function2 finallyBlock, int mask, Object handler)
    {
        if (handler != null)
        {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launchOniO");
        }
        viewModel.launchOniO(tryBlock,
                (mask & 2) != 0 ? (Function3) (Function3<CoroutineScope, Throwable, kotlin.coroutines.Continuation<? super Unit>, Object>) LaunchOniOErrorHandlerKt::LaunchOniOErrorHandler : catchBlock,
                (mask & 4) != 0 ? (Function2) (Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) LaunchOniOEmptyBlockKt::LaunchOniOEmptyBlock : finallyBlock);
    }

    /** The forms the Java callers use: catchBlock and finallyBlock pass through launchOniO$default's mask rule. */
    public static void launchOnIO$default(BaseViewModel viewModel, Function2 tryBlock, Object catchBlock, Object finallyBlock, int mask, Object handler)
    {
        // A catchBlock or finallyBlock of another type fails here with ClassCastException. A null
        // passes the cast and is replaced only if its mask bit is set.
        launchOniO$default(viewModel, tryBlock, (Function3) catchBlock, (Function2) finallyBlock, mask, handler);
    }

    /**
     * Despite the bare name, this takes the main-dispatcher path.
     */
    public static void launch$default(BaseViewModel viewModel, Function2 tryBlock, Object catchBlock, Object finallyBlock, int mask, Object handler)
    {
        launchOnMain$default(viewModel, tryBlock, (Function3) catchBlock, (Function2) finallyBlock, mask, handler);
    }

    /**
     * coroutineScope suspends the caller until the blocks and every child coroutine they start
     * have finished, and a failure inside it propagates to the caller.
     */
    protected final Object tryCatchSuspend(
            Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> tryBlock,
            Function3<? super CoroutineScope, ? super Throwable, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> catchBlock,
            Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> finallyBlock,
            kotlin.coroutines.Continuation<? super Unit> $completion)
    {
        // Only the COROUTINE_SUSPENDED marker is passed back unchanged. Every other result becomes Unit.INSTANCE,
        // so callers never receive the block's own value.
        Object result = CoroutineScopeKt.coroutineScope((Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, cont) -> TryCatchCoroutineKt.TryCatchCoroutine(scope, tryBlock, catchBlock, finallyBlock, cont), $completion);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED())
        {
            return result;
        }
        return Unit.INSTANCE;
    }

    protected final void launchOnMain(
            Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> tryBlock,
            Function3<? super CoroutineScope, ? super Throwable, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> catchBlock,
            Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> finallyBlock)
    {
        // viewModelScope cancels this job when the view model is cleared. launchOniO differs only
        // in the dispatcher and the block class.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> LaunchOnMainTryCatchBlockKt.LaunchOnMainTryCatchBlock(scope, this, tryBlock, catchBlock, finallyBlock, cont));
    }

    /**
     * The blocks run on Dispatchers.IO, a background thread pool, so any block that touches views
     * has to switch back to the main thread itself.
     */
    protected final void launchOniO(
            Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> tryBlock,
            Function3<? super CoroutineScope, ? super Throwable, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> catchBlock,
            Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> finallyBlock)
    {
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> LaunchOniOTryCatchBlockKt.LaunchOniOTryCatchBlock(scope, this, tryBlock, catchBlock, finallyBlock, cont));
    }
}
