/*
 * Encodes text as a QR code and paints it pixel by pixel into a square bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Draws a link as a QR code.
 */
public class QrCodeGenerator {
    /**
     * The output is always 400 by 400 pixels, whatever the length of the text.
     */
    private static final int SIZE = 400;

    /**
     * The QR code of text, black on white, or null when it cannot be encoded.
     */
    public static Bitmap createQrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // The pixel array is row-major, so the module at x 3, y 2 lands at index 2 ×
                    // 400 + 3 = 803. A set module is painted black and an unset one white.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // Only WriterException turns into null, so callers must check the result before
            // showing it.
            return null;
        }
    }
}
