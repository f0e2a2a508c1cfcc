package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.PersonalReportBean;
import com.quanelin.myframe.bean.parme.BettingRecordParme;

/**
 * One personal report tab: the totals of a game type over a time range.
 */
public interface PersonalReportFragmentContract {

    interface Presenter {
        void getPersonalReport(BettingRecordParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(PersonalReportBean personalReportBean);
        void httpError(String msg);
    }

}
