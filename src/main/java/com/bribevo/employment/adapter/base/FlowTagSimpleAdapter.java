/*
 * Binds any item type to a tag view: each tag inflates adapter_item_tag, the holder is just the
 * TextView with id tv_tag, and convert writes the item's text into it.
 */
package com.bribevo.employment.adapter.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bribevo.employment.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

/**
 * 流式标签适配器：标签显示数据项的文字(toString)
 */
public class FlowTagSimpleAdapter<T> extends BaseTagAdapter<T, TextView> {

    public FlowTagSimpleAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_item_tag;
    }

    @Override
    protected TextView newViewHolder(View convertView) {
        return convertView.findViewById(R.id.tv_tag);
    }

    @Override
    protected void convert(TextView textView, T item, int position) {
        // String.valueOf turns a null item into the text "null" rather than throwing.
        textView.setText(String.valueOf(item));
    }
}
