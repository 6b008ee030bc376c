package com.velmeLor.ijourney.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.utils.WordUtil;

/**
 * The passenger's invitation code as text and the invitation link ("url", MeModel.scanCode) as a QR
 * code made here with ZXing. Opened from MeActivity's 邀请码 row.
 */
@Route(path = RouterUrlManager.ZXING)
public class ZxingActivity extends BaseActivity {

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.invitation_zxing_code), "");
        Intent intent = getIntent();
        TextView code = findViewById(R.id.zxing_code);
        code.setText(intent.getStringExtra("code"));
        // Without a link (the server sent none) the code shows alone.
        String url = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            ImageView img = findViewById(R.id.zxing_img);
            img.setImageBitmap(qrCode(url, img.getLayoutParams().width));
        }
    }

    @Override
    public void initData() {

    }

    /** A black-on-white QR code of the text, at least size by size pixels; null if ZXing can't encode it. */
    private static Bitmap qrCode(String text, int size) {
        try {
            // The matrix is larger than asked when the code needs more pixels than that.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            int w = matrix.getWidth(), h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zxing;
    }
}
