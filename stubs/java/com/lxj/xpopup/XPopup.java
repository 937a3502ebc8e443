// Stand-in for XPopup's XPopup entry point, written from the project's callers: its Builder hands
// back a custom popup as it is (asCustom) or builds a confirm popup (asConfirm); the caller then
// calls show() on the result.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** The popup to show, unchanged. */
        public BasePopupView asCustom(BasePopupView popupView) {
            // Returns the view untouched, whereas XPopup's Builder first passes the popup settings
            // it has collected on to the view.
            return popupView;
        }

        /** A confirm popup on the built-in layout; isHideCancel hides the cancel button. */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                CharSequence cancelBtnText, CharSequence confirmBtnText,
                OnConfirmListener confirmListener, OnCancelListener cancelListener,
                boolean isHideCancel) {
            return asConfirm(title, content, cancelBtnText, confirmBtnText, confirmListener,
                    cancelListener, isHideCancel, 0);
        }

        /**
         * A confirm popup on the layout bindLayoutId (0: the built-in one), whose views carry the
         * ids tv_title, tv_content, tv_cancel and tv_confirm.
         */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                CharSequence cancelBtnText, CharSequence confirmBtnText,
                OnConfirmListener confirmListener, OnCancelListener cancelListener,
                boolean isHideCancel, int bindLayoutId) {
            return new ConfirmPopupView(context, bindLayoutId)
                    .setTitleContent(title, content)
                    .setCancelText(cancelBtnText)
                    .setConfirmText(confirmBtnText)
                    .setListener(confirmListener, cancelListener)
                    .setHideCancel(isHideCancel);
        }
    }
}
