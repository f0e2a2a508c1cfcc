/*
 * A plain RecyclerView adapter that inflates item_game_tab and binds each position from the four
 * lists given to the constructor. names sets the number of rows, and the other lists are read at
 * the same index, so the caller keeps them in step. The lists are stored as given, and the caller
 * notifies the adapter after changing them.
 */
package com.quanelin.myframe.ui.adapter.game.djlottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norratia.hjhsstwo.R;

import java.util.List;

/**
 * The score board of the room's card game: per face its name image, its two backgrounds and its
 * score, from four parallel lists.
 */
public class GameTabAdapter extends RecyclerView.Adapter<GameTabAdapter.ViewHolder> {

    private final Context context;
    private final List<Integer> names;
    private final List<Integer> backgrounds;
    private final List<Integer> scoreBackgrounds;
    private final List<String> scores;

    public GameTabAdapter(Context context, List<Integer> names, List<Integer> backgrounds,
                          List<Integer> scoreBackgrounds, List<String> scores) {
        this.context = context;
        this.names = names;
        this.backgrounds = backgrounds;
        this.scoreBackgrounds = scoreBackgrounds;
        this.scores = scores;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setImageResource(names.get(position));
        // backgrounds and scoreBackgrounds are read without a size check, so each needs at least
        // as many entries as names.
        holder.itemView.setBackgroundResource(backgrounds.get(position));
        holder.score.setBackgroundResource(scoreBackgrounds.get(position));
        // scores may be shorter than names. With four names and two scores, positions 2 and 3 show
        // an empty score.
        holder.score.setText(position < scores.size() ? scores.get(position) : "");
    }

    @Override
    public int getItemCount() {
        // A null names list yields no rows, so no list is read at all.
        return names == null ? 0 : names.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView name;
        final TextView score;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.iv_score_name);
            score = itemView.findViewById(R.id.tv_score);
        }
    }
}
