/*
 * Hosts one of two child screens in a full-width dialog pinned to the bottom of the screen, with a
 * transparent window background. The type given at construction picks the child: 1 adds a
 * TurntableFragment and 2 adds a SkinFragment into R.id.layout through the child fragment manager.
 * onStart reshapes the dialog window each time the dialog starts.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norratia.hjhsstwo.R;

public class TurntableDialogFragment extends DialogFragment {
    private TurntableFragment turntableFragment;
    private SkinFragment skinFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Set only by the int constructor; the no-argument form leaves it 0, and onCreateView then
     * commits an empty transaction, so the layout stays blank.
     */
    private int type;


    public TurntableDialogFragment() {
    }

    public TurntableDialogFragment(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_turntabledialog, container, false);
        fragmentManager = getChildFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        if (type == 1) {
            turntableFragment = new TurntableFragment();
            fragmentTransaction.add(R.id.layout, turntableFragment);
        } else if (type == 2) {
            skinFragment = new SkinFragment();
            fragmentTransaction.add(R.id.layout, skinFragment);
        }
        fragmentTransaction.commit();

        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        // MATCH_PARENT width with BOTTOM gravity stretches the dialog across the screen and holds
        // it against the lower edge.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        //设置背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(com.fanwe.library.R.color.transparent)));
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A removal of this fragment is committed before super.show adds it, so calling show again
        // on the same instance first detaches the earlier copy.
        FragmentTransaction ft = manager.beginTransaction();
        ft.remove(this).commit();
        super.show(manager, tag);

    }
}
