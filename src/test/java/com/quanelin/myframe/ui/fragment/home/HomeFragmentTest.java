/*
 * Robolectric tests of two entries on the home tab (index 0): the customer-service icon, which
 * leads to a channel list and then a chat web page, and the search box, which leads to a room
 * search. Each step clicks a view and reads the started intent through nextStarted. Where the next
 * screen matters, the test starts that activity with the same intent.
 */
package com.quanelin.myframe.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.ui.activity.mine.CustomerServiceActivity;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.testing.HomeTestBase;

import org.junit.Test;

public class HomeFragmentTest extends HomeTestBase {
    /** The service icon lists the service channels; a channel opens its chat page. */
    @Test
    public void customerServiceOpensAChannelPage() throws Exception {
        openMain(0);
        click(find(HomeFragment.class).customer);
        Intent intent = nextStarted();
        // The icon must start the channel list screen; the same intent is then used to start it
        // for real.
        assertEquals(CustomerServiceActivity.class.getName(), started(intent));
        CustomerServiceActivity service = start(CustomerServiceActivity.class, intent);
        idle(1500);
        RecyclerView channels = service.findViewById(R.id.recycler_customer);
        // Three channels are expected once the list has loaded.
        assertEquals(3, channels.getAdapter().getItemCount());
        // The channel shows its icon from the server, not the list's stand-in picture.
        android.widget.ImageView icon = row(channels, 1).findViewById(R.id.custom_icon);
        // waitFor keeps checking, up to the 5000 limit, until the icon's drawable is set and was
        // not created from game_bg1.
        assertTrue(waitFor(() -> icon.getDrawable() != null && shadowOf(icon.getDrawable()).getCreatedFromResId() != R.mipmap.game_bg1, 5000));
        click(row(channels, 1));
        Intent chat = nextStarted();
        // The chat address comes from the channel at row 1 and is passed as custom_url.
        assertEquals(server.baseUrl() + "/h5/kefu/2", chat.getStringExtra("custom_url"));
        CustomerWebViewActivity page = start(CustomerWebViewActivity.class, chat);
        assertEquals(server.baseUrl() + "/h5/kefu/2", shadowOf(webIn(page.findViewById(R.id.lin_web))).getLastLoadedUrl());
        // The page it loads is there to be read.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "/h5/kefu/2").openConnection()).getResponseCode());
    }

    /** The search finds the rooms whose anchor or title has the words; a result opens its room. */
    @Test
    public void liveSearchFindsRooms() throws Exception {
        openMain(0);
        click(find(HomeFragment.class).serch_layout);
        LiveSerchActivity search = start(LiveSerchActivity.class, nextStarted());
        TextView go = search.findViewById(R.id.tv_serch);
        // An empty search is refused with a toast.
        click(go);
        assertEquals("请输入搜索内容", toast());
        ((EditText) search.findViewById(R.id.et_serch)).setText("夜猫子");
        click(go);
        idle(1500);
        RecyclerView results = search.findViewById(R.id.recycler_serch);
        // Two rooms match the words.
        assertEquals(2, results.getAdapter().getItemCount());
        click(row(results, 1));
        Intent room = nextStarted();
        assertEquals(RoomMainActivity.class.getName(), started(room));
        // Rooms opened from search get cate -2, and the room's record is passed as a Serializable
        // extra.
        assertEquals(-2, room.getIntExtra("cate", 0));
        assertEquals("夜猫子14", ((VideoListBean.DataDTOX.DataDTO) room.getSerializableExtra("record")).getHostName());
        ((EditText) search.findViewById(R.id.et_serch)).setText("没有这个主播");
        click(go);
        idle(1500);
        assertEquals("暂无搜索结果", toast());
        // The same results list is reused, so a search with no match must clear the rows shown
        // earlier.
        assertEquals(0, results.getAdapter().getItemCount());
    }
}
