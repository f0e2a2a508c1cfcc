/*
 * Lists lottery game options with their odds and toggles one option at a time. setCheckId names
 * the id to toggle. The next bind of that item flips its isselect flag, restyles it, and adds it
 * to or removes it from choices_data. Selection state is held on the GamesDTO objects and in
 * choices_data, which getChoiceData returns to the caller. Items whose id differs from checkId are
 * bound with no styling change.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.LotteryOutInitBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseLotteryAdapter extends BaseQuickAdapter<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO, BaseViewHolder> {
    private Context context;
    private List<String> choices = new ArrayList<>();
    /**
     * Empty until setCheckId is called; convert compares it with each item's id.
     */
    private String checkId = "";
    private List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> choices_data = new ArrayList<>();

    public ChooseLotteryAdapter(int i, List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> list, Context context) {
        super(i, list);
        this.context = context;
    }

    /**
     * Removes only the first entry with a matching id and then stops. An id that is not present
     * leaves the list unchanged, and a null str throws at equals.
     */
    private void removeChoice(String str) {
        if (this.choices_data.size() <= 0) {
            return;
        }
        int i = 0;
        while (true) {
            if (i >= this.choices_data.size()) {
                break;
            } else if (str.equals(this.choices_data.get(i).getId())) {
                this.choices_data.remove(i);
                break;
            } else {
                i++;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO gamesDTO) {
        baseViewHolder.setText(R.id.lottery, gamesDTO.getInfo());
        baseViewHolder.setText(R.id.money, gamesDTO.getOdds());
        TextView textView = (TextView) baseViewHolder.getView(R.id.lottery);
        // Every bind of the matching item flips it again. For example, with isselect false one
        // bind sets it true and adds the item; a second bind with the same checkId sets it false
        // and removes it.
        if (this.checkId.equals(gamesDTO.getId())) {
            if (!gamesDTO.isIsselect()) {
                textView.setBackground(this.context.getResources().getDrawable(R.drawable.mine_btn_login));
                textView.setTextColor(this.context.getResources().getColor(com.allen.library.R.color.white));
                gamesDTO.setIsselect(true);
                List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> list = this.choices_data;
                list.add(gamesDTO);
                return;
            }
            textView.setBackground(this.context.getResources().getDrawable(R.drawable.mine_bg));
            textView.setTextColor(this.context.getResources().getColor(R.color.black));
            gamesDTO.setIsselect(false);
            removeChoice(gamesDTO.getId());
        }
    }

    public List<String> getBetIds() {
        return this.choices;
    }

    public List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> getChoiceData() {
        return this.choices_data;
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused at its
     * own position and keeps that position's styling.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    public void setCheckId(String str) {
        this.checkId = str;
    }
}
