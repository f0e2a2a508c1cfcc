/*
 * Fills one lottery bet record row with the issue, the formatted cost with 元 appended, and a
 * result label chosen by status.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.LotteryBetRecordBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class BetRecordAdapter extends BaseQuickAdapter<LotteryBetRecordBean.DataDTOX.DataDTO, BaseViewHolder> {
    public BetRecordAdapter(int i, List<LotteryBetRecordBean.DataDTOX.DataDTO> list) {
        super(i, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LotteryBetRecordBean.DataDTOX.DataDTO dataDTO) {
        // Status 0 and 2 each set a fixed label, and status 1 sets a label that includes the
        // formatted prize. Any other status writes nothing, so zhongjiang keeps whatever text the
        // recycled view had.
        int status = dataDTO.getStatus();
        TextView textView = (TextView) baseViewHolder.getView(R.id.zhongjiang);
        baseViewHolder.setText(R.id.qishu, dataDTO.getIssue());
        baseViewHolder.setText(R.id.money, CommonUtil.double2Str(Double.valueOf(dataDTO.getCost())) + "元");
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    return;
                }
                textView.setText("未中奖");
                return;
            }
            textView.setText("中奖" + CommonUtil.double2Str(Double.valueOf(dataDTO.getPrize())) + "元");
            return;
        }
        textView.setText("待开奖");
    }
}
