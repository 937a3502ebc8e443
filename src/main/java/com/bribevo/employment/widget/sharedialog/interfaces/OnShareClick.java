package com.bribevo.employment.widget.sharedialog.interfaces;

import android.content.Context;
import android.view.View;

import com.bribevo.employment.widget.sharedialog.bean.ShareData;

/**
 * 分享渠道点击
 */
public interface OnShareClick {
    /**
     * @return true 保持分享弹窗打开，false 关闭
     */
    boolean onShareClick(Context context, ShareData shareData, View view, int position);
}
