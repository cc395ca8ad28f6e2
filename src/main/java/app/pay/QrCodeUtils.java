/*
 * Encodes a string as a black-on-white QR code bitmap of the requested size with ZXing, returning
 * null for empty input or any exception.
 */
package app.pay;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 输出二维码
 * 
 */
public class QrCodeUtils {

	public static Bitmap createQrCode(String str, int width, int height) {
		try {
			if (null == str || "".equals(str) || str.length() < 1) {
				return null;
			}
			Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
			hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
			hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q);

			// 转换成二维码
			QRCodeWriter matrixFactory = new QRCodeWriter();
			// Decoding the UTF-8 bytes as ISO-8859-1 turns each byte into exactly one character,
			// so the byte sequence survives into the encoder.
			BitMatrix bm = matrixFactory.encode(new String(str.getBytes("UTF-8"),"ISO-8859-1"),BarcodeFormat.QR_CODE, width, height);

			int[] pixels = new int[width * height];
			// 下面这里按照二维码的算法，逐个生成二维码的图片，
			// 两个for循环是图片横列扫描的结果
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (bm.get(x,y)) {
						// Pixels are stored row-major at y * width + x, matching the stride passed
						// to setPixels; set modules become opaque black, the rest opaque white.
						pixels[y * width + x] = 0xff000000;
					} else {
						pixels[y * width + x] = 0xffffffff;
					}
				}
			}
			// 生成二维码图片的格式，使用ARGB_8888
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
