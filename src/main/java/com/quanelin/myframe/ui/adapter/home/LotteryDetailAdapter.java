/*
 * Binds rows of a single lottery's draw history: the issue split over two lines, analysis text, a
 * striped background and a horizontal nested list of the draw. Unlike the home card adapter, the
 * lottery id is fixed for the whole adapter through the constructor rather than read from each
 * item. That id selects between the baccarat renderer and LotteryLotterAdapter.
 */
package com.quanelin.myframe.ui.adapter.home;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.dialog.adapter.BaijialeLotteryRecordOpenAdapter;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LotteryDetailAdapter extends BaseQuickAdapter<LotteryDetailBean.DataDTOX.DataDTO,
        BaseViewHolder> {
    private Context context;
    /**
     * Lottery id shared by every row. It is compared against RoomConstant.BACCARAT and forwarded
     * to LotteryLotterAdapter.
     */
    private int id;

    public LotteryDetailAdapter(int layoutResId, @Nullable List<LotteryDetailBean.DataDTOX.DataDTO> data, Context context, int id) {
        super(layoutResId, data);
        this.context = context;
        this.id = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryDetailBean.DataDTOX.DataDTO item) {
        int position = helper.getPosition();
        TextView tv_issue = helper.getView(R.id.time);
        TextView tv_analyse = helper.getView(R.id.tv_analyse);
        if (item.getIssue() != null) {
            // The issue is split on "-" and its first two parts are stacked, so "ab-12" shows as
            // ab above 12. Any parts after the second are dropped.
            String s[] = item.getIssue().split("-");
            tv_issue.setText(s[0] + "\n" + s[1]);
        }
        tv_analyse.setText(item.getAnalyse());
        LinearLayout layout_bg = helper.getView(R.id.layout_bg);
        // Even positions get white and odd positions get color_bg, giving alternating row stripes.
        // The position is the holder's layout position at bind time.
        if (position % 2 == 0) {
            layout_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            layout_bg.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }
        RecyclerView recyler_lottery = helper.getView(R.id.recycler);
        recyler_lottery.setLayoutManager(new XLinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));

        String code = item.getCode();
        if (code != null) {
            List<String> list = Arrays.asList(code.split(" ")); //返回为一个字符串数组
            recyler_lottery.setLayoutManager(new XLinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false));
            // Baccarat wraps the unsplit code in one entry; other ids get one ball cell per
            // space-separated value.
            if (id == RoomConstant.BACCARAT) {
                List<LotteryDetailBean.DataDTOX.DataDTO> list1 = new ArrayList<>();
                LotteryDetailBean.DataDTOX.DataDTO dataDTO = new LotteryDetailBean.DataDTOX.DataDTO();
                dataDTO.setCode(code);
                list1.add(dataDTO);
                BaijialeLotteryRecordOpenAdapter mAdapter = new BaijialeLotteryRecordOpenAdapter(context,
                        R.layout.item_baijiale_lottery_open, list1);
                recyler_lottery.setAdapter(mAdapter);
            } else {
                LotteryLotterAdapter mAdapter = new LotteryLotterAdapter(R.layout.item_lottery, list, context, id);
                recyler_lottery.setAdapter(mAdapter);
            }
        }
    }
}
