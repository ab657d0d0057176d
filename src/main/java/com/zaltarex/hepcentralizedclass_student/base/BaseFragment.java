package com.zaltarex.hepcentralizedclass_student.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;

/**
 * Fragment 基类
 * onCreateView inflates getLayoutId(), binds the views, then runs initData, initView and
 * setListener in that order.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected Activity mActivity;
    protected UserEntity userEntity;

    // 分页：the first load of a list is applied as a refresh.
    protected int pageNo = 1;
    protected int pageSize = 10;
    protected boolean isEnd = false;
    protected boolean isRef = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        mActivity = getActivity();
        userEntity = Config.getIns().getUserEntity();
        initData();
        initView();
        setListener();
        return view;
    }

    protected abstract int getLayoutId();

    protected void initData() {
    }

    protected void initView() {
    }

    protected void setListener() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 刷新数据; called when the fragment's page is selected.
     */
    public void upDate() {
    }
}
