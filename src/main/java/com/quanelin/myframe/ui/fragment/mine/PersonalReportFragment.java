/*
 * Shows a member's bet count, total bet, valid bet and profit for one game type over a chosen time
 * range. initViewAndData builds a single BettingRecordParme holding the game type from the "type"
 * argument, then selects today. Each of the three range buttons goes through select(), which
 * restyles the buttons, writes the range into that same parme and asks the presenter again. The
 * reply lands in httpCallback, which fills the four figures or toasts the server message.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.PersonalReportBean;
import com.quanelin.myframe.bean.parme.BettingRecordParme;
import com.quanelin.myframe.ui.fragment.mine.contract.PersonalReportFragmentContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.PersonalReportFragmentPresenter;
import com.quanelin.myframe.utils.CommonUtil;

/**
 * One personal report tab: the totals of the game type given as the "type" argument for today,
 * yesterday or the last month.
 */
public class PersonalReportFragment extends BaseMvpFragment<PersonalReportFragmentPresenter> implements PersonalReportFragmentContract.View {

    /**
     * The three range buttons; select() styles them as a group, so the chosen one is highlighted
     * and the other two are not.
     */
    @BindView(R.id.tv_report_today)
    TextView tvReportToday;
    @BindView(R.id.tv_report_yesterday)
    TextView tvReportYesterday;
    @BindView(R.id.tv_report_month)
    TextView tvReportMonth;
    /**
     * Only httpCallback writes these four, so they keep their last values until a successful
     * reply.
     */
    @BindView(R.id.tv_report_count)
    TextView tvReportCount;
    @BindView(R.id.tv_report_bet)
    TextView tvReportBet;
    @BindView(R.id.tv_report_valid)
    TextView tvReportValid;
    @BindView(R.id.tv_report_profit)
    TextView tvReportProfit;

    /**
     * Created once and reused by every request; select() changes only its time range, so the game
     * type set at start stays.
     */
    private BettingRecordParme parme;

    @Override
    protected int getLayout() {
        return R.layout.fragment_personal_report;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        parme = new BettingRecordParme();
        // Without arguments the game type is passed as null instead of being read from a missing
        // bundle.
        parme.setGame_type_id(getArguments() == null ? null : getArguments().getString("type"));
        select(tvReportToday, "today");
    }

    @OnClick({R.id.tv_report_today, R.id.tv_report_yesterday, R.id.tv_report_month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_report_today:
                select(tvReportToday, "today");
                break;
            case R.id.tv_report_yesterday:
                select(tvReportYesterday, "yesterday");
                break;
            case R.id.tv_report_month:
                select(tvReportMonth, "month");
                break;
        }
    }

    /**
     * Clicking the button already chosen still sends a fresh request. Example: choosing yesterday
     * marks it selected with white text on the login background, sets the other two to grey on the
     * unshape background, sets the range to "yesterday" and calls the presenter.
     */
    private void select(TextView chosen, String time) {
        for (TextView tv : new TextView[]{tvReportToday, tvReportYesterday, tvReportMonth}) {
            tv.setSelected(tv == chosen);
            tv.setTextColor(getResources().getColor(tv == chosen ? R.color.white : R.color.color_auxiliary_fond_grey));
            tv.setBackground(getResources().getDrawable(tv == chosen ? R.drawable.mine_btn_login : R.drawable.mine_btn_unlogin_unshape));
        }
        parme.setEnumReqTime(time);
        mPresenter.getPersonalReport(parme);
    }

    @Override
    public void httpCallback(PersonalReportBean personalReportBean) {
        // A non-zero code or missing data shows the message as a toast and leaves the old figures
        // on screen.
        if (personalReportBean.getCode() != 0 || personalReportBean.getData() == null) {
            ToastUtils.showShort(personalReportBean.getMsg());
            return;
        }
        PersonalReportBean.DataDTO data = personalReportBean.getData();
        // The count goes through String.valueOf, the three amounts through CommonUtil.double2Str.
        tvReportCount.setText(String.valueOf(data.getBet_count()));
        tvReportBet.setText(CommonUtil.double2Str(data.getAll_bet()));
        tvReportValid.setText(CommonUtil.double2Str(data.getValid_bet()));
        tvReportProfit.setText(CommonUtil.double2Str(data.getProfit()));
    }

    @Override
    public void httpError(String msg) {
    }
}
