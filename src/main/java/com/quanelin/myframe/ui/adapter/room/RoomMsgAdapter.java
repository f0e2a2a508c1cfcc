/*
 * Feeds live-room chat messages to a RecyclerView and picks a view holder class from each
 * CustomMsg's type code. Each holder builds its own text when bound, so the adapter's bind hook
 * adds nothing. Most types share the text-row layout, and system-style types use the system
 * layout.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.app.Activity;
import android.view.ViewGroup;

import com.fanwe.library.adapter.SDRecyclerAdapter;
import com.fanwe.library.adapter.viewholder.SDRecyclerViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.ui.adapter.room.viewholder.MsgGiftViewerViewHolder;
import com.quanelin.myframe.ui.adapter.room.viewholder.MsgPopHolder;
import com.quanelin.myframe.ui.adapter.room.viewholder.MsgProViewerJoinViewHolder;
import com.quanelin.myframe.ui.adapter.room.viewholder.MsgRoomLotteryViewHolder;
import com.quanelin.myframe.ui.adapter.room.viewholder.MsgRoomSystemViewHolder;
import com.quanelin.myframe.ui.adapter.room.viewholder.MsgTextViewHolder;

public class RoomMsgAdapter extends SDRecyclerAdapter<CustomMsg> {
    private Activity activity;
    private Person mPerson;

    public RoomMsgAdapter(Activity activity, Person person) {
        super(activity);
        this.activity = activity;
        this.mPerson = person;
    }

    /**
     * Ids equal positions, so an id names a slot rather than a message and changes when items are
     * inserted before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * The message type code becomes the view type, which onCreateVHolder matches against its case
     * labels.
     */
    @Override
    public int getItemViewType(int position) {
        return (int) getData(position).getType();
    }

    /**
     * Types 108 and 14 both get the system holder. Type 101 also receives the current person so
     * the lottery row can recognise the user's own results. A type with no case returns null.
     */
    @Override
    public SDRecyclerViewHolder<CustomMsg> onCreateVHolder(ViewGroup parent, int viewType) {
        SDRecyclerViewHolder<CustomMsg> holder = null;
        switch (viewType) {
            case 0://聊天
                holder = new MsgTextViewHolder(inflate(R.layout.item_room_msg_text, parent), activity);
                break;
            case 1://礼物
                holder = new MsgGiftViewerViewHolder(inflate(R.layout.item_room_msg_text, parent), activity);
                break;
            case 2:
                holder = new MsgPopHolder(inflate(R.layout.item_room_msg_text, parent), activity);
                break;
            case 108://系统消息
                holder = new MsgRoomSystemViewHolder(inflate(R.layout.item_room_msg_system, parent), activity);
                break;
            case 14:
                holder = new MsgRoomSystemViewHolder(inflate(R.layout.item_room_msg_system, parent), activity);
                break;
            case 101://彩票
                holder = new MsgRoomLotteryViewHolder(inflate(R.layout.item_room_msg_text, parent), activity, mPerson);
                break;
            case 107://进场用户
                holder = new MsgProViewerJoinViewHolder(inflate(R.layout.item_room_msg_text, parent), activity);
                break;

        }

        return holder;
    }

    /**
     * Left empty; content is built by each holder's own onBindData.
     */
    @Override
    public void onBindData(SDRecyclerViewHolder<CustomMsg> holder, int position, CustomMsg model) {


    }


}
