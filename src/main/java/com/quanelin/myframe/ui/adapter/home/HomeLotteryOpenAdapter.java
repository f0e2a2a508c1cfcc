/*
 * Binds each lottery's latest draw to a card showing its icon, name, issue, analysis text and a
 * horizontal nested list of the drawn results. The draw string is split on single spaces, and the
 * lottery id decides which nested adapter renders it. A new layout manager and adapter are created
 * on every bind, so nested lists carry no state between cards.
 */
package com.quanelin.myframe.ui.adapter.home;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.dialog.adapter.BaijialeLotteryRecordOpenAdapter;
import com.quanelin.myframe.bean.AllLotteryBean;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeLotteryOpenAdapter extends BaseQuickAdapter<AllLotteryBean.DataDTO,
        BaseViewHolder> {
    private Context context;

    public HomeLotteryOpenAdapter(int layoutResId, @Nullable List<AllLotteryBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllLotteryBean.DataDTO item) {
        ImageView item_icon = helper.getView(R.id.item_icon);
        TextView tv_analyse = helper.getView(R.id.tv_analyse);
        RecyclerView recyler_lottery = helper.getView(R.id.recyler_lottery);
        GlideUtils.loadImage(context, item.getIcon(), item_icon, 0, null);
        helper.setText(R.id.lottery_name, item.getName());
        helper.setText(R.id.issue, item.getIssue());
        tv_analyse.setText(item.getAnalyse());
        String code = item.getCode();
        // With a null code the nested list is left untouched.
        if (code != null) {
            // For example "3 7 9" becomes three strings, one per ball cell.
            List<String> list = Arrays.asList(code.split(" ")); //返回为一个字符串数组
            recyler_lottery.setLayoutManager(new XLinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false));
            // Baccarat draws are not split. The whole code string is wrapped in a single detail
            // entry, so the baccarat adapter gets one row carrying the full result.
            if (item.getId() == RoomConstant.BACCARAT) {
                List<LotteryDetailBean.DataDTOX.DataDTO> list1 = new ArrayList<>();
                LotteryDetailBean.DataDTOX.DataDTO dataDTO = new LotteryDetailBean.DataDTOX.DataDTO();
                dataDTO.setCode(code);
                list1.add(dataDTO);
                BaijialeLotteryRecordOpenAdapter mAdapter = new BaijialeLotteryRecordOpenAdapter(context,
                        R.layout.item_baijiale_lottery_open, list1);
                recyler_lottery.setAdapter(mAdapter);
            } else {
                // Every other lottery gets one cell per split value. The lottery id is passed on
                // so LotteryLotterAdapter can pick its ball style.
                LotteryLotterAdapter mAdapter = new LotteryLotterAdapter(R.layout.item_lottery, list,
                        context, item.getId());
                recyler_lottery.setAdapter(mAdapter);
            }
        }
    }
}
