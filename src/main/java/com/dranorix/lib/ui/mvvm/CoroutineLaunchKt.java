package com.dranorix.lib.ui.mvvm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import d.f.a.p;
import d.f.a.q;
import d.s;

import kotlinx.coroutines.K;
import kotlinx.coroutines.L;
import kotlinx.coroutines.da;

/**
 * The same try/catch/finally launch helpers, written as functions that take any ViewModel as their
 * first argument.
 */
public final class CoroutineLaunchKt {
   public static final Object tryCatchSuspend(ViewModel viewModel,
         p<? super K, ? super d.c.f_2<? super s>, ? extends Object> tryBlock,
         q<? super K, ? super Throwable, ? super d.c.f_2<? super s>, ? extends Object> catchBlock,
         p<? super K, ? super d.c.f_2<? super s>, ? extends Object> finallyBlock,
         d.c.f_2<? super s> $completion) {
      Object result = L.a(new TryCatchBlock(tryBlock, finallyBlock, catchBlock, null), $completion);
      // As in BaseViewModel, only the d.c.a.b_2.a() marker is returned as is. Everything else
      // becomes s.a.
      return result == d.c.a.b_2.a() ? result : s.a;
   }

   public static final void launchOnMain(ViewModel $this$launchOnMain,
         p<? super K, ? super d.c.f_2<? super s>, ? extends Object> tryBlock,
         q<? super K, ? super Throwable, ? super d.c.f_2<? super s>, ? extends Object> catchBlock,
         p<? super K, ? super d.c.f_2<? super s>, ? extends Object> finallyBlock) {
      d.f.b.j.b($this$launchOnMain, "$this$launchOnMain");
      d.f.b.j.b(tryBlock, "tryBlock");
      d.f.b.j.b(catchBlock, "catchBlock");
      d.f.b.j.b(finallyBlock, "finallyBlock");
      // The job lives in this view model's viewModelScope and is cancelled when the view model is
      // cleared.
      kotlinx.coroutines.d_2.b(ViewModelKt.getViewModelScope($this$launchOnMain), da.c(), null, new LaunchOnMainBlock($this$launchOnMain, tryBlock, catchBlock, finallyBlock, null), 2, null);
   }

   /**
    * Unlike BaseViewModel's version, handler is ignored here instead of rejected. Bit 2 of mask
    * selects the default catch block and bit 4 the default finally block.
    */
   public static void launchOnMain$default(ViewModel viewModel, p tryBlock, q catchBlock, p finallyBlock, int mask, Object handler) {
      if ((mask & 2) != 0) {
         catchBlock = new ViewModelExtLaunchErrorHandler(null);
      }

      if ((mask & 4) != 0) {
         finallyBlock = new ViewModelExtLaunchEmptyBlock(null);
      }

      launchOnMain(viewModel, tryBlock, catchBlock, finallyBlock);
   }

   public static final void launchOniO(ViewModel $this$launchOniO,
         p<? super K, ? super d.c.f_2<? super s>, ? extends Object> tryBlock,
         q<? super K, ? super Throwable, ? super d.c.f_2<? super s>, ? extends Object> catchBlock,
         p<? super K, ? super d.c.f_2<? super s>, ? extends Object> finallyBlock) {
      d.f.b.j.b($this$launchOniO, "$this$launchOniO");
      d.f.b.j.b(tryBlock, "tryBlock");
      d.f.b.j.b(catchBlock, "catchBlock");
      d.f.b.j.b(finallyBlock, "finallyBlock");
      kotlinx.coroutines.d_2.b(ViewModelKt.getViewModelScope($this$launchOniO), da.b(), null, new LaunchOniOTryBlock($this$launchOniO, tryBlock, catchBlock, finallyBlock, null), 2, null);
   }

   /**
    * Same mask rule, using the LaunchOniO default blocks.
    */
   public static void launchOniO$default(ViewModel viewModel, p tryBlock, q catchBlock, p finallyBlock, int mask, Object handler) {
      if ((mask & 2) != 0) {
         catchBlock = new LaunchOniOCatchBlock(null);
      }

      if ((mask & 4) != 0) {
         finallyBlock = new LaunchOniOCompletionBlock(null);
      }

      launchOniO(viewModel, tryBlock, catchBlock, finallyBlock);
   }
}
