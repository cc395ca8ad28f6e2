/*
 * Dialog with one input field and cancel and submit buttons that reports its events to an optional
 * AlbumProduceListener. onCreate inflates the layout and wires three helper listeners, and each
 * one reads the listener back through the static getListener accessor. A listener must be set
 * before onCreate for onCreated to fire.
 */
package com.garrolin.main.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog.BaseDialog;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumProduceDialog extends BaseDialog {

	public AlbumProduceDialog(Context context) {
		super(context);
		Intrinsics.checkParameterIsNotNull(context, "context");
	}

    /**
     * 监听器
     */
	private AlbumProduceListener listener = null;

	/**
	 * Static accessor so the package's helper listeners can read the private field when their
	 * event fires, not when they are built.
	 */
	public static final AlbumProduceListener getListener(AlbumProduceDialog dialog) {
		return dialog.listener;
	}

	/**
	 * 设置监听器
	 */
	public final void setListener(AlbumProduceListener listener) {
		this.listener = listener;
	}

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
		// The layout must supply tvCancel, tvSubmit and etContent, since the lines below and the
		// helpers look them up by id.
		setContentView(LayoutIds.main_dialog_album_produce);
        ((TextView) findViewById(ViewIds.tvCancel)).setOnClickListener(new AlbumProduceCancelListener(this));
        ((TextView) findViewById(ViewIds.tvSubmit)).setOnClickListener(new AlbumProduceSubmitListener(this));
        // Registered on the dialog itself, so it runs after a cancel-button tap and after any
        // other dismissal alike.
        setOnDismissListener(new AlbumProduceDismissListener(this));
        // Only this callback depends on the listener being set already; submit and dismiss still
        // reach a listener set later, because those helpers read it at event time.
        if (listener != null) {
            EditText etContent = findViewById(ViewIds.etContent);
            Intrinsics.checkExpressionValueIsNotNull(etContent, "etContent");
            listener.onCreated(etContent);
        }
    }

	/**
	 * 回调接口
	 */
	public interface AlbumProduceListener {

	    /**
         * 提交按钮
         * @param phone 电话
         * @param email 电子邮件
         */
        void onSubmit(String phone, String email);

		/**
		 * 隐藏
		 * @param etContent 输入框
		 */
		void onDismissed(View etContent);

		/**
		 * 已创建
		 * @param etContent 输入框
		 */
		void onCreated(View etContent);
	}
}
