package com.garrolin.main.widget;

import com.journeyapps.barcodescanner.CameraPreview;

/**
 * Forwards preview state to the view; only previewSized() acts, re-reading framing rects and requesting a
 * redraw.
 */
class PreviewListenerAdapter implements CameraPreview.StateListener {

    final MyViewFinderView view;

    PreviewListenerAdapter(MyViewFinderView view) {
        this.view = view;
    }

    @Override
    public void previewStarted() {
    }

    @Override
    public void previewStopped() {
    }

    @Override
    public void previewSized() {
        this.view.updateFramingRects();
        this.view.invalidate();
    }

    @Override
    public void cameraError(Exception error) {
    }

    @Override
    public void cameraClosed() {
    }

}
