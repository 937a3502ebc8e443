/*
 * Lets the user pick resume filter values, grouped by category, and returns the picks to the page
 * that opened this one. loadFilterTree fetches the groups into conditions. The list adapter
 * renders each group as a name plus a tag layout of its children, and each tag change rewrites
 * that group's entry in selectedMap. The save button sends selectedMap back as a fragment result
 * under selectedResultMap, with the request code read in initData, and then closes the page. Each
 * row restores its tag picks from selectedMap whenever it is redrawn.
 */
package com.bribevo.employment.fragment.recruit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.Toaster;
import com.leaf.library.StatusBarUtil;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.FlowTagSimpleAdapter;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentResumeFilterBinding;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.FilterConditionVo;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.tip.ToastUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 显示二级联动
 */
@Page(anim = CoreAnim.none)
public class ResumeFilterFragment extends BaseFragment<FragmentResumeFilterBinding> implements View.OnClickListener {

    private static String TAG = "ResumeFilterFragment";

    ListView listView;
    /**
     * This is the same list instance the adapter was built with, so loadFilterTree replaces its
     * contents in place rather than reassigning the field.
     */
    List<FilterConditionVo> conditions = new ArrayList<>();

    private List<FilterConditionVo> tempConditions = new ArrayList<>();

    private CommonAdapter<FilterConditionVo> filterAdapter;
    /**
     * Maps a group id to the children picked in that group; a group with no picks has no entry.
     * Because it is a HashMap, it can be put into the result Intent as a Serializable.
     */
    private Map<Integer, List<FilterConditionVo>> selectedMap = new HashMap<>();
    /**
     * Filled in initData and sent back with the result, so the opener can match the reply.
     */
    private int requestCode;

    @Override
    public void onClick(View view) {
        // Only the save button is handled; initListeners registers this fragment as its click
        // listener.
        if (view.getId() == R.id.sb_save) {
            this.saveAndReturn();
        }
    }

    @NonNull
    @Override
    protected FragmentResumeFilterBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentResumeFilterBinding.inflate(inflater, container, attachToRoot);

    }

    @SuppressLint("CheckResult")
    private void loadFilterTree() {
        // The stateful layout shows a loader now, then either the content or an error view whose
        // retry button runs this method again.
        this.binding.llStateful.showLoading();
        XHttpProxy.proxy(TestApi.IResumeService.class).listFilterConditions().subscribeWith(new NoTipRequestSubscriber<List<FilterConditionVo>>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtils.toast(e.getDisplayMessage());
                Log.i(TAG, "-------------获取工种分类树-返回错误------------------");
                Log.e(TAG, e.getMessage());
                binding.llStateful.showError("加载数据失败", "重试", (v) -> retry(v));
            }

            private void retry(View v) {
                loadFilterTree();
            }

            @Override
            protected void onSuccess(List<FilterConditionVo> list) {
                Log.i(TAG, "-------------获取工种分类树------------------");
                Toaster.show("数据加载成功");
                // The new groups replace the old ones. selectedMap is left as it is, so picks for
                // group ids that still exist reappear when the rows are drawn.
                ResumeFilterFragment.this.conditions.clear();
                ResumeFilterFragment.this.conditions.addAll(list);
                ResumeFilterFragment.this.filterAdapter.notifyDataSetChanged();
                Log.i(TAG, "-------------获取工种分类树------------------");
                binding.llStateful.showContent();
            }
        });
    }
    /**
     * 多选状态改变回调
     *
     */
    private void onTagSelected(FlowTagLayout parent, int position, List<Integer> selectedList) {
        getSelectedText(parent, selectedList);
    }

    /**
     * 提示选中的值
     *
     */
    private String getSelectedText(FlowTagLayout parent, List<Integer> selectedList) {
        StringBuilder sb = new StringBuilder();
        sb.append("选中的内容：").append("\n");
        List<FilterConditionVo> tagIds = new ArrayList<>();
        // The row's tag layout carries its group id, set in convert, and that id must parse as an
        // int. The group's entry is dropped and rebuilt from the positions in selectedList. For
        // example, group 7 with positions [0, 2] becomes 7 mapped to its first and third tags,
        // while an empty selection leaves no entry.
        Integer key = Integer.parseInt(parent.getTag().toString());
        selectedMap.remove(key);
        // 找到那个所有标签的容器，然后根据positon找到具体哪个标签被选中
        for (int index : selectedList) {
            FilterConditionVo item = (FilterConditionVo) parent.getAdapter().getItem(index);
            tagIds.add(item);
            sb.append(parent.getAdapter().getItem(index));
            sb.append(";");
        }
        if (selectedList.isEmpty()) {
            this.selectedMap.remove(key);
        }else{
            this.selectedMap.put(key, tagIds);
        }
        // The button reads exit when nothing is picked and confirm otherwise. Either label leads
        // to saveAndReturn, which sends the map even when it is empty.
        if (this.hasSelection() == false) {
            this.binding.sbSave.setText("退 出");
        } else {
            this.binding.sbSave.setText("确认选择");
        }
        return sb.toString();
    }

    private boolean hasSelection() {
        // True when any group's list is non-empty. Since empty selections are removed from the
        // map, this matches the map having any entry at all.
        boolean hasSelection = false;
        for (Integer k : this.selectedMap.keySet()) {
            if (this.selectedMap.get(k).isEmpty() == false) {
                hasSelection = true;
            }
        }
        return hasSelection;
    }

    private void saveAndReturn() {
            Log.d(TAG, GsonUtils.toJson(this.selectedMap));
            Intent intent = new Intent();
            // The map travels as a Serializable extra, and the opener receives it together with
            // requestCode.
            intent.putExtra("selectedResultMap", (Serializable) this.selectedMap);
            setFragmentResult(requestCode, intent);
            ResumeFilterFragment.this.popToBack();
    }


    @Override
    protected void initViews() {
        listView = this.binding.listView;
        filterAdapter = new CommonAdapter<FilterConditionVo>(getContext(), R.layout.item_resume_filter, conditions) {


            @Override
            protected void convert(ViewHolder holder, FilterConditionVo item, int position) {
                holder.setText(R.id.tv_attr_name, item.getName());

                FlowTagLayout flowTagLayout = holder.getView(R.id.flowlayout_attr_value_select);
                // The group id is stored on the view so that onTagSelected can tell which group
                // changed.
                flowTagLayout.setTag(item.getId());
                // A new tag adapter is created on every call, and its tags are refilled from the
                // item's children each time; the group's picks in selectedMap are shown again.
                BaseTagAdapter tagAdapter = new FlowTagSimpleAdapter(ResumeFilterFragment.this.getContext());
                flowTagLayout.setAdapter(tagAdapter);
                // Modes 0 and 1 both pass 1 to setTagCheckedMode, and only mode 0 also calls
                // setSingleCancelable(true). Any other mode calls neither.
                if (item.getMode() == 0) {
                    flowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
                    flowTagLayout.setSingleCancelable(true);
                } else if (item.getMode() == 1) {
                    flowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
                } else if (item.getMode() == 2) {
                    flowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
                }

                List<FilterConditionVo> items = item.getChildren();
                for (FilterConditionVo child : items) {
                    tagAdapter.addTag(child);
                }
                // Saved picks are turned back into positions with indexOf on the children, so
                // restoring them depends on how FilterConditionVo compares for equality. A saved
                // child that is not found gives -1.
                List<Integer> picked = new ArrayList<>();
                for (FilterConditionVo child : selectedMap.getOrDefault(item.getId(), new ArrayList<>())) {
                    picked.add(items.indexOf(child));
                }
                flowTagLayout.setSelectedPositions(picked);
                flowTagLayout.setOnTagSelectListener((parent,position1, selectedList) -> {
                    onTagSelected(parent, position1, selectedList);
                });

            }

        };
        listView.setAdapter(filterAdapter);
        // Called after the adapter is set, because onSuccess notifies filterAdapter.
        this.loadFilterTree();
    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("简历筛选");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        StatusBarUtil.setDarkMode(getActivity());
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return titleBar;
    }



    @Override
    protected void initData() {
        // The request code is read once here so saveAndReturn can answer with it.
        this.requestCode = getRequestCode();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // 保存按钮点击事件
        this.binding.sbSave.setOnClickListener(this);
    }

}
