/*
 * Drives the USDT recharge screen. initViewAndData fills three text lines from the "data"
 * argument, filters the transaction-id field and requests the channel list. httpCallback shows the
 * channels in a three-column grid and selects the first one. Each selection sets the shared fields
 * exchange_rate, recharge_address and id, redraws the address QR code and recomputes the amount
 * line. The fragment itself watches the amount field, and its onTextChanged multiplies the typed
 * amount by exchange_rate. btn_charge sends id, the transaction id and the amount to the
 * presenter, and httpPostCallback shows a result popup or the server's message.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.ChargeListBean;
import com.quanelin.myframe.bean.USDTListBean;
import com.quanelin.myframe.bean.parme.USDTParma;
import com.quanelin.myframe.ui.adapter.mine.recharge.RechargeusdtAdapter;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.USDTContract;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.USDTPresenter;
import com.quanelin.myframe.utils.SDFormatUtil;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.ScreenUtils;

import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * USDT充值
 */
public class USDTFragment extends BaseMvpFragment<USDTPresenter> implements USDTContract.View, TextWatcher {
    @BindView(R.id.usdt_ewm)
    ImageView usdt_ewm;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.recycler_qudao)
    RecyclerView recyclerQudao;
    @BindView(R.id.usdt_money)
    EditText usdt_money;
    @BindView(R.id.huilv)
    TextView huilv;
    @BindView(R.id.et_id)
    EditText et_id;

    @BindView(R.id.text_1)
    TextView text_1;
    @BindView(R.id.text_2)
    TextView text_2;
    @BindView(R.id.text_3)
    TextView text_3;

    @BindView(com.allen.library.R.id.layout)
    LinearLayout layout;

    /**
     * These fields hold the selected channel and stay null until httpCallback selects one; the
     * click handlers and the amount watcher read them.
     */
    private String exchange_rate, recharge_address, id;
    private ChargeListBean.DataDTO dataDTO;

    @Override
    protected int getLayout() {
        return R.layout.fragment_usdt;
    }

    @Override
    public void httpCallback(USDTListBean usdtListBean) {
        dialogDismiss();
        if (usdtListBean.getCode() == 0) {

            // The channel list is nested one level deeper, inside the response's data object.
            List<USDTListBean.DataDTOX.DataDTO> data = usdtListBean.getData().getData();
            // An empty list returns before the adapter and the amount watcher are attached, so no
            // channel is shown and typing an amount does not update the amount line.
            if (data.isEmpty()) {
                return;
            }

            recyclerQudao.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            RechargeusdtAdapter rechargeusdtAdapter = new RechargeusdtAdapter(R.layout.item_recharge_qudao, data, getActivity());
            recyclerQudao.setAdapter(rechargeusdtAdapter);

            // Preselects the first channel and fills the same fields and views that the click
            // handler fills for any position.
            rechargeusdtAdapter.setClickPosition(0);
            String chain_name = data.get(0).getChain_name();
            exchange_rate = data.get(0).getExchange_rate();
            recharge_address = data.get(0).getRecharge_address();
            id = data.get(0).getId();

            // Draws a 200 by 200 pixel QR code; an empty or null address gives a null bitmap,
            // which clears the image.
            Bitmap qrImage = createQRImage(recharge_address, 200, 200);
            usdt_ewm.setImageBitmap(qrImage);
            tv_name.setText(chain_name);
            tv_address.setText(recharge_address);
            // Starts the amount line at zero with the first channel's rate.
            huilv.setText("最终充值到账金额为："+"0"+"(" + 0 + "USDT*当前汇率" + exchange_rate + "元)");


            rechargeusdtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    rechargeusdtAdapter.setClickPosition(position);
                    // A full refresh lets the adapter redraw both the old and the new highlighted
                    // cell.
                    rechargeusdtAdapter.notifyDataSetChanged();

                    String chain_name = data.get(position).getChain_name();
                    exchange_rate = data.get(position).getExchange_rate();
                    recharge_address = data.get(position).getRecharge_address();
                    id = data.get(position).getId();

                    Bitmap qrImage = createQRImage(recharge_address, 200, 200);
                    usdt_ewm.setImageBitmap(qrImage);
                    tv_name.setText(chain_name);
                    tv_address.setText(recharge_address);
                    // Recomputes the amount line with the new rate from the current text; only s
                    // is read, so the zero arguments do not matter.
                    USDTFragment.this.onTextChanged(usdt_money.getText(), 0, 0, 0);
                }
            });


            // The watcher is attached only after exchange_rate is set, so onTextChanged never
            // parses a null rate.
            usdt_money.addTextChangedListener(this);

        }
    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
    }

    @Override
    public void httpPostCallback(BaseModel baseModel) {
        // Code 0 opens the confirmation popup; any other code shows the server's msg in a toast.
        if (baseModel.getCode() == 0) {
            //显示PopupWindow
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_unline, null);
            CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                    .setView(contentView)
                    .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.7f) // 控制亮度
                    .create()
                    .showAtLocation(layout, Gravity.CENTER, 0, 0);

            TextView know = contentView.findViewById(R.id.know);
            TextView content_tip = contentView.findViewById(R.id.content_tip);

            // Html.fromHtml turns the font tags into colored spans, so the middle phrase gets its
            // own color; HTML reads the \n as plain whitespace, so it does not start a new line.
            String tip = "<font color='#000000'>成功付款后，将自动到账请注意查看。\n" +
                    "如长时间没有反应，请联系</font><font color='#7e74ee'>在线客服</font><font color='#000000'>确认。</font>";


            Spanned htmlString = Html.fromHtml(tip);
            content_tip.setText(htmlString);

            // Pressing know closes this popup.
            know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关闭窗口
                    popWindow.dissmiss();
                }
            });


        } else {
            ToastUtils.showShort(baseModel.getMsg());
        }
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initViewAndData() {
        if (getArguments() != null) {
            dataDTO = (ChargeListBean.DataDTO) getArguments().getSerializable("data");
        }

        // Each of the three lines keeps its layout text unless the matching tex field has content.
        if (!TextUtils.isEmpty(dataDTO.getTex1())){
            text_1.setText(dataDTO.getTex1());
        }

        if (!TextUtils.isEmpty(dataDTO.getTex2())){
            text_2.setText(dataDTO.getTex2());
        }

        if (!TextUtils.isEmpty(dataDTO.getTex3())){
            text_3.setText(dataDTO.getTex3());
        }

        et_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The pattern matches every character that is not an ASCII letter or digit, and
                // all matches are removed; for example "ab-12 c" becomes "ab12c".
                String pattern = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(pattern);
                String info = et_id.getText().toString();
                Matcher m = p.matcher(info);
                String after = m.replaceAll("").trim();

                // setText runs this watcher again; on that pass the text already matches the
                // filtered value, so the guard stops the loop.
                if (!info.equals(after)) {
                    et_id.setText(after);
                    // Puts the caret at the end of the filtered text, which is 5 in the example
                    // above.
                    et_id.setSelection(after.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Starts the channel request and shows the loading dialog, which httpCallback or httpError
        // dismisses.
        mPresenter.getUSDTList();
        dialogShow();
    }

    @OnClick({R.id.copy_address, R.id.btn_charge, R.id.usdt_safe_ewm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copy_address:
                // Copies and shows whatever address the current selection set.
                CommonUtil.copyText(getActivity(), recharge_address);
                ToastUtils.showShort(recharge_address);
                break;

            case R.id.btn_charge:

                // The transaction ID is checked first, then the amount, and only the first failing
                // check shows its toast.
                String trim = et_id.getText().toString().trim();
                String usdt_num = usdt_money.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showShort("请输入交易ID");
                    return;
                }

                // The amount must be non-empty and parse to more than zero, so "0" or "-1" is
                // rejected before any request is sent.
                if (TextUtils.isEmpty(usdt_num) || SDFormatUtil.parseOrZero(usdt_num) <= 0) {
                    ToastUtils.showShort("请输入充值usdt数量");
                    return;
                }

                USDTParma parma = new USDTParma();
                // id is the selected channel's id, taken from the last selection.
                parma.setId(id);
                parma.setTransaction_id(trim);
                parma.setRecharge_number(usdt_num);
                mPresenter.getUSDTPost(parma);

                break;

            case R.id.usdt_safe_ewm://截屏保存到相册

                Intent imageIntent = new Intent(Intent.ACTION_SEND).setType("image/*");
                // Captures the current screen with the status bar and inserts it into the gallery;
                // insertImage returns the new entry's URI string, or null when the insert fails.
                Bitmap bitmap = ScreenUtils.snapShotWithStatusBar(getActivity());
                String saved = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, " ", " ");
                if (saved == null) {
                    ToastUtils.showShort("保存失败");
                    break;
                }
                Uri parse = Uri.parse(saved);

                ToastUtils.showShort("信息已保存到相册");

                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text resets the line to a zero amount with the current rate.
        if (TextUtils.isEmpty(s)) {
            huilv.setText("最终充值到账金额为："+ "0" + "(" + 0 + "USDT*当前汇率" + exchange_rate + "元)");
        } else {
            // For example, typing "10" with exchange_rate "7.2" passes 72.0 to double2Str, and the
            // raw text and rate are shown after it in brackets.
            double usdtAmount = SDFormatUtil.parseOrZero(s.toString());
            // The rate string is parsed again on every change, so the line always uses the latest
            // selected channel.
            double rate = Double.parseDouble(exchange_rate);
            huilv.setText("最终充值到账金额为："+ CommonUtil.double2Str(usdtAmount * rate) + "(" + s + "USDT*当前汇率" + exchange_rate + "元)");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * 生成二维码
     */
    public Bitmap createQRImage(String qrStr, int width, int height) {
        try {
            // A null or empty string returns null without encoding.
            if (qrStr == null || "".equals(qrStr) || qrStr.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            // The UTF-8 hint lets the encoder take addresses with non-ASCII characters.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = new QRCodeWriter().encode(qrStr,
                    BarcodeFormat.QR_CODE, width, height, hst);
            // Pixels are stored row by row at index y*width+x; a 200 by 200 code has 40000
            // entries, and x=3, y=2 sits at index 403.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Set modules become opaque black and all others opaque white.
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bimage = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            // The stride equals width because every row in the array is exactly one bitmap row
            // long.
            bimage.setPixels(pixels, 0, width, 0, 0, width, height);

            return bimage;
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }
}
