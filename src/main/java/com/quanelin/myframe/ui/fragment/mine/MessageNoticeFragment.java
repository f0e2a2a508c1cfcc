/*
 * Loads the system notices once and shows them in a vertical list. initViewAndData sends the
 * presenter request, sets the layout manager and shows a loading dialog, which both callbacks
 * dismiss. Success builds a new MessageNoticeAdapter from the returned list; a non-zero code
 * toasts the server message instead.
 */
package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.MessageNoticeBean;
import com.quanelin.myframe.ui.adapter.mine.message.MessageNoticeAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.MessageNoticeContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.MessageNoticePresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 * 消息 -系統公告
 */

public class MessageNoticeFragment extends BaseMvpFragment<MessageNoticePresenter> implements MessageNoticeContract.View {
    @Override
    protected int getLayout() {
        return R.layout.fragment_message_notice;
    }



    @BindView(R.id.recycler_notice)
    RecyclerView recyclerNotice;

    @Override
    public void httpCallback(MessageNoticeBean messageNoticeBean) {
        dialogDismiss();
        if (messageNoticeBean.getCode() == 0) {
            // The list lives only in the adapter; the fragment keeps no field for it.
            List<MessageNoticeBean.DataDTO> data = messageNoticeBean.getData();
            MessageNoticeAdapter messageNoticeAdapter = new MessageNoticeAdapter(R.layout.item_messge_notice, data, getActivity());
            recyclerNotice.setAdapter(messageNoticeAdapter);
        } else {
            ToastUtils.showShort(messageNoticeBean.getMsg());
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
        mPresenter.getsystemNotice();
        // The layout manager has to be in place before httpCallback attaches the adapter.
        recyclerNotice.setLayoutManager(new XLinearLayoutManager(getActivity(),XLinearLayoutManager.VERTICAL,false));
        dialogShow();

    }

}
