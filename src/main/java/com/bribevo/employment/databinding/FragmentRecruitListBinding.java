/*
 * Binds the recruitment list layout: a toolbar with back and search buttons, a keyword text view,
 * and a RecyclerView inside a SmartRefreshLayout. inflate inflates R.layout.fragment_recruit_list,
 * optionally attaches it, and delegates to bind. bind looks up the six children in order and
 * either returns a complete binding or throws a NullPointerException naming the first missing ID.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bribevo.employment.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * 招聘信息列视图绑定
 */
public final class FragmentRecruitListBinding implements ViewBinding {
    /**
     * Exposed through getRoot typed as LinearLayout, matching the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SuperButton ssBtnJobSearch;

    @NonNull
    public final SuperButton ssBtnToBack;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvKeywords;

    /**
     * Private; bind passes the six children by position in this parameter order. Each parameter
     * has a distinct type, so a swapped pair would not compile.
     */
    private FragmentRecruitListBinding(@NonNull LinearLayout rootView,
                                       @NonNull RecyclerView recyclerView,
                                       @NonNull SmartRefreshLayout refreshLayout,
                                       @NonNull SuperButton ssBtnJobSearch,
                                       @NonNull SuperButton ssBtnToBack,
                                       @NonNull Toolbar toolbar,
                                       @NonNull TextView tvKeywords) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.ssBtnJobSearch = ssBtnJobSearch;
        this.ssBtnToBack = ssBtnToBack;
        this.toolbar = toolbar;
        this.tvKeywords = tvKeywords;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecruitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater; parent is used only for layout parameters, and
        // attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_recruit_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecruitListBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup, so the message after a break names the missing
        // view.
        int id;
        missingId:
        {
            // The ID recyclerView is also used by the manage layout. Each bind searches only under
            // its own root, so the shared ID does not pick up the other layout's list.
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

            id = R.id.ssBtn_job_search;
            SuperButton ssBtnJobSearch = ViewBindings.findChildViewById(rootView, id);
            if (ssBtnJobSearch == null) {
                break missingId;
            }

            id = R.id.ssBtn_toBack;
            SuperButton ssBtnToBack = ViewBindings.findChildViewById(rootView, id);
            if (ssBtnToBack == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_keywords;
            TextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
            if (tvKeywords == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast requires the layout's top-level
            // element to be a LinearLayout.
            return new FragmentRecruitListBinding((LinearLayout) rootView, recyclerView, refreshLayout,
                    ssBtnJobSearch, ssBtnToBack, toolbar, tvKeywords);
        }
        // For example, a layout without the keyword text view yields a message ending in
        // id/tv_keywords.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
