// Stand-in for XUI's DialogAction, written from the project's callers: which button of a
// MaterialDialog was pressed.
package com.xuexiang.xui.widget.dialog.materialdialog;

/**
 * Passed to SingleButtonCallback and set as the button's tag.
 */
public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
