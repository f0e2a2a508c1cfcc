/*
 * Runs a ten-slice prize wheel backed by a presenter. initViewAndData asks for the wheel info and
 * the rule text. httpCallback builds the wheel from the returned prize list and installs a rotate
 * listener. Tapping start asks for a spin only while spins remain, and httpWheelRotateCallback
 * matches the won amount to a slice and starts the rotation. The start control stays unclickable
 * from the request until rotateEnd, and two text links open a record dialog and a rule popup.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norratia.hjhsstwo.R;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.bean.room.WheelInfoBean;
import com.quanelin.myframe.bean.room.WheelResultBean;
import com.quanelin.myframe.bean.wheel.WheelRuleBean;
import com.quanelin.myframe.ui.fragment.room.wheel.adapter.WheelRuleAdapter;
import com.quanelin.myframe.ui.fragment.room.wheel.contract.TurntableContract;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.TurntablePresenter;
import com.quanelin.myframe.ui.fragment.room.wheel.view.RotateListener;
import com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView;

import java.util.ArrayList;
import java.util.List;

public class TurntableFragment extends BaseMvpFragment<TurntablePresenter> implements TurntableContract.View {
    @BindView(R.id.wheelSurfView)
    WheelSurfView wheelSurfView;
    @BindView(R.id.tv_last_money)
    TextView tv_last_money;
    @BindView(R.id.tv_last_times)
    TextView tv_last_times;
    @BindView(R.id.zp_detail)
    TextView zpDetail;
    @BindView(R.id.zp_rule)
    TextView zpRule;
    @BindView(R.id.layout)
    RelativeLayout layout;

    /**
     * Remaining spin count from the server, refreshed by both the info and the spin responses;
     * rotateBefore sends a spin request only when it is at least 1.
     */
    private int rotateTimes;
    /**
     * Prize entries in server order, set by httpCallback; the slice labels and both slice mappings
     * index into it, and the label array reads entries 0 to 9, so it needs at least ten entries.
     */
    private List<WheelInfoBean.DataDTO.WheelPrizeRspsDTO> wheelPrizeRsps;
    private TurntableContainFragment turntableContainFragment;

    /**
     * Rule lines from httpWheelRuleCallback; null until that call succeeds, and the rule popup
     * hands whatever it holds at tap time to its adapter.
     */
    private List<String> data;

    @Override
    protected int getLayout() {
        return R.layout.fragment_turntable;
    }

    @Override
    public void httpCallback(WheelInfoBean bean) {
        // Any non-zero code leaves the wheel unconfigured and installs no rotate listener.
        if (bean.getCode() == 0) {
            rotateTimes = bean.getData().getRotateTimes();
            wheelPrizeRsps = bean.getData().getWheelPrizeRsps();
            tv_last_times.setText("剩余抽奖次数:" + rotateTimes);
            tv_last_money.setText(String.valueOf(bean.getData().getLotteryPool()));
            //设置转盘参数  两个颜色颜色循环
            Integer[] Colors = new Integer[]{Color.parseColor("#ffdecc"), Color.parseColor("#fbc6a9"),
                    Color.parseColor("#ffdecc"), Color.parseColor("#fbc6a9"),
                    Color.parseColor("#ffdecc"), Color.parseColor("#fbc6a9"),
                    Color.parseColor("#ffdecc"), Color.parseColor("#fbc6a9"),
                    Color.parseColor("#ffdecc"), Color.parseColor("#fbc6a9")};
            // Slice labels are the first ten prize names in list order, one per color above.
            String[] Deses = new String[]{wheelPrizeRsps.get(0).getName(), wheelPrizeRsps.get(1).getName(),
                    wheelPrizeRsps.get(2).getName(), wheelPrizeRsps.get(3).getName(),
                    wheelPrizeRsps.get(4).getName(), wheelPrizeRsps.get(5).getName(),
                    wheelPrizeRsps.get(6).getName(), wheelPrizeRsps.get(7).getName(),
                    wheelPrizeRsps.get(8).getName(), wheelPrizeRsps.get(9).getName()};
            List<Bitmap> mIcons = new ArrayList<>();
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_1));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_2));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_3));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_4));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_5));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_6));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_7));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_8));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_9));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_10));
            // Ten coin icons, one per slice in the same order as the labels, pass through
            // WheelSurfView.rotateBitmaps before they reach the builder.
            List<Bitmap> bitmaps = WheelSurfView.rotateBitmaps(mIcons);
            // setmTypeNum(10) has to agree with the ten colors, labels and icons supplied here.
            WheelSurfView.Builder builder = new WheelSurfView.Builder()
                    .setmColors(Colors)
                    .setmDeses(Deses)
                    .setmIcons(bitmaps)
                    .setmHuanImgRes(R.mipmap.biankuang1)
                    .setmType(1)
                    .setmTypeNum(10)
                    .setmTextColor(getResources().getColor(R.color.main_red))
                    .build();
            wheelSurfView.setConfig(builder);
            wheelSurfView.setRotateListener(new RotateListener() {
                @Override
                public void rotateBefore(ImageView goImg) {
                    if (rotateTimes >= 1) {
                        // Only the request goes out here; the wheel turns in
                        // httpWheelRotateCallback once the server picks the prize, and disabling
                        // start meanwhile blocks a second request.
                        mPresenter.getWheelRotate();
                        wheelSurfView.getmStart().setClickable(false);
                    } else {
                        Toast.makeText(getActivity(), "抽奖次数不足", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void rotateEnd(int position, String des) {
                    if (wheelSurfView == null) {
                        return;
                    }
                    wheelSurfView.getmStart().setClickable(true);
                    // Slices count opposite to list order: with ten prizes, position 3 reads index
                    // 11 − 3 = 8, the inverse of the mapping in httpWheelRotateCallback.
                    WheelInfoBean.DataDTO.WheelPrizeRspsDTO wheelPrizeRspsDTO = wheelPrizeRsps.get(wheelPrizeRsps.size() + 1 - position);
                    int prize = wheelPrizeRspsDTO.getPrize();
                    // A prize of 0 shows the entry's name instead of an amount.
                    if (prize == 0) {
                        Toast.makeText(getActivity(), wheelPrizeRspsDTO.getName(), Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(getActivity(), "恭喜获得" + prize + "元的奖励", Toast.LENGTH_SHORT).show();
                    }


                }

                @Override
                public void rotating(ValueAnimator valueAnimator) {
                    if (wheelSurfView == null) {
                        return;
                    }
                    // Kept unclickable for the whole spin, whatever happened before it.
                    wheelSurfView.getmStart().setClickable(false);
                }
            });
        }
    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    public void httpWheelRotateCallback(WheelResultBean bean) {
        if (bean.getCode() == 0) {
            wheelSurfView.getmStart().setClickable(false);
            rotateTimes = bean.getData().getRotateTimes();
            tv_last_times.setText("剩余抽奖次数:" + rotateTimes);
            // After a spin the money text shows the response's prize value, while httpCallback
            // fills it with the lottery pool.
            tv_last_money.setText(String.valueOf(bean.getData().getPrizeVal()));
            // The server returns an amount, not a slice, so the slice comes from matching this
            // amount against each prize entry; with ten prizes, a match at index 2 rotates to
            // slice 11 − 2 = 9.
            int winPrize = bean.getData().getWinPrize();
            boolean matched = false;
            //通过后台返回的中奖金额匹配转盘位置
            for (int i = 0; i < wheelPrizeRsps.size(); i++) {
                if (wheelPrizeRsps.get(i).getPrize() == winPrize) {
                    matched = true;
                    int no = wheelPrizeRsps.size() + 1 - i;
                    wheelSurfView.startRotate(no);
                }
            }
            // When no entry carries the won amount the wheel never turns, so start is re-enabled
            // here to allow another try.
            if (!matched) {
                wheelSurfView.getmStart().setClickable(true);
            }
        } else {
            // A rejected spin re-enables start and shows the server's message.
            wheelSurfView.getmStart().setClickable(true);
            ToastUtils.showShort(bean.getMsg());
        }

    }

    @Override
    public void httpWheelRuleCallback(WheelRuleBean bean) {
        if (bean.getCode() == 0) {
            // Only stored here; the list is read when the rule popup opens.
            data = bean.getData();
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TurnTableHistoryParma turnTableHistoryParma = new TurnTableHistoryParma();
        // The rule request carries wheel type 0, while the info request takes no parameter; both
        // go out back to back and their callbacks do not depend on each other.
        turnTableHistoryParma.setWheelType(0);
        mPresenter.getWheelInfo();
        mPresenter.getWheelRule(turnTableHistoryParma);

    }

    @OnClick({R.id.zp_detail, R.id.zp_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zp_detail:
                // The record dialog is created once with type 0 and reused on later taps.
                if (turntableContainFragment == null) {
                    turntableContainFragment = new TurntableContainFragment(0);
                }
                //判断是否已经显示过
                if (!turntableContainFragment.isAdded()) {
                    turntableContainFragment.show(getChildFragmentManager(), "Dialog");
                }
                break;

            case R.id.zp_rule:
                // A new popup and adapter are built on every tap, centered over layout.
                View vv = LayoutInflater.from(getActivity()).inflate(R.layout.pop_zhuanpan_rule,null);
                // 创建PopupWindow对象
                CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(vv)//显示的布局
                        .enableBackgroundDark(true)//设置背景是否变暗
                        .enableOutsideTouchableDissmiss(true)
                        .setBgDarkAlpha(0.5f)//控制亮度
                        .create()//创建PopupWindow
                        ;
                popWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                RecyclerView rule_recycler = vv.findViewById(R.id.rule_recycler);
                rule_recycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
                WheelRuleAdapter wheelRuleAdapter = new WheelRuleAdapter(R.layout.item_wheel_rule, data);
                rule_recycler.setAdapter(wheelRuleAdapter);
                break;
        }
    }

    /**
     * Shows this fragment in the given manager and runs pending transactions at once, so it is
     * visible when the method returns.
     */
    public void show(FragmentManager manger) {
        manger.beginTransaction().show(this).commit();
        //立即执行挂起的事务
        manger.executePendingTransactions();
    }
}
