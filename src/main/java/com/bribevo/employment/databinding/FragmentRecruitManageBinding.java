/*
 * Binds the recruitment management layout: a TabSegment above a RecyclerView wrapped in a
 * SmartRefreshLayout. inflate inflates R.layout.fragment_recruit_manage, optionally adds it to
 * parent, and calls bind. bind resolves the three children in order and returns a complete
 * binding, or throws a NullPointerException naming the first ID not found.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bribevo.employment.R;
import com.xuexiang.xui.widget.tabbar.TabSegment;

/**
 * 招聘信息管理列视图绑定
 */
public final class FragmentRecruitManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TabSegment tabSegment1;

    /**
     * Only bind calls this constructor; it stores the LinearLayout root and the three children.
     */
    private FragmentRecruitManageBinding(@NonNull LinearLayout rootView,
                                         @NonNull RecyclerView recyclerView,
                                         @NonNull SmartRefreshLayout refreshLayout,
                                         @NonNull TabSegment tabSegment1) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabSegment1 = tabSegment1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecruitManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true, parent must be non-null because
        // it receives addView.
        View root = inflater.inflate(R.layout.fragment_recruit_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecruitManageBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the throw. The only way to leave normally
        // is the return after all three lookups succeed.
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tabSegment1;
            TabSegment tabSegment1 = ViewBindings.findChildViewById(rootView, id);
            if (tabSegment1 == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so the layout's top-level element must be one.
            return new FragmentRecruitManageBinding((LinearLayout) rootView, recyclerView, refreshLayout, tabSegment1);
        }
        // id still holds the failed lookup, for example R.id.tabSegment1, which getResourceName
        // expands to its full package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
