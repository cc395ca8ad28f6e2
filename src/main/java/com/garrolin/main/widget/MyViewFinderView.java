/*
 * Draws a barcode-scanner overlay over a CameraPreview: the area outside the framing rectangle is
 * dimmed, the rectangle gets corner brackets, and inside it either a translucent result bitmap or
 * a pulsing laser line with candidate points is shown. Framing rectangles come from the
 * CameraPreview given to setCameraPreview; they are re-read at every draw and whenever the preview
 * reports a new size. While no result bitmap is set, each draw schedules the next one 80 ms later
 * for the frame region only, which drives the pulse and the point fade. Each candidate point is
 * shown large for one frame, then small and faint, then dropped.
 */
package com.garrolin.main.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.util.AppContext;
import app.res.ids.ColorIds;
import app.res.StyleableAttrs;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

public class MyViewFinderView extends View {

    protected static final String tag = ViewfinderView.class.getSimpleName();

    /**
     * alphaIndex steps through these eight alphas once per draw, so at 80 ms between draws one
     * pulse takes about 640 ms.
     */
    protected static final int[] laserAlphas = new int[]{0, 64, 128, 192, 255, 192, 128, 64};

    /**
     * Mask colour used in place of maskColor while a result bitmap is shown.
     */
    protected final int resultColor;

    protected CameraPreview cameraPreview;

    /**
     * View-space rectangle the overlay is drawn around; it stays null until the preview supplies
     * both rectangles, and until then onDraw draws nothing.
     */
    protected Rect framingRect;

    /**
     * Rectangle in preview coordinates; only its size is used, to scale points into framingRect.
     */
    protected Rect previewFramingRect;

    protected Bitmap resultBitmap;

    protected final Paint paint;

    protected int maskColor;

    protected int alphaIndex;

    protected final int pointColor;

    /**
     * Points gathered for the next draw; onDraw replaces this list with a new empty one whenever
     * it is non-empty.
     */
    protected List<ResultPoint> possiblePoints;

    /**
     * Points from the previous frame, drawn again small and faint for one more frame.
     */
    protected List<ResultPoint> lastPoints;

    protected int borderColor;

    protected int laserColor;

    /**
     * Thickness in pixels of each corner bracket arm.
     */
    protected int cornerLength = 8;

    public MyViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.borderColor = this.laserColor;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        this.getResources();
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, StyleableAttrs.zxing_finder);

        // Each colour comes from the zxing_finder styled attributes and falls back to the app's
        // colour resource; the TypedArray must be recycled after the last read.
        this.maskColor = attributes.getColor(StyleableAttrs.zxing_finder_zxing_viewfinder_mask, AppContext.getColor(ColorIds.zxing_viewfinder_mask));
        this.resultColor = attributes.getColor(StyleableAttrs.zxing_finder_zxing_result_view, AppContext.getColor(ColorIds.zxing_result_view));
        this.laserColor = attributes.getColor(StyleableAttrs.zxing_finder_zxing_viewfinder_laser, AppContext.getColor(ColorIds.zxing_viewfinder_laser));
        this.pointColor = attributes.getColor(StyleableAttrs.zxing_finder_zxing_possible_result_points, AppContext.getColor(ColorIds.zxing_possible_result_points));
        attributes.recycle();
        this.alphaIndex = 0;
        this.possiblePoints = new ArrayList<>(5);
        this.lastPoints = null;
    }

    /**
     * Takes the rectangles only when both are non-null, so the pair always comes from the same
     * layout; otherwise the previous pair is kept.
     */
    protected void updateFramingRects() {
        if (this.cameraPreview == null) {
            return;
        }
        Rect framingRect = this.cameraPreview.getFramingRect();
        Rect previewFramingRect = this.cameraPreview.getPreviewFramingRect();
        if (framingRect != null && previewFramingRect != null) {
            this.framingRect = framingRect;
            this.previewFramingRect = previewFramingRect;
        }
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        this.updateFramingRects();
        if (this.framingRect != null && this.previewFramingRect != null) {
            Rect frame = this.framingRect;
            Rect previewFrame = this.previewFramingRect;
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            this.paint.setColor(this.resultBitmap != null ? this.resultColor : this.maskColor);
            // Four bands cover everything outside the frame: the full-width strip above it, the
            // strips to its left and right, and the full-width strip below bottom + 1.
            canvas.drawRect(0.0F, 0.0F, (float) width, (float) frame.top, this.paint);
            canvas.drawRect(0.0F, (float) frame.top, (float) frame.left, (float) (frame.bottom + 1), this.paint);
            canvas.drawRect((float) (frame.right + 1), (float) frame.top, (float) width, (float) (frame.bottom + 1), this.paint);
            canvas.drawRect(0.0F, (float) (frame.bottom + 1), (float) width, (float) height, this.paint);
            // Arm length is one eighth of the frame width: an 800 px frame gets 100 px arms, each
            // cornerLength px thick.
            final int cornerWidth = frame.width() / 8;
            this.paint.setColor(this.borderColor);
            // Each corner gets one horizontal and one vertical bar, both starting at the corner
            // point.
            canvas.drawRect((float) frame.left, (float) frame.top, (float) (frame.left + cornerWidth), (float) (frame.top + cornerLength), this.paint);
            canvas.drawRect((float) frame.left, (float) frame.top, (float) (frame.left + cornerLength), (float) (frame.top + cornerWidth), this.paint);
            canvas.drawRect((float) (frame.right - cornerWidth), (float) frame.top, (float) frame.right, (float) (frame.top + cornerLength), this.paint);
            canvas.drawRect((float) (frame.right - cornerLength), (float) frame.top, (float) frame.right, (float) (frame.top + cornerWidth), this.paint);
            canvas.drawRect((float) frame.left, (float) frame.bottom, (float) (frame.left + cornerWidth), (float) (frame.bottom - cornerLength), this.paint);
            canvas.drawRect((float) frame.left, (float) frame.bottom, (float) (frame.left + cornerLength), (float) (frame.bottom - cornerWidth), this.paint);
            canvas.drawRect((float) (frame.right - cornerWidth), (float) frame.bottom, (float) frame.right, (float) (frame.bottom - cornerLength), this.paint);
            canvas.drawRect((float) (frame.right - cornerLength), (float) frame.bottom, (float) frame.right, (float) (frame.bottom - cornerWidth), this.paint);
            if (this.resultBitmap != null) {
                this.paint.setAlpha(160);
                // A null source rect draws the whole bitmap scaled into the frame at alpha 160.
                canvas.drawBitmap(this.resultBitmap, (Rect) null, frame, this.paint);
            } else {
                this.paint.setColor(this.laserColor);
                this.paint.setAlpha(laserAlphas[this.alphaIndex]);
                this.alphaIndex = (this.alphaIndex + 1) % laserAlphas.length;
                // The laser sits at the vertical centre: top 100 and height 400 give middle 300,
                // so the bar covers y 299 to 302.
                int middle = frame.height() / 2 + frame.top;
                canvas.drawRect((float) (frame.left + 2), (float) (middle - 1), (float) (frame.right - 1), (float) (middle + 2), this.paint);
                // Scale from preview to view coordinates: a 600 px frame over a 1200 px preview
                // gives 0.5, so a point at x 400 lands at frame.left + 200.
                float scaleX = (float) frame.width() / (float) previewFrame.width();
                float scaleY = (float) frame.height() / (float) previewFrame.height();
                List<ResultPoint> currentPossible = this.possiblePoints;
                List<ResultPoint> currentLast = this.lastPoints;
                int frameLeft = frame.left;
                int frameTop = frame.top;
                // With no new points, lastPoints is cleared, so the faint points from before
                // vanish after one frame.
                if (currentPossible.isEmpty()) {
                    this.lastPoints = null;
                } else {
                    // A fresh list collects points for the next frame, while the current ones
                    // become lastPoints and are drawn now at radius 6, alpha 160.
                    this.possiblePoints = new ArrayList<>(5);
                    this.lastPoints = currentPossible;
                    this.paint.setAlpha(160);
                    this.paint.setColor(this.pointColor);

                    for (ResultPoint point : currentPossible) {
                        canvas.drawCircle((float) (frameLeft + (int) (point.getX() * scaleX)), (float) (frameTop + (int) (point.getY() * scaleY)), 6.0F, this.paint);
                    }
                }

                // currentLast was read before the swap, so these are the previous frame's points,
                // drawn at radius 3, alpha 80.
                if (currentLast != null) {
                    this.paint.setAlpha(80);
                    this.paint.setColor(this.pointColor);

                    for (ResultPoint point : currentLast) {
                        canvas.drawCircle((float) (frameLeft + (int) (point.getX() * scaleX)), (float) (frameTop + (int) (point.getY() * scaleY)), 3.0F, this.paint);
                    }
                }

                // Invalidates only the frame grown by 6 px on each side, the radius of the larger
                // point circles.
                postInvalidateDelayed(80L, frame.left - 6, frame.top - 6, frame.right + 6, frame.bottom + 6);
            }
        }
    }

    /**
     * view must be non-null; its listener re-reads the framing rectangles and redraws when the
     * preview is sized.
     */
    public void setCameraPreview(CameraPreview view) {
        this.cameraPreview = view;
        view.addStateListener(new PreviewListenerAdapter(this));
    }

    /**
     * Does not invalidate, so the new colour shows at the next draw.
     */
    public void setFramingBorderColor(int color) {
        this.borderColor = color;
    }

    public void setLaserColor(int color) {
        this.laserColor = color;
        this.invalidate();
    }

    public void setMaskColor(int color) {
        this.maskColor = color;
        this.invalidate();
    }
}
