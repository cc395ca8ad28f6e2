/*
 * Handles band detail results by always hiding the loading indicator and then binding the band to
 * the activity only on success; a failure shows nothing further.
 */
package com.garrolin.main.ui.band;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.BandBean;

import kotlin.jvm.internal.Intrinsics;

final class BandInfoObserver<T> implements Observer<ReqResultBean<BandBean>> {

    BandInfoObserver(BandHomeActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onChanged(ReqResultBean<BandBean> reqResultBean){
        this.owner.dismissLoading();
        if (reqResultBean.isSuccess()) {
            BandHomeActivity activity = this.owner;
            BandBean data = reqResultBean.getData();
            // A successful result without data throws a NullPointerException instead of binding
            // null.
            if (data == null) {
                Intrinsics.throwNpe();
            }

            BandHomeActivity.bindBand(activity, data);
        }
    }

    final BandHomeActivity owner;

}
