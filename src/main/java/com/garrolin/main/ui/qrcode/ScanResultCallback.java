/*
 * Receives decoded barcodes from the scanner view and hands each result's text, together with the
 * stored activity, to ScannerActivity.deliverResult. Candidate result points are ignored.
 */
package com.garrolin.main.ui.qrcode;

import com.google.zxing.ResultPoint;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScanResultCallback implements BarcodeCallback {
    final ScannerActivity activity;

    ScanResultCallback(ScannerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void barcodeResult(BarcodeResult result) {
        // Throws if the scanner passes a null result, before any text is read.
        Intrinsics.checkParameterIsNotNull(result, "result");
        ScannerActivity.deliverResult(activity, result.getText());
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }

}
