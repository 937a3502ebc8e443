/*
 * Tag adapter for plain strings that reuses the text binding of FlowTagSimpleAdapter unchanged.
 */
package com.bribevo.employment.adapter.base;

import android.content.Context;

/**
 * 流式标签适配器：文字标签
 */
public class FlowTagAdapter extends FlowTagSimpleAdapter<String> {

    public FlowTagAdapter(Context context) {
        super(context);
    }
}
