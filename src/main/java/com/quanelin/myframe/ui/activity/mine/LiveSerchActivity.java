/*
 * Searches live rooms by a typed condition and shows the results in a two-column grid. A tap on
 * search checks the trimmed text, builds a VideoParme for page 1 with 20 items, and passes it to
 * the presenter; the answer returns in httpCallback. The adapter is created on the first
 * successful answer and reused after that. Each answer sets a fresh item-click listener that opens
 * RoomMainActivity with the tapped position, the whole response and the current list. The grid
 * never loads a second page.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.ui.activity.mine.contract.LiveSerchContract;
import com.quanelin.myframe.ui.activity.mine.presentr.LiveSerchPresenter;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.adapter.home.HomeLotteryLiveAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Live search: rooms whose anchor or title matches the typed condition, in the same grid as the
 * home page. A room opens in RoomMainActivity.
 */
public class LiveSerchActivity extends BaseMvpActivity<LiveSerchPresenter> implements LiveSerchContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_serch)
    EditText etSerch;
    @BindView(R.id.tv_serch)
    TextView tvSerch;
    @BindView(R.id.recycler_serch)
    RecyclerView recyclerSerch;

    /**
     * Null until the first successful search. Later searches replace its data instead of creating
     * a new adapter.
     */
    private HomeLotteryLiveAdapter homeLotteryLiveAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_live_serch;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // No adapter is set here, so the grid stays empty until a search answers.
        recyclerSerch.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @OnClick({R.id.back, R.id.tv_serch})
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.tv_serch) {
            String condition = etSerch.getText().toString().trim();
            // A blank entry, or one of only spaces, is refused with a toast and no request is
            // sent.
            if (TextUtils.isEmpty(condition)) {
                ToastUtils.showShort(getResources().getString(R.string.qsrssnr));
                return;
            }
            VideoParme videoParme = new VideoParme();
            videoParme.setCondition(condition);
            // Each search asks only for page 1 with a size of 20.
            videoParme.setPage_num(1);
            videoParme.setPage_size(20);
            mPresenter.getVideoList(videoParme, this);
        }
    }

    @Override
    public void httpCallback(VideoListBean videoListBean) {
        if (videoListBean.getCode() != 0) {
            ToastUtils.showShort(videoListBean.getMsg());
            return;
        }
        List<VideoListBean.DataDTOX.DataDTO> data = videoListBean.getData().getData();
        // An empty result still falls through. After the toast, the list still replaces the
        // previous results, so earlier rooms disappear from the grid.
        if (data == null || data.isEmpty()) {
            ToastUtils.showShort(getResources().getString(R.string.zwssjg));
        }
        if (homeLotteryLiveAdapter == null) {
            homeLotteryLiveAdapter = new HomeLotteryLiveAdapter(R.layout.item_lottery_live, data, this);
            recyclerSerch.setAdapter(homeLotteryLiveAdapter);
        } else {
            homeLotteryLiveAdapter.setNewData(data);
        }
        // The listener is set again on every answer. The new one captures this answer's
        // videoListBean, so the room screen gets the response that filled the grid.
        homeLotteryLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(LiveSerchActivity.this, RoomMainActivity.class);
                intent.putExtra("pos", position);
                intent.putExtra("videoListBean", videoListBean);
                // -2: the room screen loads no further pages for search results.
                intent.putExtra("cate", -2);
                // The tapped room and the full list are both sent, and pos gives the index of the
                // room within that list. Both casts need the adapter's items and list to be
                // Serializable.
                intent.putExtra("record", (Serializable) homeLotteryLiveAdapter.getData().get(position));
                intent.putExtra("records", (Serializable) homeLotteryLiveAdapter.getData());
                startActivity(intent);
            }
        });
    }

    @Override
    public void httpError(String msg) {

    }
}
