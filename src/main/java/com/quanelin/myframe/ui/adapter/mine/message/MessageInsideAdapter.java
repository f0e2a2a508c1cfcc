/*
 * Lists inside messages, keeps their unread count in SPUtils and on the host screen, and opens a
 * tapped message. The count is first taken from the list by unRead, then lowered by one each time
 * open marks an unread item read. Every change goes through showUnRead, which stores the count and
 * then hands it to showUnReadCount, the step subclasses override to show it elsewhere. The public
 * constructor sets the host activity before the first showUnRead, so the tab title gets the count.
 */
package com.quanelin.myframe.ui.adapter.mine.message;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.MessageInsideBean;
import com.quanelin.myframe.bean.parme.MessageReadParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.message.MessageCenterActivity;
import com.quanelin.myframe.ui.widget.CommonDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

/**
 * Inside messages in the tabbed message center. The unread count ("unRead" in SPUtils, which the
 * Mine tab reads for its badge) is taken from the list, shown on the host's tab title, and lowered
 * as messages are opened; opening one shows it whole and tells the server it was read.
 */
public class MessageInsideAdapter extends BaseQuickAdapter<MessageInsideBean.DataDTO, BaseViewHolder> {
    /**
     * Used to build the message dialog and to read the confirm button's string.
     */
    private Context context;
    /**
     * Host whose tab title shows the count; it stays null when the protected constructor is used
     * directly, and then showUnReadCount does nothing.
     */
    private MessageCenterActivity activity;
    /**
     * Lifecycle that the read request is tied to, so the request is disposed with that screen.
     */
    private LifecycleOwner owner;

    public MessageInsideAdapter(int layoutResId, List<MessageInsideBean.DataDTO> data, Context context, MessageCenterActivity activity) {
        // Runs the shared setup first; activity is assigned afterwards, so showUnRead must come
        // after it for the count to reach the tab.
        this(layoutResId, data, context, (LifecycleOwner) activity);
        this.activity = activity;
        showUnRead(unRead(data));
    }

    /** The list and the opening of messages; the subclass shows the unread count once set up. */
    protected MessageInsideAdapter(int layoutResId, List<MessageInsideBean.DataDTO> data, Context context, LifecycleOwner owner) {
        // The protected constructor stores nothing in SPUtils; each public constructor calls
        // showUnRead once its own fields are set.
        super(layoutResId, data);
        this.context = context;
        this.owner = owner;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes getData(), so the tapped bean itself is changed.
                open(getData().get(position));
                // Rebinds only this row so convert hides its dot once open has set is_read to 1.
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Counts items whose is_read is 0; a null list gives 0, and any other value counts as read, so
     * [0, 1, 0] gives 2.
     */
    protected static int unRead(List<MessageInsideBean.DataDTO> data) {
        int unRead = 0;
        if (data != null) {
            for (MessageInsideBean.DataDTO item : data) {
                if (item.getIs_read() == 0) unRead++;
            }
        }
        return unRead;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInsideBean.DataDTO item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_content, item.getContent());
        // The dot is set on every bind, so a recycled row never keeps the dot of an earlier
        // message.
        helper.getView(R.id.item_dot).setVisibility(item.getIs_read() == 0 ? View.VISIBLE : View.GONE);
    }

    private void open(MessageInsideBean.DataDTO item) {
        // Only the first open of an unread item changes the count and calls the server; the dialog
        // below is shown on every tap.
        if (item.getIs_read() == 0) {
            // Marked read locally before the request; both callbacks are empty, so the item stays
            // read whatever the server answers.
            item.setIs_read(1);
            // Lowers the stored count, not the list's: a stored 3 becomes 2, and a stored 0 stays
            // 0 because of the max.
            showUnRead(Math.max(0, SPUtils.getInstance().getInt("unRead", 0) - 1));
            MessageReadParme parme = new MessageReadParme();
            parme.setId(item.getId());
            // Without a Retrofit instance no request is sent, yet the item stays read and the
            // count stays lowered.
            if (RetrofitUtils.getInstance() != null) {
                RetrofitUtils.getInstance().create(ApiService.class).readMessage(parme)
                        .compose(RxSchedulers.io_main())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                        .subscribe(new BaseObserver<BaseModel>() {
                            @Override
                            public void onSuccess(BaseModel model) {
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMsg) {
                            }
                        });
            }
        }
        // The dialog shows the full title and text that the row may show only in part.
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitle(item.getTitle());
        // setSingle(true) with only a positive label; both buttons just dismiss, so opening
        // changes nothing else.
        dialog.setMessage(item.getContent()).setPositive(context.getString(R.string.comfirm)).setSingle(true)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Storing first keeps the SPUtils count and the shown count equal.
     */
    protected void showUnRead(int unRead) {
        SPUtils.getInstance().put("unRead", unRead);
        showUnReadCount(unRead);
    }

    /**
     * Overridable display step; here it reaches the tab title only when the host activity was
     * given.
     */
    protected void showUnReadCount(int unRead) {
        if (activity != null) activity.setUnRead(unRead);
    }
}
