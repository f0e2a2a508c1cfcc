package com.quanelin.myframe.ui.widget.room;

/**
 * A bottom panel of the room whose height follows its content or fills the space given to it.
 */
public interface IRoomPrivateChatMoreView {
    void setHeightWrapContent();

    void setHeightMatchParent();
}
