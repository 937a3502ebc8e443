// Stand-in for DialogX's MessageMenu (newer than the served DialogX 0.0.49), written from the
// project's callers: a menu with a title, a message and an OK button, built on 0.0.49's BottomMenu
// (so it shows as BottomMenu does). Its setters return MessageMenu so that calls chain, and its
// listeners are typed for MessageMenu: OnMenuItemSelectListener<MessageMenu> (single choice after
// setSelection(int), multiple choice after setSelection(int[])) and
// OnMenuButtonClickListener<MessageMenu> for the OK button.
package com.kongzue.dialogx.dialogs;

import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.interfaces.OnBottomMenuButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

public class MessageMenu extends BottomMenu {

    protected MessageMenu() {
        super();
    }

    public static MessageMenu build() {
        return new MessageMenu();
    }

    public static MessageMenu show(String[] menuList) {
        MessageMenu menu = new MessageMenu();
        menu.setMenuList(menuList);
        menu.show();
        return menu;
    }

    @Override
    public MessageMenu setStyle(DialogXStyle style) {
        super.setStyle(style);
        return this;
    }

    @Override
    public MessageMenu setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public MessageMenu setMessage(CharSequence message) {
        super.setMessage(message);
        return this;
    }

    /**
     * Takes an OnMenuItemClickListener (or OnMenuItemSelectListener) typed for MessageMenu; the
     * dialog it is given is this MessageMenu.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public MessageMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        super.setOnMenuItemClickListener(listener);
        return this;
    }

    public MessageMenu setOkButton(CharSequence okText, OnMenuButtonClickListener<MessageMenu> listener) {
        OnBottomMenuButtonClickListener<BottomMenu> forward = listener == null
                ? null
                : (dialog, v) -> listener.onClick(MessageMenu.this, v);
        super.setOkButton(okText, forward);
        return this;
    }

    /** Multiple choice with these items chosen; null means none chosen yet. */
    @Override
    public MessageMenu setSelection(int[] selectionIndexes) {
        super.setSelection(selectionIndexes == null ? new int[0] : selectionIndexes);
        return this;
    }
}
