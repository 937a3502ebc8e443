/*
 * Base for pages. The subclass inflates its ViewBinding, which is wrapped in a vertical
 * LinearLayout so that a TitleBar can be inserted above it. Once the view exists, onViewCreated
 * builds the loading dialog and then calls initTitleBar, initViews, initData and initListeners in
 * that order. onLazyLoad runs on the first onResume only. The openPage helpers turn one key and
 * value into a Bundle before delegating to the XPage navigation methods.
 */
package com.bribevo.employment.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.android.tu.loadingdialog.LoadingDailog;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageConfig;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.io.Serializable;

/**
 * 基础页面：标题栏、ViewBinding、页面跳转
 */
public abstract class BaseFragment<VB extends ViewBinding> extends XPageFragment {

    /**
     * Set in onCreateView and replaced each time the view is recreated.
     */
    protected VB binding;

    /**
     * 加载中弹窗
     */
    protected LoadingDailog loadingDialog;

    /**
     * Wrapper returned as the fragment's view; initTitleBar inserts into it, so it must exist
     * before initTitleBar runs.
     */
    private LinearLayout rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgs();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the root is added to rootView below, not to container.
        binding = inflateBinding(inflater, container, false);
        rootView = new LinearLayout(inflater.getContext());
        rootView.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 lets the content fill whatever height the title bar leaves.
        rootView.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return rootView;
    }

    /**
     * This is an instance field, so it survives view recreation; onLazyLoad runs once per fragment
     * instance, not once per view.
     */
    private boolean loaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rebuilt for every new view, so it is null until the first onViewCreated.
        loadingDialog = new LoadingDailog.Builder(requireContext()).setMessage("加载中...").setCancelable(true).create();
        // The order is fixed: title bar, then views, then data, then listeners, so initData can
        // rely on what initViews has set up.
        initTitleBar();
        initViews();
        initData();
        initListeners();
    }

    /**
     * 构建ViewBinding
     */
    @NonNull
    protected abstract VB inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent);

    /**
     * 读取页面参数
     */
    protected void initArgs() {
    }

    /**
     * 初始化标题栏：默认在页面顶部加一个以页面名为标题、点击返回的标题栏
     */
    protected TitleBar initTitleBar() {
        TitleBar titleBar = new TitleBar(requireContext());
        titleBar.setTitle(getTitle());
        titleBar.setLeftClickListener(v -> popToBack());
        // Index 0 puts the bar above the content; an override that skips super adds no bar at all.
        rootView.addView(titleBar, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return titleBar;
    }

    /**
     * 标题栏的标题，默认为页面名
     */
    protected String getTitle() {
        return PageConfig.getPageName(getClass());
    }

    /**
     * 初始化控件
     */
    protected void initViews() {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 初始化监听
     */
    protected void initListeners() {
    }

    /**
     * 页面第一次显示时
     */
    protected void onLazyLoad() {
    }

    /**
     * 关闭软键盘
     */
    protected void hideSoftInput() {
        // Does nothing when no view has focus, since there is then no window token to pass.
        View focus = requireActivity().getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public <T extends View> T findViewById(int id) {
        // requireView throws if this is called before onCreateView has returned or after the view
        // is destroyed.
        return requireView().findViewById(id);
    }

    public Fragment openPage(Class<?> clazz) {
        // The overloads differ only in the Bundle and the boolean passed on; the openNewPage
        // variants pass true.
        return openPage(clazz, null, false);
    }

    public Fragment openPage(Class<?> clazz, String key, Object value) {
        return openPage(clazz, bundle(key, value), false);
    }

    public Fragment openNewPage(Class<?> clazz) {
        return openPage(clazz, null, true);
    }

    public Fragment openNewPage(Class<?> clazz, String key, Object value) {
        return openPage(clazz, bundle(key, value), true);
    }

    public Fragment openPageForResult(Class<?> clazz, int requestCode) {
        return openPageForResult(clazz, null, requestCode);
    }

    public Fragment openPageForResult(String pageName, int requestCode) {
        return openPageForResult(pageName, null, requestCode);
    }

    public Fragment openPageForResult(Class<?> clazz, String key, Object value, int requestCode) {
        return openPageForResult(clazz, bundle(key, value), requestCode);
    }

    /**
     * Long, Integer and String are checked before Serializable because they are Serializable too
     * and would otherwise be stored untyped; for example, bundle("id", 5L) calls putLong("id", 5).
     * A null value gives an empty Bundle without the key, and any value that is neither Parcelable
     * nor Serializable throws.
     */
    private static Bundle bundle(String key, Object value) {
        Bundle bundle = new Bundle();
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else if (value != null) {
            throw new IllegalArgumentException("a page argument must be Parcelable or Serializable: " + key);
        }
        return bundle;
    }
}
