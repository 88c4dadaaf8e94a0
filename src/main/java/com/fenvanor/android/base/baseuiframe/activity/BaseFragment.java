package com.fenvanor.android.base.baseuiframe.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates the layout a subclass names, keeps the host activity in mActivity and hands the view
 * to initUI.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;

    protected abstract int getLayoutResId();

    protected abstract void initUI(View contentView);

    /**
     * mActivity is set before initUI so subclasses can use it there. Passing false to inflate
     * leaves attaching the view to the fragment manager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        View contentView = inflater.inflate(getLayoutResId(), container, false);
        initUI(contentView);
        return contentView;
    }
}
