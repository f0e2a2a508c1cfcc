/*
 * Shows a vertical list of activity entries for one id. The id arrives through the fragment
 * arguments, initViewAndData sends it to the presenter, and httpCallback builds the list adapter
 * from the response. Tapping an entry opens AgentWebActivity with the entry's type and an htmlUrl
 * taken from either its content or its url. Both response callbacks call dialogDismiss first.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ActivityListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.adapter.ChessDiscountAdapter;
import com.quanelin.myframe.ui.fragment.action.contract.ChessDiscountContract;
import com.quanelin.myframe.ui.fragment.action.presenter.ChessDiscountPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

public class ChessDiscountFragment extends BaseMvpFragment<ChessDiscountPresenter> implements ChessDiscountContract.View {
    @BindView(R.id.recycler_chess_discount)
    RecyclerView recyclerChessDiscount;
    /**
     * Set by the String constructor, or in onCreate from the "id" argument after recreation. It
     * stays null if neither one provided a value.
     */
    private String id;

    /**
     * This constructor leaves id null until onCreate reads back the id that the String
     * constructor put in the arguments.
     */
    public ChessDiscountFragment() {

    }

    /**
     * The id is stored in the arguments bundle as well as in the field, so onCreate can still read
     * it after the system rebuilds the fragment with the no-argument constructor.
     */
    public ChessDiscountFragment(String id) {
        this.id = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its arguments back, not its fields.
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_chess_discount;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // The request goes out before the layout manager is set. No adapter is attached until a
        // successful response reaches httpCallback.
        GameIdParme parme = new GameIdParme();
        parme.setId(id);
        mPresenter.getActivityList(parme);
        XLinearLayoutManager manager = new XLinearLayoutManager(getActivity(),XLinearLayoutManager.VERTICAL,false);
        recyclerChessDiscount.setLayoutManager(manager);
    }


    @Override
    public void httpCallback(ActivityListBean bean) {
        dialogDismiss();
        // Any code other than 0 leaves the list as it was; the previous adapter, if any, stays in
        // place.
        if (bean.getCode() == 0) {
            List<ActivityListBean.DataDTO> data = bean.getData();
            // Each successful response creates a new adapter and replaces the one before it.
            ChessDiscountAdapter discountAdapter = new ChessDiscountAdapter(R.layout.item_chess_discount, data, getActivity());
            recyclerChessDiscount.setAdapter(discountAdapter);
            // The listener reads from the data list captured for this response, so a position
            // indexes the same list the adapter shows.
            discountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), AgentWebActivity.class);
                    String content = data.get(position).getContent();
                    String url = data.get(position).getUrl();
                    int type = data.get(position).getType();
                    intent.putExtra("type", type);
                    // A type of 0 sends the entry's content as htmlUrl, and every other type sends
                    // its url. For example, type 2 opens the url field. The type itself is also
                    // passed as an extra.
                    if (type == 0) {
                        intent.putExtra("htmlUrl", content);
                    } else {
                        intent.putExtra("htmlUrl", url);
                    }
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void httpError(String msg) {
        // An error only dismisses the dialog. The message is ignored and the current list stays
        // unchanged.
        dialogDismiss();
    }
}
