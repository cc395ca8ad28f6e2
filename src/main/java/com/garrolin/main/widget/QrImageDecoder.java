/*
 * Reads a QR code from an image file. The file is decoded at a reduced size, its pixels become a
 * luminance source, and a QRCodeReader decodes it with a UTF8 character-set hint. The result is
 * null for an empty path, an unreadable image or any decode failure.
 */
package com.garrolin.main.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.zxing.common.HybridBinarizer;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Hashtable;

public class QrImageDecoder {

    /**
     * 获取Bitmap 的ARGB 值
     */
    private static RGBLuminanceSource createSource(Bitmap bitmap) {

        // The bitmap is recycled after its pixels are copied, so callers must not use it
        // afterwards; a 200 × 150 bitmap needs a 30000-int array.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];

        // 获取bitmap 的像素值
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        return source;
    }

        public static Result decodeFile(String filePath) {

            if (TextUtils.isEmpty(filePath)) {
                return null;
            }
            final Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
            hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); // 设置二维码内容的编码

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;  //只读取大小
            BitmapFactory.decodeFile(filePath, options);
            options.inJustDecodeBounds = false;
            // Aims for about 200 px of height: outHeight 1000 gives 5, which the decoder rounds
            // down to the power of two 4, giving 250 px. Heights below 200, and the -1 reported
            // for an unreadable file, give 0, which is raised to 1.
            int sampleSize = (int) (options.outHeight / (float) 200);
            if (sampleSize <= 0) {
                sampleSize = 1;
            }
            options.inSampleSize = sampleSize;
            Bitmap scanBitmap = BitmapFactory.decodeFile(filePath, options);
            if (scanBitmap == null) {
                return null;
            }
            RGBLuminanceSource source = createSource(scanBitmap);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            try {
                // Decode exceptions, such as no code being found, are printed and turned into a
                // null result.
                return reader.decode(binaryBitmap, hints);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
    }
}
