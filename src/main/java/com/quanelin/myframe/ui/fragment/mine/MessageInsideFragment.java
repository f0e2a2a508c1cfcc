/*
 * Loads the user's in-site messages when the view is set up and shows them in a vertical list.
 * initViewAndData sets the layout manager, asks the presenter for the messages and shows a loading
 * dialog, which httpCallback or httpError then dismisses. On success a new MessageInsideAdapter is
 * built from the returned list and given the host activity cast to MessageCenterActivity.
 */
package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.MessageInsideBean;
import com.quanelin.myframe.ui.activity.message.MessageCenterActivity;
import com.quanelin.myframe.ui.adapter.mine.message.MessageInsideAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.MessageInsideContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.MessageInsidePresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 *  消息——站内信
 */
public class MessageInsideFragment extends BaseMvpFragment<MessageInsidePresenter> implements MessageInsideContract.View {
    @Override
    protected int getLayout() {
        return R.layout.fragment_message_inside;
    }
    @BindView(R.id.recycler_inside)
    RecyclerView recyclerInside;
    private List<MessageInsideBean.DataDTO> data;
    @Override
    public void httpCallback(MessageInsideBean messageInsideBean) {
        dialogDismiss();
        if (messageInsideBean.getCode() == 0) {
            data = messageInsideBean.getData();
            // The cast requires the host to be a MessageCenterActivity, or it throws
            // ClassCastException. Each success replaces any earlier adapter with a new one.
            MessageInsideAdapter messageInsideAdapter = new MessageInsideAdapter(R.layout.item_messge_notice, data, getActivity(),(MessageCenterActivity) getActivity());
            recyclerInside.setAdapter(messageInsideAdapter);

        } else {
            ToastUtils.showShort(messageInsideBean.getMsg());
        }
    }

    @Override
    public void httpError(String s) {
        dialogDismiss();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        recyclerInside.setLayoutManager(new XLinearLayoutManager(getActivity(),XLinearLayoutManager.VERTICAL,false));
        mPresenter.getInsideMessage();
        dialogShow();
    }

}
