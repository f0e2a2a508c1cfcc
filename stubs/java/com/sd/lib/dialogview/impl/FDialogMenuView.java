// Stand-in for com.sd.lib.dialogview: menu dialog built from lib_dialogview_menu_view, one
// lib_dialogview_menu_item_view row per item.
package com.sd.lib.dialogview.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sd.lib.dialogview.DialogMenuView;
import com.sd.lib.dialogview.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FDialogMenuView extends FDialogView implements DialogMenuView {
    public final TextView tv_title;
    public final ListView lv_content;
    public final TextView tv_cancel;

    private final List<Object> mItems = new ArrayList<>();
    private Callback mCallback;

    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lib_dialogview_menu_item_view, parent, false);
            }
            TextView textView = convertView.findViewById(R.id.tv_content);
            textView.setText(String.valueOf(mItems.get(position)));
            return convertView;
        }
    };

    public FDialogMenuView(Activity activity) {
        super(activity);
        LayoutInflater.from(activity).inflate(R.layout.lib_dialogview_menu_view, this, true);
        tv_title = findViewById(R.id.tv_title);
        lv_content = findViewById(R.id.lv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        lv_content.setAdapter(mAdapter);
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mCallback != null) {
                    mCallback.onClickItem(view, position, FDialogMenuView.this);
                } else {
                    getDialoger().dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onClickCancel(v, FDialogMenuView.this);
                } else {
                    getDialoger().dismiss();
                }
            }
        });
    }

    @Override
    public DialogMenuView setTextTitle(String text) {
        tv_title.setText(text);
        tv_title.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        return this;
    }

    @Override
    public DialogMenuView setItems(Object... items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(Arrays.asList(items));
        }
        mAdapter.notifyDataSetChanged();
        return this;
    }

    @Override
    public DialogMenuView setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }
}
