/*
 * Feeds TIMMsgModel.parseCustomMsg messages that each hold one custom element of UTF-8 JSON. The
 * checks show that the numeric "type" field picks the decoded class, and that unknown types and
 * data that is not JSON both give null.
 */
package com.quanelin.im.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quanelin.testing.AppTestBase;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class TIMMsgModelTest extends AppTestBase {
    /** A room message's custom element is decoded into the class its type names; others are skipped. */
    @Test
    public void customMessagesDecodeByType() {
        // Type 1 gives a gift whose fields come from the JSON keys; the fractional vote_number
        // 12.5 shows the value is not truncated.
        CustomMsg gift = TIMMsgModel.parseCustomMsg(message("{\"type\":1,\"prop_name\":\"火箭\",\"num\":3,\"vote_number\":12.5}"));
        assertTrue(gift instanceof CustomMsgGift);
        assertEquals("火箭", ((CustomMsgGift) gift).getProp_name());
        assertEquals(12.5, ((CustomMsgGift) gift).getVote_number(), 0);
        assertTrue(TIMMsgModel.parseCustomMsg(message("{\"type\":7,\"show_num\":5}")) instanceof CustomMsgEndVideo);
        assertTrue(TIMMsgModel.parseCustomMsg(message("{\"type\":107,\"watch_number\":9}")) instanceof CustomMsgViewerJoin);
        // An unlisted type number and plain text both return null rather than throwing.
        assertNull(TIMMsgModel.parseCustomMsg(message("{\"type\":99999}")));
        assertNull(TIMMsgModel.parseCustomMsg(message("hello")));
    }

    /**
     * Puts the JSON bytes in the only element of a new message, so each case differs only in the
     * element's data.
     */
    private static TIMMessage message(String json) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return msg;
    }
}
