/*
 * Supplies the AlbumBean stored under the "KEY_DATA" extra of a PayActivity's intent as a
 * zero-argument function, which PayActivity wraps in a Lazy so the extra is read and cast on first
 * use only.
 */
package com.garrolin.main.ui.pay;

import com.garrolin.main.bean.AlbumBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlbumBeanProvider extends Lambda<AlbumBean> implements Function0<AlbumBean> {
    final PayActivity this$0;

    AlbumBeanProvider(PayActivity payActivity) {
        super(0);
        this.this$0 = payActivity;
    }

    @Override
    public final AlbumBean invoke() {
        return (AlbumBean) this.this$0.getIntent().getParcelableExtra("KEY_DATA");
    }
}
