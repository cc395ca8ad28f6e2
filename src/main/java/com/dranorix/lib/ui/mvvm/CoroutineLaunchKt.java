/*
 * Static helpers that give any ViewModel the same try/catch/finally coroutine launching as
 * BaseViewModel, taking the view model as the first argument. launchOnMain and launchOniO check
 * every argument for null and then start TryCatchCoroutine in viewModelScope, on the main or the
 * IO dispatcher. Before delegating, the $default variants swap in a stock catch or finally block
 * for each mask bit that is set. tryCatchSuspend runs the three blocks inline inside the caller's
 * suspend function.
 */
package com.dranorix.lib.ui.mvvm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineLaunchKt {
   public static final Object tryCatchSuspend(ViewModel viewModel,
         Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> tryBlock,
         Function3<? super CoroutineScope, ? super Throwable, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> catchBlock,
         Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> finallyBlock,
         kotlin.coroutines.Continuation<? super Unit> $completion) {
      // The new scope waits for every child coroutine the blocks start before it completes, so the
      // caller resumes only after all of that work is done.
      Object result = CoroutineScopeKt.coroutineScope((Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, cont) -> TryCatchCoroutineKt.TryCatchCoroutine(scope, tryBlock, catchBlock, finallyBlock, cont), $completion);
      // As in BaseViewModel, only the COROUTINE_SUSPENDED marker is returned as is. Everything else
      // becomes Unit.INSTANCE.
      return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public static final void launchOnMain(ViewModel $this$launchOnMain,
         Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> tryBlock,
         Function3<? super CoroutineScope, ? super Throwable, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> catchBlock,
         Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> finallyBlock) {
      // A null argument fails here with an exception naming the parameter, before anything is
      // launched. So a $default call with a null catchBlock and mask bit 2 clear fails at this
      // point.
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$launchOnMain, "$this$launchOnMain");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(tryBlock, "tryBlock");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(catchBlock, "catchBlock");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(finallyBlock, "finallyBlock");
      // Unlike BaseViewModel.launchOnMain, the blocks go straight to TryCatchCoroutine with no
      // per-dispatcher wrapper. The job is cancelled when the view model is cleared.
      kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope($this$launchOnMain), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> TryCatchCoroutineKt.TryCatchCoroutine(scope, tryBlock, catchBlock, finallyBlock, cont));
   }

   /**
    * Bit 2 swaps in ViewModelExtLaunchErrorHandler and bit 4 swaps in
    * ViewModelExtLaunchEmptyBlock. For example, mask 2 with a null catchBlock launches with the
    * stock error handler and the caller's own finallyBlock.
    */
   public static void launchOnMain$default(ViewModel viewModel, Function2 tryBlock, Function3 catchBlock, Function2 finallyBlock, int mask, Object handler) {
      if ((mask & 2) != 0) {
         catchBlock = (Function3<CoroutineScope, Throwable, kotlin.coroutines.Continuation<? super Unit>, Object>) ViewModelExtLaunchErrorHandlerKt::ViewModelExtLaunchErrorHandler;
      }

      if ((mask & 4) != 0) {
         finallyBlock = (Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) ViewModelExtLaunchEmptyBlockKt::ViewModelExtLaunchEmptyBlock;
      }

      launchOnMain(viewModel, tryBlock, catchBlock, finallyBlock);
   }

   public static final void launchOniO(ViewModel $this$launchOniO,
         Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> tryBlock,
         Function3<? super CoroutineScope, ? super Throwable, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> catchBlock,
         Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> finallyBlock) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$launchOniO, "$this$launchOniO");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(tryBlock, "tryBlock");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(catchBlock, "catchBlock");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(finallyBlock, "finallyBlock");
      // Works like launchOnMain but on Dispatchers.IO, so blocks that touch views must switch
      // threads themselves.
      kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope($this$launchOniO), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> TryCatchCoroutineKt.TryCatchCoroutine(scope, tryBlock, catchBlock, finallyBlock, cont));
   }

   /**
    * The stock handlers here are the IO ones that BaseViewModel.launchOniO$default also uses, not
    * the ViewModelExt ones that launchOnMain$default uses.
    */
   public static void launchOniO$default(ViewModel viewModel, Function2 tryBlock, Function3 catchBlock, Function2 finallyBlock, int mask, Object handler) {
      if ((mask & 2) != 0) {
         catchBlock = (Function3<CoroutineScope, Throwable, kotlin.coroutines.Continuation<? super Unit>, Object>) LaunchOniOErrorHandlerKt::LaunchOniOErrorHandler;
      }

      if ((mask & 4) != 0) {
         finallyBlock = (Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) LaunchOniOEmptyBlockKt::LaunchOniOEmptyBlock;
      }

      launchOniO(viewModel, tryBlock, catchBlock, finallyBlock);
   }

   /** The form the Java callers use, with launchOniO$default's mask rule. */
   public static void launchOnIO$default(ViewModel viewModel, Function2 tryBlock, Function3 catchBlock, Function2 finallyBlock, int mask, Object handler) {
      launchOniO$default(viewModel, tryBlock, catchBlock, finallyBlock, mask, handler);
   }
}
