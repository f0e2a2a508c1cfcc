package com.quanelin.myframe.ui.adapter.room;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.VideoListBean;

import java.util.List;

/**
 * One full-screen page per room of the list the room screen was opened with. The room screen
 * binds the page on screen itself (player, overlays, chat) when it settles.
 */
public class RoomMainAdapter extends RecyclerView.Adapter<RoomMainAdapter.ViewHolder> {
    private final Activity activity;
    private final List<VideoListBean.DataDTOX.DataDTO> datas;

    public RoomMainAdapter(Activity activity, List<VideoListBean.DataDTOX.DataDTO> datas) {
        this.activity = activity;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_room_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
