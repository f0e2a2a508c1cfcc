/*
 * Shows child fragments in frameLayout, switching between them with the rg_main radio group. Only
 * a WithdrawalCardFragment is created, and every checked id leads to position 0. initViewAndData
 * builds the list and sets the listener, then checks the first button, and that check shows the
 * first child. switchFragment hides the current child and adds or shows the next one, keeping the
 * current child in tempFragment.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalMoneyFragment extends BaseMvpFragment {
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;

    /**
     * This list holds the children by position, and getFragment casts the item back to Fragment.
     */
    private List fragments;
    private Fragment tempFragment;
    private int position = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_withdrawal_money;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        // The listener has to be set before the first button is checked. Otherwise that check
        // would not call switchFragment, and no child would appear.
        initFragment();
        initListener();
        ((RadioButton) rgMain.getChildAt(0)).setChecked(true);
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        WithdrawalCardFragment cardFragment = new WithdrawalCardFragment();
        fragments.add(cardFragment);

    }

    private void initListener() {
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        position = 0;
                        break;
                    default:
                        position = 0;
                        break;
                }
                Fragment to = getFragment(position);
                switchFragment(tempFragment, to);
            }
        });
    }

    private void switchFragment(Fragment from, Fragment to) {
        // Choosing the child already shown does nothing. tempFragment changes before the null
        // check, so a null target is recorded as current too.
        if (tempFragment != to) {
            tempFragment = to;
            if (to != null) {
                FragmentTransaction fm = getChildFragmentManager().beginTransaction();
                if (!to.isAdded()) { 
                    if (from != null) {
                        fm.hide(from);
                    } else {
                        // When nothing was shown yet, any fragment already inside frameLayout is
                        // removed. This can be one the fragment manager restored, and removing it
                        // stops the new child from being placed over it.
                        for (Fragment restored : getChildFragmentManager().getFragments()) {
                            if (restored.getId() == R.id.frameLayout) fm.remove(restored);
                        }
                    }
                    // A child that is not yet added goes into frameLayout. A child that is already
                    // added is only shown again, so its state is kept.
                    fm.add(R.id.frameLayout, to).commit(); 
                } else {
                    if (from != null) {
                        fm.hide(from);
                    }
                    fm.show(to).commit(); 
                }
            }
        }
    }

    private Fragment getFragment(int position) {
        // getFragment returns null for an empty or missing list. Otherwise position must be a
        // valid index, so here only 0 is.
        if (fragments != null && fragments.size() > 0) {
            return (Fragment) fragments.get(position);
        }
        return null;
    }

}
