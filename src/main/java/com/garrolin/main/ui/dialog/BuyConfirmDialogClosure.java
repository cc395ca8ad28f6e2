/*
 * AspectJ around-closure that unpacks its saved arguments and runs
 * BuyConfirmDialog.showBuyTipAroundBody.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

import com.garrolin.main.bean.OrderInfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * BuyConfirmDialog 的封包类
 */
public class BuyConfirmDialogClosure extends AroundClosure {
	public BuyConfirmDialogClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The state must hold the dialog, view, order, boxed count and join point in that order;
		// Conversions.intValue unboxes the count.
		BuyConfirmDialog.showBuyTipAroundBody((BuyConfirmDialog) state[0], (View) state[1], (OrderInfoBean) state[2],
				Conversions.intValue(state[3]), (JoinPoint) state[4]);
		return null;
	}
}
