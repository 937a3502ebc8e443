/*
 * Marquee adapter for the banner lines: each item view inflates marqueeview2_item and shows one
 * string from the base class's mDatas in tv_title.
 */
package com.bribevo.employment.adapter.marquee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bribevo.employment.R;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

/**
 * 滚动提示（认证横幅）：每条一行文字
 */
public class MarqueeView2Adapter extends XMarqueeViewAdapter<String> {

    private final Context context;

    public MarqueeView2Adapter(List<String> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Inflated with a null root, so layout_ attributes on the item's root element are not
        // applied.
        return LayoutInflater.from(context).inflate(R.layout.marqueeview2_item, null);
    }

    @Override
    public void onBindView(View parent, View view, int position) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(mDatas.get(position));
    }
}
