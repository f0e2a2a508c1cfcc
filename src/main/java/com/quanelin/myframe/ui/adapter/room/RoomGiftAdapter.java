/*
 * Fills each cell of the room gift or mount list from a RoomGiftModel and marks the selected cell
 * with a border. bindData sets the icon, tag, name and price text each time a cell is shown. The
 * price comes from the diamond string when it is present, and otherwise from the user's mount
 * status and discount. onUpdateView is a separate hook that only swaps the background by the
 * selected flag, and cell clicks go to the adapter itself.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fanwe.library.adapter.SDSimpleAdapter;
import com.fanwe.library.utils.LogUtil;
import com.fanwe.library.utils.SDViewBinder;
import com.fanwe.library.utils.SDViewUtil;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.room.RoomGiftModel;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomGiftAdapter extends SDSimpleAdapter<RoomGiftModel> {

    private List<RoomGiftModel> mDatas = new ArrayList<RoomGiftModel>();
    private Context mContext;
    private GradientDrawable selectedDrawable;

    /**
     * The context is cast to Activity for the superclass, so any other kind of Context throws
     * ClassCastException here.
     */
    public RoomGiftAdapter(Context context, List<RoomGiftModel> models) {
        super(models, (Activity) context);
        this.mDatas = models;
        this.mContext = context;

    }

    /**
     * A row view can be reused for another model, so the tag, badge and discount views have their
     * visibility set on each bind rather than assumed.
     */
    @Override
    public void bindData(int position, View convertView, ViewGroup parent, RoomGiftModel model) {
        ImageView iv_gift = (ImageView) convertView.findViewById(R.id.iv_gift);
        ImageView iv_much = (ImageView) convertView.findViewById(R.id.tv_is_much);
        TextView tv_gift_name = (TextView) convertView.findViewById(R.id.tv_gift_name);
        TextView tv_price = (TextView) convertView.findViewById(R.id.tv_price);
        TextView tv_expired = (TextView) convertView.findViewById(R.id.tv_expired);
        TextView tv_gift_type = convertView.findViewById(R.id.tv_gift_type);
        ImageView iv_discount = convertView.findViewById(R.id.iv_discount);
        // Gift type 1 shows the 星榜 tag, type 2 shows VIP, and any other value hides the tag.
        if (model.getGift_type() == 1) {
            SDViewUtil.setVisible(tv_gift_type);
            tv_gift_type.setText("星榜");
        } else if (model.getGift_type() == 2) {
            SDViewUtil.setVisible(tv_gift_type);
            tv_gift_type.setText("VIP");
        } else {
            SDViewUtil.setGone(tv_gift_type);
        }
        if (model.getIsMuch() == 1) {
            SDViewUtil.setVisible(iv_much);
        } else {
            SDViewUtil.setGone(iv_much);
        }
        SDViewBinder.setTextView(tv_gift_name, String.valueOf(model.getName()));
        // Hidden first, so only the discounted mount branch below turns it back on.
        iv_discount.setVisibility(View.GONE);
        // An empty diamond string selects the mount path, where the price line depends on the user
        // mount status and the expiry line shows the validity days. A non-empty string is shown as
        // the price, and the expiry line is hidden.
        if (model.getStringDiamonds().length() == 0) {
            tv_expired.setVisibility(View.VISIBLE);
            if (model.getUserMountStatus() == 1) {
                if (model.getDiscount() == 0) {
                    SDViewBinder.setTextView(tv_price, model.getPrice() + "¥");
                    tv_expired.setText("有效期: " + model.getVday() + "天");
                    tv_price.setTextSize(8);
                    iv_discount.setVisibility(View.GONE);
                } else {
                    iv_discount.setVisibility(View.VISIBLE);
                    // Example: price 30 and disPrice 20 give "30¥ /20¥". The spans cover indexes 0
                    // to 3, the length of "30¥", so only the original price is struck through and
                    // grayed, and the rest takes the yellow text color.
                    SpannableString spannableString = new SpannableString(model.getPrice() + "¥ /" + model.getDisPrice() + "¥");
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.gray));
                    spannableString.setSpan(strikethroughSpan, 0, (model.getPrice() + "¥").length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(foregroundColorSpan, 0, (model.getPrice() + "¥").length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tv_price.setTextSize(8);
                    tv_price.setTextColor(mContext.getResources().getColor(R.color.room_msg_color_yellow));
                    SDViewBinder.setTextView(tv_price, spannableString);
                    tv_expired.setText("有效期: " + model.getVday() + "天");
                }

            } else if (model.getUserMountStatus() == 2) {
                SDViewBinder.setTextView(tv_price, "可领取");
                tv_price.setTextSize(8);
                tv_expired.setText("有效期: " + model.getVday() + "天");
            } else if (model.getUserMountStatus() == 3) {
                SDViewBinder.setTextView(tv_price, "可使用");
                tv_price.setTextSize(8);
                tv_expired.setText("有效期: " + model.getVday() + "天");
            } else if (model.getUserMountStatus() == 4) {
                SDViewBinder.setTextView(tv_price, "已使用");
                tv_price.setTextSize(8);
                tv_expired.setText("有效期: " + model.getVday() + "天");
            }
        } else {
            tv_expired.setVisibility(View.GONE);
            SDViewBinder.setTextView(tv_price, model.getStringDiamonds() + "¥");
        }

        // An empty local icon falls back to the icon URL, loaded through the same Glide helper.
        if (model.getIcon().length() == 0) {
            GlideUtils.loadImage(mContext, model.getIconUrl(), iv_gift, 0, null);
        } else {
            GlideUtils.loadImage(mContext, model.getIcon(), iv_gift, 0, null);
        }
        convertView.setOnClickListener(this);
        LogUtil.i(String.valueOf(position));
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        return R.layout.item_room_gift;
    }


    /**
     * Selected cells get the grey border drawable and all other cells have their background
     * cleared, so a recycled view does not keep an earlier selection.
     */
    @Override
    protected void onUpdateView(int position, View convertView, ViewGroup parent, RoomGiftModel model) {
        if (model.isSelected()) {
            SDViewUtil.setBackgroundDrawable(convertView, mContext.getDrawable(R.drawable.border_grey_five));
        } else {
            SDViewUtil.setBackgroundDrawable(convertView, null);
        }
    }

}
