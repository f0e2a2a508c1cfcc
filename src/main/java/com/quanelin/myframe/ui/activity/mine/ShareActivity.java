/*
 * Builds a sharing screen from three intent extras: a background image loaded by URL, an invite
 * code shown after a fixed label, and a link that is drawn as a QR code and copied to the
 * clipboard on tap. initViewAndData reads the extras once and keeps only the link, which onClick
 * needs later. createQrCode turns text into a bitmap with ZXing and reads no activity state.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.EnumMap;
import java.util.Map;

/**
 * The invite poster: the "share_background" picture, the "member_code" invite code and the invite
 * link ("url") as a QR code. The link can be copied.
 */
public class ShareActivity extends BaseMvpActivity {
    /**
     * Requested QR edge in pixels; ZXing returns a larger matrix when the code needs more modules
     * than this.
     */
    private static final int QR_SIZE = 400;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.share_bg)
    ImageView shareBg;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.tv_member_code)
    TextView tvMemberCode;
    @BindView(R.id.copy_link)
    TextView copyLink;

    private String url;

    @Override
    protected int getLayout() {
        return R.layout.activity_share;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.fxhy));
        url = getIntent().getStringExtra("url");
        String shareBackground = getIntent().getStringExtra("share_background");
        String memberCode = getIntent().getStringExtra("member_code");
        if (!TextUtils.isEmpty(shareBackground)) {
            GlideUtils.loadImage(this, shareBackground, shareBg, 0, null);
        }
        // getStringExtra gives null for a missing extra; the check then leaves only the label
        // rather than appending the text null.
        tvMemberCode.setText(getResources().getString(R.string.yqm) + (memberCode == null ? "" : memberCode));
        // With no link, the QR view keeps whatever the layout gave it.
        if (!TextUtils.isEmpty(url)) {
            qrCode.setImageBitmap(createQrCode(url, QR_SIZE));
        }
    }

    /**
     * Draws text as a black-on-white QR code of size x size pixels, or returns null if it cannot be
     * encoded.
     */
    static Bitmap createQrCode(String text, int size) {
        // CHARACTER_SET lets non-ASCII text encode as UTF-8; MARGIN 1 narrows the blank quiet zone
        // around the code to one module.
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            // The size is read back from the matrix rather than taken from size, because ZXing
            // grows the output when the code is bigger than the request.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major fill: in a 400-wide matrix, cell x=3, y=2 lands at index 2*400+3 =
                    // 803.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    @OnClick({R.id.back, R.id.copy_link})
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.copy_link) {
            CommonUtil.copyText(this, url);
            ToastUtils.showShort(getResources().getString(R.string.copy) + url);
        }
    }
}
