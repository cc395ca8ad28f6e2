/*
 * Writes each expand or collapse of an ExpandTextView back onto its ProduceBean, so the adapter
 * can restore that state when it binds the row again.
 */
package com.garrolin.main.ui.adapter.album;

import com.garrolin.base_common.widget.ExpandTextView;
import com.garrolin.main.bean.ProduceBean;

public final class ProduceExpandListener implements ExpandTextView.OnExpandListener {
	ProduceExpandListener(ProduceBean bean) {
		this.bean = bean;
	}

	@Override
	public void onExpandChanged(boolean isExpand) {
		bean.setExpand(isExpand);
	}

	final ProduceBean bean;
}
