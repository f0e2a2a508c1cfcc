/*
 * Shows the current VIP level and three reward amounts, and lets the user claim each reward.
 * initViewAndData reads the level and points from the hosting VipCenterActivity, fills the header
 * texts and asks the presenter for the privilege data. httpCallback then fills the amounts for the
 * current level and sets each claim button's look and clickability from its status. A button click
 * sends a claim with a type code through the shared VipCheckParme, and a successful claim requests
 * the privilege data again so the buttons show their new state.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.VipInfoBean;
import com.quanelin.myframe.bean.parme.VipCheckParme;
import com.quanelin.myframe.ui.activity.vip.VipCenterActivity;
import com.quanelin.myframe.ui.fragment.mine.contract.VipPrivilegeContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.VipPrivilegePresenter;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class VipPrivilegeFragment extends BaseMvpFragment<VipPrivilegePresenter> implements VipPrivilegeContract.View {

    @BindView(R.id.vip_tv_jinji)
    TextView vipTvJinji;
    @BindView(R.id.btn_jinji)
    TextView btnJinji;
    @BindView(R.id.vip_tv_week)
    TextView vipTvWeek;
    @BindView(R.id.btn_week)
    TextView btnWeek;
    @BindView(R.id.vip_tv_mouth)
    TextView vipTvMouth;
    @BindView(R.id.btn_mouth)
    TextView btnMouth;
    @BindView(R.id.vip)
    TextView vip;
    @BindView(R.id.vip_contetn)
    TextView vipContetn;
    @BindView(R.id.tv_vip_leve)
    TextView tv_vip_leve;
    /**
     * Level and points are copied from the host activity once, in initViewAndData; vipLevel also
     * selects which reward row httpCallback shows.
     */
    private int vipLevel;
    private double level_integral, next_level_integral;
    /**
     * Reused for every claim; only its type is changed before each request.
     */
    private VipCheckParme vipCheckParme;
    private VipCenterActivity cneter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_vip_privilege;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        vipCheckParme = new VipCheckParme();
        // The cast requires the host to be a VipCenterActivity; any other host throws
        // ClassCastException here.
        cneter = (VipCenterActivity) getActivity();
        vipLevel = cneter.getVip();
        level_integral = cneter.getLevel_integral();
        next_level_integral = cneter.getNext_level_integral();
        tv_vip_leve.setText(getResources().getString(R.string.vip)+vipLevel);
        vip.setText(vipLevel + "");
        // The next level is derived as vipLevel + 1, so at level 2 the text names level 3. The
        // double points value is concatenated in Java's default form, for example 500.0.
        vipContetn.setText(getResources().getString(R.string.vip_cpntent) + next_level_integral +
                getResources().getString(R.string.vip_content2) + (vipLevel + 1));
        // The dialog shown after the request is dismissed by httpCallback or httpError.
        mPresenter.getVipPrivilege();
        dialogShow();
    }



    @Override
    public void httpError(String error) {
        dialogDismiss();
    }




    @Override
    public void httpCallback(VipInfoBean vipInfoBean) {
        dialogDismiss();
        if (vipInfoBean.getCode() == 0) {
            List<VipInfoBean.DataDTO.VipSetListDTO> vipSetList = vipInfoBean.getData().getVipSetList();
            // Each pass writes the same row, index vipLevel - 1, so level 1 reads the first entry.
            // vipLevel must lie between 1 and the list size or get throws, and an empty list
            // leaves the amounts untouched.
            for (int i = 0; i < vipSetList.size(); i++) {
                vipTvJinji.setText(CommonUtil.double2Str(Double.valueOf(vipSetList.get(vipLevel - 1).getJjcj())));
                vipTvWeek.setText(CommonUtil.double2Str(Double.valueOf(vipSetList.get(vipLevel - 1).getZfl())));
                vipTvMouth.setText(CommonUtil.double2Str(Double.valueOf(vipSetList.get(vipLevel - 1).getYfl())));
            }
            int jjcj_status = vipInfoBean.getData().getJjcj_status();
            int zf_status = vipInfoBean.getData().getZfl_status();
            int yf_status = vipInfoBean.getData().getYfl_status();
            // Each status goes through getBtnStatus, which sets the matching claim button's text,
            // background and clickability.
            getBtnStatus(jjcj_status,btnJinji);
            getBtnStatus(zf_status,btnWeek);
            getBtnStatus(yf_status,btnMouth);
        }else {
            // A nonzero code only shows the server message and leaves the buttons as they were.
            ToastUtils.showShort(vipInfoBean.getMsg());
        }
    }

    @OnClick({R.id.btn_jinji, R.id.btn_mouth, R.id.btn_week})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_jinji:
                // Claim type codes sent to the presenter are 1 for btn_jinji, 3 for btn_mouth and
                // 2 for btn_week.
                vipCheckParme.setType(1);
                mPresenter.getVipReward(vipCheckParme);
                break;
            case R.id.btn_mouth:
                vipCheckParme.setType(3);
                mPresenter.getVipReward(vipCheckParme);
                break;
            case R.id.btn_week:
                vipCheckParme.setType(2);
                mPresenter.getVipReward(vipCheckParme);
                break;
        }
    }

    @Override
    public void httpVipCheckCallback(BaseModel baseModel) {
        dialogDismiss();
        if(baseModel.getCode() == 0){
            ToastUtils.showShort(baseModel.getMsg());
            // After a successful claim the privilege data is requested again, so the claimed
            // button switches to its new status.
            mPresenter.getVipPrivilege();
            dialogShow();
        }else {
            ToastUtils.showShort(baseModel.getMsg());
        }

    }

    @Override
    public void httpVipCheckError(String error) {
        dialogDismiss();
    }

    /**
     *
     * @param status  0 不可领取 1未领取 2已领取
     */
    private void getBtnStatus(int status,TextView textView){
        // A status other than 0, 1 or 2 leaves the button's text, background and clickability
        // unchanged. Only status 1 makes the button clickable and gives it the orange-to-red
        // background.
        switch (status){
            case 0:
                textView.setText(getResources().getString(R.string.bklq));
                textView.setBackground(getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
                textView.setClickable(false);
                break;
            case 1:
                textView.setText(getResources().getString(R.string.wlq));
                textView.setBackground(getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
                textView.setClickable(true);
                break;
            case 2:
                textView.setText(getResources().getString(R.string.ylq));
                textView.setBackground(getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
                textView.setClickable(false);
                break;
        }
    }
}
