package com.garrolin.main.widget;

import com.journeyapps.barcodescanner.CameraPreview;

/**
 * Forwards preview state to the view; only a() acts, re-reading framing rects and requesting a
 * redraw.
 */
class PreviewListenerAdapter implements CameraPreview.StateListener {

    final MyViewFinderView view;

    PreviewListenerAdapter(MyViewFinderView view) {
        this.view = view;
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void a() {
        this.view.updateFramingRects();
        this.view.invalidate();
    }

    @Override
    public void cameraError(Exception error) {
    }

}
