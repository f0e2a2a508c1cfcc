/*
 * Loads the member profile, fills the form with it, and saves the edited nickname, sex and
 * signature through the presenter. initViewAndData requests the profile. httpMemberCallback fills
 * the views and sets the sex field from the server value. The sex row opens a single-choice dialog
 * that updates both the field and its label. Save sends the nickname, the field value and the
 * signature together, and every request shows the loading dialog until its answer closes it.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.MerberInfo1Bean;
import com.quanelin.myframe.bean.parme.UpdateUserParme;
import com.quanelin.myframe.ui.activity.mine.contract.PersonalDataContract;
import com.quanelin.myframe.ui.activity.mine.presentr.PersonalDataPresenter;
import com.quanelin.myframe.utils.GlideUtils;

/**
 * 个人资料: shows the profile (head, ID, phone) and edits the nickname, sex and signature. After a
 * save the profile is loaded again, so the screen shows what the server kept.
 */
public class PersonalDataActivity extends BaseMvpActivity<PersonalDataPresenter> implements PersonalDataContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_personal_id)
    TextView tvPersonalId;
    @BindView(R.id.tv_personal_phone)
    TextView tvPersonalPhone;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_signature)
    EditText etSignature;
    @BindView(R.id.btn_save)
    TextView btnSave;

    /**
     * 0 unknown, 1 male, 2 female.
     */
    private int sex;

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.personal_data_title));
        mPresenter.getMemberInfo();
        dialogShow();
    }

    @OnClick({R.id.back, R.id.tv_sex, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_sex:
                // The index of the picked item is written straight into sex, so the array's order
                // is the order of the codes. The current value of sex decides which item is
                // checked when the dialog opens.
                String[] sexes = getResources().getStringArray(R.array.personal_sex);
                new AlertDialog.Builder(this)
                        .setSingleChoiceItems(sexes, sex, (dialog, which) -> {
                            sex = which;
                            tvSex.setText(sexes[which]);
                            dialog.dismiss();
                        }).show();
                break;
            case R.id.btn_save:
                String nickName = etNickName.getText().toString().trim();
                // Only the nickname is required. An empty signature is sent as an empty string.
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.showShort(getResources().getString(R.string.personal_input_nick));
                    return;
                }
                UpdateUserParme parme = new UpdateUserParme();
                parme.setNick_name(nickName);
                // Sends whatever sex holds at this moment: the value from the last profile load,
                // or the last choice made in the dialog.
                parme.setSex(sex);
                parme.setSignature(etSignature.getText().toString().trim());
                mPresenter.updateUserInfo(parme);
                dialogShow();
                break;
        }
    }

    @Override
    public void httpCallback(BaseModel baseModel) {
        dialogDismiss();
        ToastUtils.showShort(baseModel.getMsg());
        // The toast shows the server message on success and on failure. Only code 0 reloads the
        // profile.
        if (baseModel.getCode() == 0) {
            mPresenter.getMemberInfo();
        }
    }

    @Override
    public void httpError(String msg) {
        dialogDismiss();
    }

    @Override
    public void httpMemberCallback(MerberInfo1Bean merberInfo1Bean) {
        dialogDismiss();
        if (merberInfo1Bean.getCode() != 0) {
            ToastUtils.showShort(merberInfo1Bean.getMsg());
            return;
        }
        MerberInfo1Bean.DataDTO data = merberInfo1Bean.getData();
        GlideUtils.loadImage(this, data.getHead_img(), ivHead, 0, null);
        tvPersonalId.setText(data.getId());
        // An empty or null phone shows the unbound label instead.
        tvPersonalPhone.setText(TextUtils.isEmpty(data.getPhone()) ? getResources().getString(R.string.setting_unbound) : data.getPhone());
        etNickName.setText(data.getNick_name());
        String[] sexes = getResources().getStringArray(R.array.personal_sex);
        // Values outside the array fall back to 0. With three entries, 2 stays 2 while 5 or -1
        // becomes 0, so sexes[sex] below can never go out of bounds.
        sex = data.getSex() >= 0 && data.getSex() < sexes.length ? data.getSex() : 0;
        tvSex.setText(sexes[sex]);
        etSignature.setText(data.getSignature());
    }

    @Override
    public void httpMemberError(String msg) {
        // Only the dialog closes; the form keeps whatever it already held.
        dialogDismiss();
    }
}
