package com.quanelin.myframe.ui.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.itingchunyu.badgeview.BadgeTextView;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.MessageInsideBean;
import com.quanelin.myframe.ui.adapter.mine.message.MessageInsideNewAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.MessageInsideContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.MessageInsidePresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 * Message center screen: lists inside messages through MessageInsidePresenter and shows an unread
 * badge on the title.
 */
public class MessageCenterNewActivity extends BaseMvpActivity<MessageInsidePresenter> implements MessageInsideContract.View {

    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.recycler_inside)
    RecyclerView recyclerInside;
    @BindView(R.id.view_dot)
    View viewDot;
    private BadgeTextView mBadgeView;

    private List<MessageInsideBean.DataDTO> data;

    @Override
    protected int getLayout() {
        return R.layout.fragment_message_inside;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText("消息中心");
        mBadgeView = new BadgeTextView(this);
        recyclerInside.setLayoutManager(new XLinearLayoutManager(MessageCenterNewActivity.this, XLinearLayoutManager.VERTICAL, false));
        // The request starts before the loading dialog shows; both the success and the error
        // callback dismiss it.
        mPresenter.getInsideMessage();
        dialogShow();

        // Only a stored value of exactly 0 hides the badge; SPUtils.getInt returns -1 when the key
        // is absent.
        int unRead = SPUtils.getInstance().getInt("unRead");
        if (unRead == 0) {
            mBadgeView.setVisibility(View.GONE);
        } else {
            // The badge is attached to the title only when the count is nonzero.
            mBadgeView.setTargetView(headTitle);
            mBadgeView.setBadgeCount(unRead).setmDefaultTopPadding(10);
        }
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }


    @Override
    public void httpCallback(MessageInsideBean bean) {
        dialogDismiss();
        // Code 0 means success; any other code shows the server message as a toast and leaves the
        // list unchanged.
        if (bean.getCode() == 0) {
            data = bean.getData();
            MessageInsideNewAdapter adapter = new MessageInsideNewAdapter(R.layout.item_messge_notice, data, this, headTitle, mBadgeView);
            recyclerInside.setAdapter(adapter);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpError(String errorMsg) {
        // Errors only close the loading dialog; the user sees no message.
        dialogDismiss();
    }


}
