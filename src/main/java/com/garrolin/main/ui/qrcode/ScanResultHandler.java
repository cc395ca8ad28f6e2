/*
 * Connects the barcode scanner to ScannerActivity. Each decoded result's text goes to the static
 * deliverResult along with the activity given at construction, and possible result points are
 * dropped.
 */
package com.garrolin.main.ui.qrcode;

import com.google.zxing.ResultPoint;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScanResultHandler implements BarcodeCallback {
    final ScannerActivity activity;

    ScanResultHandler(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        ScannerActivity.deliverResult(activity, result.getText());
    }

    /**
     * Left empty, so point hints reported during scanning have no effect here.
     */
    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }

}
