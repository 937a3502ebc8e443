/*
 * Records the index picked in a single-choice MessageMenu into the fragment's shared selectedIndex
 * field, where SelectedOptionTipListener reads it to name the choice.
 */
package com.bribevo.employment.fragment.recruit;

import com.kongzue.dialogx.dialogs.MessageMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener;

//单选时记录选中的位置
class OptionItemSelectListener extends OnMenuItemSelectListener<MessageMenu> {
    RecruitIssueFragment fragment;

    OptionItemSelectListener(RecruitIssueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOneItemSelect(MessageMenu dialog, CharSequence text, int index, boolean isSelected) {
        fragment.selectedIndex = index;
    }
}
