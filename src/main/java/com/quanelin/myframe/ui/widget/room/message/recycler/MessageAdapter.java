/*
 * Adapter for the room's chat list. Messages are appended with addView or dropped with removeView,
 * each with its matching notify call. Every row is an empty FrameLayout. On bind it is refilled
 * with a view that MessageLayoutInflater builds for that message, and the view gets a click
 * listener that passes the message to RoomMsgClick.
 */
package com.quanelin.myframe.ui.widget.room.message.recycler;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.im.model.CustomMsg;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.ui.widget.room.message.MessageLayoutInflater;
import com.quanelin.myframe.ui.widget.room.message.RoomMsgClick;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's chat lines. Each line is built by MessageLayoutInflater for its message type (the
 * user is passed only for lottery lines, 101); a tap on a line goes to the RoomMsgClick.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private final Activity activity;
    private final Person person;
    private final RoomMsgClick click;
    /**
     * Messages in the order they were added; only addView and removeView change it.
     */
    private final List<CustomMsg> list = new ArrayList<>();

    public MessageAdapter(Activity activity, Person person, RoomMsgClick click) {
        this.activity = activity;
        this.person = person;
        this.click = click;
    }

    public void addView(CustomMsg msg) {
        list.add(msg);
        // The new item is always last, so only that position is announced.
        notifyItemInserted(list.size() - 1);
    }

    public void removeView(int position) {
        // Out-of-range positions are ignored rather than thrown.
        if (position < 0 || position >= list.size()) {
            return;
        }
        list.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is only a container, because the real row layout depends on the message and
        // is built at bind time.
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(container);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CustomMsg msg = list.get(position);
        // A recycled container still holds the previous message's view, so it is emptied first.
        holder.container.removeAllViews();
        // Only messages of type 101 receive the user; every other type gets null.
        View view = new MessageLayoutInflater().initiate(activity, msg, LayoutInflater.from(activity), msg.getType() == 101 ? person : null);
        if (view == null) {
            // When no view is built, the container stays empty and the row shows nothing.
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler may be null, in which case taps do nothing.
                if (click != null) {
                    click.msgClick(msg);
                }
            }
        });
        holder.container.addView(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FrameLayout container;

        ViewHolder(FrameLayout itemView) {
            super(itemView);
            container = itemView;
        }
    }
}
