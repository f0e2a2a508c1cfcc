/*
 * Lists the games of one category in a four-column grid and starts the one the user picks. The
 * parent's arguments give the category id and a layout type. initViewAndData sends the id to the
 * presenter, and httpCallback builds the adapter, the span rule for that type and the click
 * handler. A click either opens a native lottery screen directly, or posts a join request on a
 * background thread and opens the returned URL in a web screen. The loading dialog shown on click
 * is dismissed in each callback and error branch of that request.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.norratia.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.http.HttpCommonInterceptor;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.adapter.game.GameTypeAdapter;
import com.quanelin.myframe.ui.fragment.game.contract.GameFollowContract;
import com.quanelin.myframe.ui.fragment.game.presenter.GameFollowPresenter;
import com.quanelin.myframe.ui.widget.GridSpaceItemDecorationNew;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class GameFollowFragment extends BaseMvpFragment<GameFollowPresenter> implements GameFollowContract.View {

    @BindView(R.id.recycler_hot_follow)
    RecyclerView recyclerHotFollow;
    private String total_account;
    private GameIdParme gameIdParme;
    String id;
    private int type;
    private GridLayoutManager gridLayoutManager;
    /**
     * Set by each click on an item that is not under maintenance, and read later by the join
     * callbacks to pick the web screen, so they see the value of the latest click.
     */
    int platform_id = 0;
    /**
     * Request body for join_game; it is reused across clicks and only its id is replaced.
     */
    GameIdParme gameId;
    /**
     * Built in initViewAndData and passed to the join request.
     */
    OkHttpClient okHttpClient;

    @Override
    protected int getLayout() {
        return R.layout.fragment_hot_follow;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // The keys match the bundle GameFragment.getFragment fills, so arguments must be set
        // before this runs.
        id = getArguments().getString("id");
        getArguments().getString("name");
        type = getArguments().getInt("type");

        // Adds HttpCommonInterceptor and 10-second connect and read timeouts; initClient also
        // makes this client the one OkHttpUtils uses.
        okHttpClient = new OkHttpClient.Builder().
                addInterceptor(new HttpCommonInterceptor()).
                connectTimeout(10000L, TimeUnit.MILLISECONDS).
                readTimeout(10000L, TimeUnit.MILLISECONDS).
                build();
        OkHttpUtils.initClient(okHttpClient);
        gameIdParme = new GameIdParme();
        gameId = new GameIdParme();
        gameIdParme.setId(id);
        // The list request goes out before the grid is set up; the adapter and span rule are
        // attached only once httpCallback gets data.
        mPresenter.getGameList(gameIdParme);
        gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        GridSpaceItemDecorationNew gridSpaceItemDecoration = new GridSpaceItemDecorationNew(10, true);
        recyclerHotFollow.addItemDecoration(gridSpaceItemDecoration.setNoShowSpace(0,0));
        recyclerHotFollow.setLayoutManager(gridLayoutManager);
    }


    @Override
    public void httpCallback(GameListBean bean) {
        // A null bean or a non-zero code leaves the grid empty, with the dialog already dismissed.
        dialogDismiss();
        if (bean != null) {
            if (bean.getCode() == 0) {
                List<GameListBean.DataDTO> data = bean.getData();
                for (int i = 0; i < data.size(); i++) {
                    // Every item gets the fragment's type, so all items on this page share one
                    // item type.
                    data.get(i).setItemType(type);
                }
                GameTypeAdapter adapter = null;
                adapter = new GameTypeAdapter(data, getActivity());
                recyclerHotFollow.setAdapter(adapter);

                // With 4 columns: for types 1 and 4, positions 0 and 1 fill a row and the rest
                // take 2 cells, two per row; types 0, 2 and 6 take 1 cell, four per row; for type
                // 5 only position 0 fills a row and the rest take 2; any other type puts one item
                // per row.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (type == 1 || type == 4) {
                            return ((position == 0 || position == 1)) ? gridLayoutManager.getSpanCount() : 2;
                        } else if (type == 0 || type == 2 || type == 6) {
                            return 1;
                        } else if (type == 5) {
                            return position == 0 ? gridLayoutManager.getSpanCount() : 2;
                        } else {
                            return gridLayoutManager.getSpanCount();
                        }
                    }
                });
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Items flagged is_wh == 1 only show a maintenance toast and open nothing.
                        if (data.get(position).getIs_wh() == 1) {
                            ToastUtils.showShort("该游戏正在维护,请选择其他游戏");
                        } else {
                            platform_id = data.get(position).getPlatform_id();
                            // platform_id 4 opens a native screen with no join request: kind_id
                            // "2001" goes to GameBaccaratActivity, and any other kind_id is parsed
                            // as an int for OriginalLotteryActivity, so it must be numeric.
                            if (platform_id == 4) {
                                Intent intent;
                                if (data.get(position).getKind_id().equals("2001")) {
                                    intent = new Intent(getActivity(), GameBaccaratActivity.class);
                                } else {
                                    //原彩
                                    intent = new Intent(getActivity(), OriginalLotteryActivity.class);
                                    intent.putExtra("kind_id", Integer.parseInt(data.get(position).getKind_id()));
                                    intent.putExtra("name",data.get(position).getName());
                                }
                                startActivity(intent);
                            } else {
                                // Other platforms need a join URL from the server: the item id
                                // goes into the shared gameId, the dialog is shown, and the
                                // request starts off the main thread.
                                gameId.setId(data.get(position).getId());
                                dialogShow();
                                new Thread(() -> joinGame()).start();
                            }
                        }
                    }

                    public void joinGame() {
                        try {
                            // The URL is the base URL stored in SPUtils under
                            // Contants.BASE_URL_KEY plus the join_game path; if nothing is stored,
                            // the path is used alone. The body is gameId serialized as JSON.
                            Call call = new GameCalling().run(new Gson().toJson(gameId), SPUtils.getInstance().getString(Contants.BASE_URL_KEY, "") + "/platform-ns/v1.0/join_game", okHttpClient);
                            // A null Call means nothing was sent, so the dialog is dismissed in
                            // the else branch.
                            if(call != null){
                                call.enqueue(new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        e.printStackTrace();
                                        dialogDismiss();
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        // Dismissed before parsing so the dialog closes for both
                                        // success and error codes.
                                        dialogDismiss();
                                        if (response.isSuccessful() && response.body() != null) {
                                            // body().string() consumes the body, so it can be read
                                            // only once.
                                            GameJoinBean joinBean = new Gson().fromJson(response.body().string(), GameJoinBean.class);
                                            if (joinBean.getCode() == 0) {
                                                // The response arrives on an OkHttp thread, possibly
                                                // after the fragment has left its activity; with no
                                                // activity, nothing is started.
                                                Activity activity = getActivity();
                                                if (activity == null) {
                                                    return;
                                                }
                                                Intent intent;
                                                // platform_id 5 opens WebViewActivity and other
                                                // platforms open AgentWebActivity; both get the URL
                                                // from data and the platform id.
                                                if (platform_id == 5) {
                                                    intent = new Intent(activity, WebViewActivity.class);
                                                } else {
                                                    intent = new Intent(activity, AgentWebActivity.class);
                                                }

                                                intent.putExtra("url", joinBean.getData());
                                                intent.putExtra("platform_id", platform_id);
                                                activity.startActivity(intent);
                                            } else {
                                                ToastUtils.showShort(joinBean.getMsg());
                                            }
                                        }
                                        response.close();
                                    }
                                });
                            }else{
                                dialogDismiss();
                            }
                        } catch (NullPointerException | IOException e) {
                            dialogDismiss();
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
    }

    //h5平台
    @Override
    public void httpJoinGameCallback(GameJoinBean joinBean) {
        // Handles a join result delivered through the presenter, choosing the screen the same way
        // as the inline request.
        dialogDismiss();
        if (joinBean.getCode() == 0) {
            Intent intent;
            if (platform_id == 5) {
                intent = new Intent(getActivity(), WebViewActivity.class);
            } else {
                intent = new Intent(getActivity(), AgentWebActivity.class);
            }

            intent.putExtra("url", joinBean.getData());
            intent.putExtra("platform_id", platform_id);
            startActivity(intent);
        } else {
            ToastUtils.showShort(joinBean.getMsg());
        }
    }

    @Override
    public void httpJoinGameError(String error) {
        // A join error only closes the dialog; no message is shown.
        dialogDismiss();
    }
}
