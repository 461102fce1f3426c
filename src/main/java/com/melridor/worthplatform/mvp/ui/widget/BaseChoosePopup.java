/*
 * Shows a searchable single-choice list in a popup. initView, called from the base constructor,
 * wires the list, search box and cancel button. resetData loads the full list. Every search edit
 * calls filter, which shows the items whose name contains the trimmed text. Tapping a row marks
 * only that item selected in the full list, reports it through CallBack and closes the popup.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.BaseChooseBean;
import com.melridor.worthplatform.mvp.ui.adapter.BaseChooseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 带搜索框的单选列表弹窗: 输入内容按名称过滤, 点中一行后回调该行并关闭
 */
public class BaseChoosePopup extends BasePopupView {

    private EditText etSearch;
    private BaseChooseAdapter mAdapter;
    private List<BaseChooseBean> mAllData = new ArrayList<>();//initView 在父类构造中运行, 此后才赋初值
    private CallBack mCall;

    public BaseChoosePopup(Activity context, String title, String hint) {
        super(context);
        ((TextView) findViewById(R.id.tv_choose_title)).setText(title);
        // etSearch is already set here because the base constructor ran initView before this line.
        etSearch.setHint(hint);
        setShowmast(true);
    }

    @Override
    public int getMenuView() {
        return R.layout.pop_base_choose;
    }

    @Override
    public void initView() {
        etSearch = (EditText) findViewById(R.id.et_choose_search);
        RecyclerView rvChoose = (RecyclerView) findViewById(R.id.rv_choose);
        rvChoose.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseChooseAdapter(R.layout.item_base_choose, new ArrayList<>());
        rvChoose.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the filtered list last set by filter, so this is the item the user
            // actually sees.
            BaseChooseBean bean = mAdapter.getItem(position);
            // Selection lives on the bean objects, so clearing all others in mAllData keeps
            // exactly one selected, even among rows hidden by the current filter; comparison is by
            // identity, not equality.
            for (BaseChooseBean b : mAllData) {
                b.setSelected(b == bean);
            }
            mAdapter.notifyDataSetChanged();
            // Without a callback, the choice is still marked and the popup still closes.
            if (mCall != null) {
                mCall.result(bean);
            }
            dismiss();
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });
        findViewById(R.id.tv_choose_cancel).setOnClickListener(v -> dismiss());
    }

    public void setmCall(CallBack call) {
        mCall = call;
    }

    /**
     * 换成新的列表, 清空搜索内容
     */
    public void resetData(List<BaseChooseBean> data) {
        // Copies the list, so later changes to the caller's list don't alter what the popup
        // filters.
        mAllData = new ArrayList<>(data);
        etSearch.setText("");
        // The explicit filter call shows the whole new list, regardless of whether clearing the
        // text triggered the watcher.
        filter("");
    }

    private void filter(String keyword) {
        List<BaseChooseBean> shown = new ArrayList<>();
        for (BaseChooseBean bean : mAllData) {
            // An empty keyword keeps every item; otherwise the match is a case-sensitive substring
            // test, so "an" keeps "Hunan" but not "Anhui", and a null name never matches.
            if (keyword.isEmpty() || (bean.getName() != null && bean.getName().contains(keyword))) {
                shown.add(bean);
            }
        }
        // Only the adapter data is replaced; mAllData is never changed by filtering.
        mAdapter.setNewData(shown);
    }

    public interface CallBack {
        void result(BaseChooseBean data);
    }
}
