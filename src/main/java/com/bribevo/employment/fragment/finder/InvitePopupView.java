/*
 * A bottom-sheet popup shown through XPopup that uses dialog_invite_view as its content; it keeps
 * the JobListFragment that opened it, and onCreate adds nothing beyond the base setup.
 */
package com.bribevo.employment.fragment.finder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.bribevo.employment.R;

class InvitePopupView extends BottomPopupView {
    final JobListFragment fragment;

    InvitePopupView(JobListFragment fragment,@NonNull Context context) {
        super(context);
        this.fragment = fragment;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_invite_view;
    }
    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();
        // 可以通过 getPopupImplView() 获取 View
    }
}
