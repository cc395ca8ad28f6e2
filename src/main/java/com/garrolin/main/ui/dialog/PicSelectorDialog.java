/*
 * Bottom sheet with camera, select and cancel options that reports the choice as an integer to a
 * Kotlin callback and then cancels itself. The camera and select handlers carry @SingleClick and
 * go through AspectJ: each builds a JoinPoint from a static part prepared in the static
 * initializer, wraps the dialog, the view and that join point in a closure, and hands the closure
 * to SingleClickAspect's around advice. The real work sits in toCameraBody and toSelectBody, which
 * run only when the advice proceeds.
 */
package com.garrolin.main.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.dialog.BottomDialog;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import com.dranorix.lib.aspect.SingleClick;
import com.dranorix.lib.aspect.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class PicSelectorDialog extends BottomDialog {
    /**
     * Static join-point descriptors filled once by initPointcuts; makeJP reads them in each
     * handler, so they must be set before the first click.
     */
    private static JoinPoint.StaticPart cameraPoint = null;
    private static JoinPoint.StaticPart selectPoint = null;
    /**
     * Receives 0 from the camera path and 1 from the select path; it starts null, in which case
     * the choice is ignored but the dialog still closes.
     */
    private Function1<? super Integer, Unit> selectionCallback;

    public PicSelectorDialog(Activity activity) {
        super(activity);
    }

    private static void initPointcuts() {
        Factory factory = new Factory("PicSelectorDialog.kt", PicSelectorDialog.class);
        cameraPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "toCamera", "com.garrolin.main.ui.dialog.PicSelectorDialog", "android.view.View", "it", "", "void"), 33);
        selectPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "toSelect", "com.garrolin.main.ui.dialog.PicSelectorDialog", "android.view.View", "it", "", "void"), 40);
    }

    /**
     * Public static bridge to the private toCamera, so other classes can trigger the camera path.
     */
    public static final void callToCamera(PicSelectorDialog dialog, View view) {
        dialog.toCamera(view);
    }

    // Body of toCamera, run by SingleClickAspect through its closure
    static final void toCameraBody(PicSelectorDialog dialog, View view, JoinPoint point) {
        Function1<? super Integer, Unit> callback = dialog.selectionCallback;
        if (callback != null) {
            callback.invoke(0);
        }
        // Cancel runs after the callback, so the callback fires while the dialog is still showing.
        dialog.cancel();
    }

    /**
     * Public static bridge to the private toSelect, so other classes can trigger the select path.
     */
    public static final void callToSelect(PicSelectorDialog dialog, View view) {
        dialog.toSelect(view);
    }

    // Body of toSelect, run by SingleClickAspect through its closure
    static final void toSelectBody(PicSelectorDialog dialog, View view, JoinPoint point) {
        Function1<? super Integer, Unit> callback = dialog.selectionCallback;
        if (callback != null) {
            callback.invoke(1);
        }
        dialog.cancel();
    }

    public final void setSelectionCallback(Function1<? super Integer, Unit> callback) {
        this.selectionCallback = callback;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.main_dialog_pic_selector);
        ((TextView) findViewById(ViewIds.tvCamera)).setOnClickListener(new PicSelectorFirstClickListener(this));
        ((TextView) findViewById(ViewIds.tvSelect)).setOnClickListener(new PicSelectorSecondClickListener(this));
        ((TextView) findViewById(ViewIds.tvCancel)).setOnClickListener(new PicSelectorCancelListener(this));
    }

    @SingleClick
    @Keep
    private final void toCamera(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(cameraPoint, this, this, view);
            PicSelectorFirstClickClosure picSelectorDismissClosure = new PicSelectorFirstClickClosure(new Object[]{this, view, makeJP});
            SingleClickAspect.aspectOf().aroundJoinPoint(picSelectorDismissClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable from the advice, checked or not, is rethrown unchanged instead of
            // being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    @SingleClick
    @Keep
    private final void toSelect(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(selectPoint, this, this, view);
            PicSelectorSecondClickClosure picSelectorConfirmClosure = new PicSelectorSecondClickClosure(new Object[]{this, view, makeJP});
            SingleClickAspect.aspectOf().aroundJoinPoint(picSelectorConfirmClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any Throwable from the aspect without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow$(...), since this
        // method never returns normally.
        throw (T) thrown;
    }

    static {
        // Runs when the class is initialized, before any instance exists, so both static parts are
        // ready for the first click.
        initPointcuts();
    }
}
