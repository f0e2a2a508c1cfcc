/*
 * Shows CardModel entries as cards and keeps each card's open and selected flags in its model. The
 * screen calls the position methods to pick, unpick, open, close or set a card's face. Each of
 * these looks the card up through at, changes the model and refreshes only that row, so an invalid
 * position does nothing. setAsEnded locks the round until setNewData starts a new one.
 */
package com.quanelin.myframe.ui.adapter.game.djlottery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.CardModel;

import java.util.List;

/**
 * The card row of the card lottery. A closed card shows its back, an open one its face; the
 * picked card is marked. Taps go to the listener until the round has ended.
 */
public class ItemAdapter extends BaseQuickAdapter<CardModel, BaseViewHolder> {

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final ItemClickListener listener;
    /**
     * Read by convert and by the click handler. Only setNewData clears it.
     */
    private boolean ended;

    public ItemAdapter(int layoutResId, Context context, List<CardModel> data, ItemClickListener listener) {
        super(layoutResId, data);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardModel item) {
        // The position is captured at bind time and the click handler reports it, so a row that
        // moves without a rebind reports its old position.
        final int position = helper.getAdapterPosition();
        ImageView front = helper.getView(R.id.item_image);
        ImageView back = helper.getView(R.id.item_image_back);
        View select = helper.getView(R.id.item_select);
        // A zero resource id means no face has been set, and the image view is left unchanged.
        if (item.getImageResourceId() != 0) {
            front.setImageResource(item.getImageResourceId());
        }
        front.setVisibility(item.isOpen() ? View.VISIBLE : View.INVISIBLE);
        back.setVisibility(item.isOpen() ? View.INVISIBLE : View.VISIBLE);
        // Resets the back's Y rotation to 0, so a reused view starts unturned.
        back.setRotationY(0);
        // Once the round has ended no pick mark shows, even if a model still has selected set.
        select.setVisibility(item.isSelected() && !ended ? View.VISIBLE : View.INVISIBLE);
        // After the round ends, closed cards are drawn at half opacity and open cards at full.
        helper.itemView.setAlpha(ended && !item.isOpen() ? 0.5f : 1f);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped after setAsEnded and also when no listener was given.
                if (!ended && listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    private CardModel at(int position) {
        // Returns null for a negative or too-large position, which turns every caller below into a
        // no-op. With five cards, positions 5 and -1 do nothing.
        return position >= 0 && position < getData().size() ? getData().get(position) : null;
    }

    public void setAsSelect(int position) {
        CardModel model = at(position);
        if (model != null) {
            model.setSelected(true);
            notifyItemChanged(position);
        }
    }

    public void setAsUnselect(int position) {
        CardModel model = at(position);
        if (model != null) {
            model.setSelected(false);
            notifyItemChanged(position);
        }
    }

    /**
     * Opening also clears the pick, so an opened card never shows the mark.
     */
    public void setOpen(int position) {
        CardModel model = at(position);
        if (model != null) {
            model.setOpen(true);
            model.setSelected(false);
            notifyItemChanged(position);
        }
    }

    public void setClose(int position) {
        CardModel model = at(position);
        if (model != null) {
            model.setOpen(false);
            model.setSelected(false);
            notifyItemChanged(position);
        }
    }

    /**
     * True when the card at position exists and can still be opened (it is closed).
     */
    public boolean checkIfOpen(int position) {
        CardModel model = at(position);
        return model != null && !model.isOpen();
    }

    /**
     * Sets the face shown once the card is open. An id of 0 is stored, but convert skips it.
     */
    public void setStringSource(int position, int imageResourceId) {
        CardModel model = at(position);
        if (model != null) {
            model.setImageResourceId(imageResourceId);
            notifyItemChanged(position);
        }
    }

    /**
     * Ends the round: no more taps, picks cleared, closed cards dimmed.
     */
    public void setAsEnded() {
        ended = true;
        for (CardModel model : getData()) {
            model.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(List<CardModel> data) {
        // Clears the ended flag before the new data is bound, so the fresh cards can be tapped and
        // are not dimmed.
        ended = false;
        super.setNewData(data);
    }
}
