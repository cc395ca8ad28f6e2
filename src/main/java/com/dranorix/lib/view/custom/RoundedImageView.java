/*
 * Draws its image clipped to a circle or a rounded rectangle by painting with a BitmapShader
 * instead of drawing the drawable directly. In circle mode, onMeasure squares the view and records
 * the diameter and radius. onSizeChanged keeps the rectangle for rounded mode. onDraw rebuilds the
 * shader from the current drawable on every draw, scales the bitmap to cover the shape, then
 * paints it. The shape type and corner radius are saved and restored through a Bundle.
 */
package com.dranorix.lib.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppContext;
import app.res.StyleableAttrs;

public class RoundedImageView extends AppCompatImageView {
    private static final int TYPE_CIRCLE = 0;
    private static final int TYPE_ROUND = 1;

    /**
     * 0 draws a circle and 1 a rounded rectangle. setType turns any other value into circle.
     */
    private int shapeType = TYPE_ROUND;

    private int diameter;
    private float circleRadius;
    private float borderRadius = 10;
    private RectF rect;
    private Matrix matrix = new Matrix();
    private Paint paint = new Paint();
    private BitmapShader shader;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.RoundedImageView);
        shapeType = typedArray.getInteger(StyleableAttrs.RoundedImageView_image_type, TYPE_ROUND);
        // The attribute fills borderRadius. In circle mode, onMeasure sets circleRadius to half
        // the diameter.
        borderRadius = typedArray.getDimension(StyleableAttrs.RoundedImageView_image_radius, 10);
        typedArray.recycle();
    }

    /**
     * 将该Drawable转为Bitmap
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable)drawable).getBitmap();
        }
        //获取该drawable的长宽
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(getWidth(), 1);
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(getHeight(), 1);

        //新建一个长宽和该drawable一样的bitmap
        Bitmap bitmap =  Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        //设置drawable的长宽
        drawable.setBounds(0, 0, width, height);
        //把该drawable放到bitmap中
        drawable.draw(canvas);
        return bitmap;
    }

    private void updateShader() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        Bitmap bmp = toBitmap(drawable);
        // CLAMP repeats edge pixels wherever the scaled bitmap is smaller than the shape. The
        // shader has no translation, so the image is anchored at the top-left corner.
        shader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // 只缩放
        float scale = 1.0f;
        // circle
        if (shapeType == TYPE_CIRCLE) {
            int bSize = Math.min(bmp.getWidth(), bmp.getHeight());
            // The shorter bitmap side is scaled to the diameter. A 200x100 bitmap with diameter 50
            // gets scale 0.5, becoming 100x50 and filling the circle's height.
            scale = (diameter * 1.0f / bSize);
        } else if (shapeType == TYPE_ROUND) {
            if (bmp.getWidth() != getWidth() || bmp.getHeight() != getHeight()) {
                // 图片的大小和控件大小不一致，需要缩放
                float scaleX = getWidth() * 1.0f / bmp.getWidth();
                float scaleY = getHeight() * 1.0f / bmp.getHeight();
                // The larger factor makes the bitmap cover the view. A 150x150 bitmap in a 300x200
                // view gets scale 2, becoming 300x300 with the bottom cut off.
                scale = Math.max(scaleX, scaleY);
            }
        }

        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        updateShader();
        if (shapeType == TYPE_ROUND) {
            // rect is created here when the view was not sized in round mode.
            if (rect == null) {
                rect = new RectF(0, 0, getWidth(), getHeight());
            }
            canvas.drawRoundRect(rect, borderRadius, borderRadius, paint);
        } else {
            //默认以圆形
            canvas.drawCircle(circleRadius, circleRadius, circleRadius, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (shapeType == TYPE_CIRCLE) {
            // Circle mode forces a square of the smaller measured side. Integer division makes an
            // odd diameter such as 51 give radius 25.
            diameter = Math.min(getMeasuredWidth(), getMeasuredHeight());
            circleRadius = diameter / 2;
            setMeasuredDimension(diameter, diameter);
        }

    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle)state;
            // Only a Bundle built by onSaveInstanceState carries these keys. Any other state goes
            // straight to the superclass.
            super.onRestoreInstanceState(bundle.getParcelable("state_instance"));
            shapeType = bundle.getInt("state_type");
            borderRadius = bundle.getFloat("state_border_radius");
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        //在view状态保存的时候，将我们自定义的属性存入bundle
        Bundle bundle = new Bundle();
        bundle.putParcelable("state_instance", super.onSaveInstanceState());
        bundle.putInt("state_type", shapeType);
        bundle.putFloat("state_border_radius", borderRadius);
        return bundle;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (shapeType == TYPE_ROUND) {
            rect = new RectF(0, 0, w, h);
        }
    }

    /**
     * 设置圆角大小
     */
    public void setBorderRadius(int borderRadius) {
        // The argument passes through AppContext.dp2px and the result is stored as the radius.
        // invalidate runs only when that result differs from the current value.
        int pxVal = AppContext.dp2px((float) borderRadius);
        if (this.borderRadius != pxVal) {
            this.borderRadius = pxVal;
            invalidate();
        }
    }

    /**
     * 0：圆； 1：圆角
     */
    public void setType(int type) {
        if (shapeType != type) {
            shapeType = type;
            if (shapeType != TYPE_ROUND && shapeType != TYPE_CIRCLE) {
                shapeType = TYPE_CIRCLE;
            }
            // A layout request is needed because circle mode changes the measured size.
            requestLayout();
        }
    }
}
