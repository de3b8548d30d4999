/*
 * Makes QR code bitmaps and shares web links to WeChat. createQRCode encodes the text with ZXing
 * and paints the matrix into a bitmap, optionally stamping a logo on it. checkWX and sendToWX both
 * go through api, which builds a fresh IWXAPI registered with WX_APP_ID on every call, so they
 * share no state.
 */
package com.jd.dh.settings_shougang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.jd.dh.R;
import com.jd.dh.common.tools.toast.JdToast;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码与微信分享
 */
public class ShareUtil {

    public static final String WX_APP_ID = "wx0000000000000000";

    private static final float QR_CODE_DP = 180;

    /**
     * A QR code of the text; the logo, when given, is drawn in the middle at a fifth of its width.
     */
    public static Bitmap createQRCode(Context context, String text, Bitmap logo) throws WriterException {
        // The square's side in pixels, from DpiUtils.dpToPx of QR_CODE_DP. ZXing scales the matrix
        // to exactly this size.
        int size = DpiUtils.dpToPx(context, QR_CODE_DP);
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H keeps the most error-correction data, which a logo drawn over the centre eats
        // into. MARGIN 1 leaves a one-module quiet zone.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // matrix.get takes column, then row; pixels is row-major, so the index is y * size
                // + x.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            // A bitmap made from a pixel array is immutable and Canvas needs a mutable one, hence
            // the copy.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // The logo square has side 2 * (size / 10), about a fifth of size. With size 540 it
            // fills Rect(216, 216, 324, 324), which is 108 px. The whole logo is scaled into it,
            // since the source rect is null.
            int half = size / 10;
            new Canvas(bitmap).drawBitmap(logo, null,
                    new Rect(size / 2 - half, size / 2 - half, size / 2 + half, size / 2 + half), null);
        }
        return bitmap;
    }

    /**
     * True when WeChat is installed; else a toast says it isn't supported.
     */
    public static boolean checkWX(Context context) {
        if (api(context).isWXAppInstalled()) {
            return true;
        }
        JdToast.toast(context.getString(R.string.no_support_weixin));
        return false;
    }

    /**
     * Sends the link as a web page to a chat, or to the timeline.
     */
    public static void sendToWX(Context context, String des, String title, String link, Bitmap thumb, boolean timeLine) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = link;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = des;
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp keeps transaction strings distinct between calls made in different
        // milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // true posts to the timeline, false to a chat session.
        req.scene = timeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api(context).sendReq(req);
    }

    private static IWXAPI api(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        return api;
    }
}
