package com.garrolin.main.ui.user;

import app.ui.menu.MenuItem2;

import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared, stateless item click handler. It runs the clicked item's own listener and does nothing
 * for items without one.
 */
final class FuncItemClickDispatcher<T> implements BaseRecyclerAdapter.OnItemClickListener<MenuItem2> {
    public static final FuncItemClickDispatcher INSTANCE = new FuncItemClickDispatcher<>();

    @Override
    public final void onItemClick(BaseViewHolder baseViewHolder, MenuItem2 menuItem2, int i) {
        Function1<MenuItem2, Unit> function1 = menuItem2.getListener();
        if (function1 != null) {
            Intrinsics.checkExpressionValueIsNotNull(menuItem2, "funcItemBean");
            function1.invoke(menuItem2);
        }
    }
}
