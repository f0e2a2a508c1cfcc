package com.quanelin.myframe.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;


import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.mine.MessageNoticeFragment;
import com.quanelin.stub.host.AppHost;
import com.quanelin.testing.MineTestBase;

import org.junit.Test;

/** The two-tab message center, opened from the Mine tab's message icon. */
public class MessageCenterActivityTest extends MineTestBase {

    /** Notices: the inside tab carries the unread count; the notices tab lists the system notices. */
    @Test
    public void insideCountAndNotices() throws Exception {
        server.state.remove("mine.messages");
        openMine();
        MessageCenterActivity center = open(R.id.mine_msg, MessageCenterActivity.class);
        assertTrue(AppHost.texts(center).toString(), AppHost.texts(center).containsAll(java.util.List.of("站内信(2)", "系统公告")));
        tab(center, 1);
        View notices = page(center, MessageNoticeFragment.class);
        assertEquals(3, rows(notices, R.id.recycler_notice));
        assertEquals("系统维护公告", text(row(notices, R.id.recycler_notice, 0), R.id.tv_title));
    }
}
