/*
 * Collects share channels and a click callback through chained setters, then shows a DialogX
 * bottom dialog. The dialog's row is filled with one equal-width button per channel. The list is
 * read when the dialog binds its layout, so it reflects the setters called before show. Each
 * button passes its channel and index to the callback, and the callback's return value decides
 * whether the dialog stays open.
 */
package com.bribevo.employment.widget.sharedialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevo.employment.R;
import com.bribevo.employment.widget.sharedialog.bean.ShareData;
import com.bribevo.employment.widget.sharedialog.interfaces.OnShareClick;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享弹窗：底部一排分享渠道
 */
public class ShareDialog {

    private final List<ShareData> shareData = new ArrayList<>();
    private OnShareClick onShareClick;

    public static ShareDialog getInstance() {
        // Every call returns a new instance; nothing is shared between dialogs.
        return new ShareDialog();
    }

    public ShareDialog setShareData(List<ShareData> list) {
        // The entries are copied into this instance's own list, so later adds or removals on the
        // caller's list do not reach the dialog. A null list makes addAll throw.
        shareData.clear();
        shareData.addAll(list);
        return this;
    }

    public ShareDialog setOnShareClick(OnShareClick onShareClick) {
        this.onShareClick = onShareClick;
        return this;
    }

    public BottomDialog show() {
        return BottomDialog.show(new OnBindView<BottomDialog>(R.layout.dialogx_share) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                LinearLayout container = v.findViewById(R.id.ll_share_container);
                // Clearing first keeps a repeated bind from adding a second set of buttons.
                container.removeAllViews();
                for (int i = 0; i < shareData.size(); i++) {
                    ShareData data = shareData.get(i);
                    // Inflating with the container as parent and attachToRoot false resolves the
                    // item's layout params against it without adding it yet.
                    View item = LayoutInflater.from(v.getContext()).inflate(R.layout.item_dialogx_share_button, container, false);
                    ((ImageView) item.findViewById(R.id.img_share_icon)).setImageDrawable(data.getIcon());
                    ((TextView) item.findViewById(R.id.txt_share_title)).setText(data.getTitle());
                    // A final copy of the index for the lambda, since the loop variable i changes
                    // with each pass.
                    int position = i;
                    item.setOnClickListener(view -> {
                        // The dialog closes when there is no callback or when the callback returns
                        // false; only a true result keeps it open.
                        if (onShareClick == null || !onShareClick.onShareClick(view.getContext(), data, view, position)) {
                            dialog.dismiss();
                        }
                    });
                    // A width of 0 with weight 1 shares the row evenly; for example, four channels
                    // each take a quarter.
                    container.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
            }
        });
    }
}
