/*
 * Lists questions and keeps at most one answer open. A tap sets expanded to that row, or back to
 * -1 if it was already open, and convert shows the answer only on the row whose adapter position
 * equals expanded.
 */
package com.quanelin.myframe.ui.adapter.mine.problem;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.ProblemBean;

import java.util.List;

/**
 * Questions with their answers; a tap on a question shows or hides its answer.
 */
public class ProblemAdapter extends BaseQuickAdapter<ProblemBean.DataDTOX.DataDTO, BaseViewHolder> {
    /**
     * Kept but not read by convert.
     */
    private Context context;
    /**
     * Position of the open answer; -1 means all answers are closed.
     */
    private int expanded = -1;

    public ProblemAdapter(int layoutResId, List<ProblemBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With expanded -1, a tap on 2 gives 2, a second tap on 2 gives -1, and a tap on 3
                // while 2 is open gives 3.
                expanded = expanded == position ? -1 : position;
                // Rebinds every row, so the answer that was open before is hidden as well.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemBean.DataDTOX.DataDTO item) {
        helper.setText(R.id.tv_problem_title, item.getTitle());
        helper.setText(R.id.tv_problem_content, item.getContent());
        // The answer text is always set, and only its visibility depends on the row.
        helper.getView(R.id.tv_problem_content).setVisibility(helper.getAdapterPosition() == expanded ? View.VISIBLE : View.GONE);
    }
}
