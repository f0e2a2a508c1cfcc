/*
 * A plain RecyclerView adapter that inflates item_venue_card and shows one card per resource id in
 * images. The face comes from the list, and the back is always back_card_venue. Which side is
 * visible is left to the layout and to whoever flips the card. A click passes the view and the
 * holder's current position to the listener.
 */
package com.quanelin.myframe.ui.adapter.game.djlottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norratia.hjhsstwo.R;

import java.util.List;

/**
 * The card row of the room's card game: each card's face (card_flp) under its back
 * (card_flp_back); a tap goes to the listener with the position.
 */
public class VenueAdapter extends RecyclerView.Adapter<VenueAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<Integer> images;
    private final ItemClickListener listener;

    public VenueAdapter(Context context, List<Integer> images, ItemClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_venue_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both images are set on every bind, so a recycled holder always gets this position's
        // face.
        holder.front.setImageResource(images.get(position));
        holder.back.setImageResource(R.mipmap.back_card_venue);
        // Each bind sets a new listener, replacing the one left from the holder's earlier use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, so it follows moves. For a row being
                    // removed it can be RecyclerView.NO_POSITION, and the listener receives that
                    // -1 unchanged.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return images == null ? 0 : images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView front;
        final ImageView back;

        ViewHolder(View itemView) {
            super(itemView);
            front = itemView.findViewById(R.id.card_flp);
            back = itemView.findViewById(R.id.card_flp_back);
        }
    }
}
