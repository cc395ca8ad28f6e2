/*
 * Supplies the MusicInfoBean stored under the "KEY_DATA" extra of a PayActivity's intent as a
 * zero-argument function; PayActivity wraps it in a Lazy, so the extra is read and cast once, on
 * the first access.
 */
package com.garrolin.main.ui.pay;

import com.garrolin.main.bean.MusicInfoBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MusicInfoBeanProvider extends Lambda<MusicInfoBean> implements Function0<MusicInfoBean> {
    final PayActivity this$0;

    MusicInfoBeanProvider(PayActivity payActivity) {
        super(0);
        this.this$0 = payActivity;
    }

    @Override
    public final MusicInfoBean invoke() {
        return (MusicInfoBean) this.this$0.getIntent().getParcelableExtra("KEY_DATA");
    }
}
