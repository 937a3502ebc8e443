// Stand-in for DialogX's OnMenuButtonClickListener (newer than the served DialogX 0.0.49), written
// from the project's callers: the click listener of a menu dialog's OK / cancel button. It extends
// 0.0.49's OnBottomMenuButtonClickListener, so that BottomMenu's setCancelButton / setOkButton take
// it as they are; returning true keeps the dialog open.
package com.kongzue.dialogx.interfaces;

public interface OnMenuButtonClickListener<D extends BaseDialog> extends OnBottomMenuButtonClickListener<D> {
    @Override
    boolean onClick(D dialog, android.view.View v);
}
