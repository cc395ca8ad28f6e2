package com.dranorix.lib.ui.mvvm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import d.f.a.p;
import d.f.a.q;
import d.s;

import kotlinx.coroutines.K;
import kotlinx.coroutines.L;
import kotlinx.coroutines.da;

/**
 * Launch helpers that run a try block, then a catch block on failure, then a finally block, all
 * inside viewModelScope.
 */
public class BaseViewModel extends AndroidViewModel
{
    public BaseViewModel(Application application)
    {
        super(application);
    }

    /**
     * Bit 2 of mask replaces catchBlock with DefaultMainCatchBlock, and bit 4 replaces
     * finallyBlock with DefaultMainFinallyBlock. Other bits are ignored, so tryBlock always passes
     * through as given. For example, mask 6 replaces both.
     */
    public static void launchOnMain$default(BaseViewModel viewModel, p tryBlock, q catchBlock, p finallyBlock, int mask, Object handler)
    {
        // Any non-null handler is rejected rather than ignored.
        if (handler != null)
        {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launchOnMain");
        }
        viewModel.launchOnMain(tryBlock,
                (mask & 2) != 0 ? new DefaultMainCatchBlock(null) : catchBlock,
                (mask & 4) != 0 ? new DefaultMainFinallyBlock(null) : finallyBlock);
    }

    /**
     * Same mask rule as launchOnMain$default, but with the Io default blocks.
     */
    public static void launchOniO$default(BaseViewModel viewModel, p tryBlock, q catchBlock, p finallyBlock, int mask, Object handler)
    {
        if (handler != null)
        {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launchOniO");
        }
        viewModel.launchOniO(tryBlock,
                (mask & 2) != 0 ? new DefaultIoCatchBlock(null) : catchBlock,
                (mask & 4) != 0 ? new DefaultIoFinallyBlock(null) : finallyBlock);
    }

    protected final Object tryCatchSuspend(
            p<? super K, ? super d.c.f_2<? super s>, ? extends Object> tryBlock,
            q<? super K, ? super Throwable, ? super d.c.f_2<? super s>, ? extends Object> catchBlock,
            p<? super K, ? super d.c.f_2<? super s>, ? extends Object> finallyBlock,
            d.c.f_2<? super s> $completion)
    {
        // Only the d.c.a.b_2.a() marker is passed back unchanged. Every other result becomes s.a,
        // so callers never receive the block's own value.
        Object result = L.a(new TryCatchScopeBlock(tryBlock, finallyBlock, catchBlock, null), $completion);
        if (result == d.c.a.b_2.a())
        {
            return result;
        }
        return s.a;
    }

    protected final void launchOnMain(
            p<? super K, ? super d.c.f_2<? super s>, ? extends Object> tryBlock,
            q<? super K, ? super Throwable, ? super d.c.f_2<? super s>, ? extends Object> catchBlock,
            p<? super K, ? super d.c.f_2<? super s>, ? extends Object> finallyBlock)
    {
        // viewModelScope cancels this job when the view model is cleared. launchOniO differs only
        // in the da dispatcher and the block class.
        kotlinx.coroutines.d_2.b(ViewModelKt.getViewModelScope(this), da.c(), null,
                new MainLaunchBlock(this, tryBlock, catchBlock, finallyBlock, null), 2, null);
    }

    protected final void launchOniO(
            p<? super K, ? super d.c.f_2<? super s>, ? extends Object> tryBlock,
            q<? super K, ? super Throwable, ? super d.c.f_2<? super s>, ? extends Object> catchBlock,
            p<? super K, ? super d.c.f_2<? super s>, ? extends Object> finallyBlock)
    {
        kotlinx.coroutines.d_2.b(ViewModelKt.getViewModelScope(this), da.b(), null,
                new IoLaunchBlock(this, tryBlock, catchBlock, finallyBlock, null), 2, null);
    }
}
