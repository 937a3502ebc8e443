/*
 * Acts as the OK-button handler for a MessageMenu: it pops a tip naming
 * permissionOptions[selectedIndex], as OptionItemSelectListener recorded it. selectedIndex must
 * therefore lie in 0–3, the indexes of that four-item array.
 */
package com.bribevo.employment.fragment.recruit;

import android.view.View;

import com.kongzue.dialogx.dialogs.MessageMenu;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.OnMenuButtonClickListener;

//确定按钮：提示当前选中的选项
class SelectedOptionTipListener implements OnMenuButtonClickListener<MessageMenu> {
    RecruitIssueFragment fragment;

    SelectedOptionTipListener(RecruitIssueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onClick(MessageMenu baseDialog, View v) {
        PopTip.show("已选择：" + fragment.permissionOptions[fragment.selectedIndex]);
        return false;
    }
}
