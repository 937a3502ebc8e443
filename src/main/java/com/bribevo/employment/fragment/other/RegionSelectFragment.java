/*
 * Lets the user pick up to five place names from a three-level tree fetched from the server:
 * provinces in the left list, the chosen province's cities in the right list, and each city's
 * children as multi-select tags inside its row. Each pick also appears as a removable tag in a
 * container at the top, with a count tip beside it. Three shared structures hold the picks:
 * selectedTagNames, selectedCities and tagLayoutsByName. A pick keeps them in step through
 * RightTagSelectListener, and a cross click on a top tag keeps them in step through the tag
 * container's listener. Names serve as the identity of a pick throughout, so two children with the
 * same name count as one.
 */
package com.bribevo.employment.fragment.other;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.PopTip;
import com.leaf.library.StatusBarUtil;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.FlowTagSimpleAdapter;
import com.bribevo.employment.adapter.jobCategory.RvListener;
import com.bribevo.employment.adapter.jobCategory.TagSelectListener;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentRegionSelectBinding;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.SystemCityTreeVo;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.tip.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Page(anim = CoreAnim.none)
public class RegionSelectFragment extends BaseFragment<FragmentRegionSelectBinding> implements View.OnClickListener {
    private String logTag = "CitySelectFragment";

    private @NonNull
    List<SystemCityTreeVo> provinces = new ArrayList<>();
    private @NonNull
    List<SystemCityTreeVo> cities = new ArrayList<>();
    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;
    private LinearLayoutManager leftLayoutManager;
    private LinearLayoutManager rightLayoutManager;
    private CommonAdapter<SystemCityTreeVo> leftAdapter;
    private CommonAdapter<SystemCityTreeVo> rightAdapter;
    /**
     * Index of the highlighted province; it starts at 0 because loadCityTree first fills the right
     * pane from the first province.
     */
    private int leftSelectedPosition = 0;
    private int rightSelectedPosition = 0;
    private boolean leftSelectionPending;
    private int leftClickedIndex;
    private SystemCityTreeVo selectedProvince = null;
    private SystemCityTreeVo selectedCity = null;
    TagContainerLayout tagContainer;
    /**
     * Ordered names of the picked entries; the top tag container is rebuilt from this list, and
     * its size is what the five-item limit is checked against.
     */
    private ArrayList<String> selectedTagNames = new ArrayList<>();
    private int maxSelectionCount = 5;
    /**
     * Entry objects for the names in selectedTagNames, added and removed by name alongside them.
     */
    private ArrayList<SystemCityTreeVo> selectedCities = new ArrayList<>();// 存储选中的城市列表
    /**
     * Maps each picked name to the layout it was picked in or last shown in, so a cross click on
     * the top tag can deselect it in the right pane.
     */
    private Map<String, FlowTagLayout> tagLayoutsByName = new HashMap<>();// 用于存储标签和对应的 FlowTagLayout，方便后续取消选中

    @Override
    protected void initViews() {
        // 清空按钮设置不可用
        binding.btnClearOptions.setEnabled(false);
        binding.btnClearOptions.setOnClickListener(this);
        // 确认按钮
        binding.btnConfirmOptions.setOnClickListener(this);
        // 按钮显示初始化
        binding.flKindShow.setVisibility(View.GONE);
        // 主体内容-----------------------
        // 设置布局管理器
        leftLayoutManager = new LinearLayoutManager(getContext());
        leftRecyclerView = binding.rvSort;
        leftRecyclerView.setLayoutManager(leftLayoutManager);

        rightRecyclerView = binding.rvDetail;
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                requireContext(), DividerItemDecoration.VERTICAL);
        // Only the province list gets dividers; the right list is left without them.
        leftRecyclerView.addItemDecoration(dividerItemDecoration);// 添加分割线

        // 设置适配器------------------------
        leftAdapter = new CommonAdapter<SystemCityTreeVo>(getContext(), R.layout.item_region_category_sort_list, provinces) {
            @Override
            protected void convert(ViewHolder holder, SystemCityTreeVo item, int position) {
                View view = holder.itemView;
                View vSort = holder.getView(R.id.tv_sort_tag);
                TextView tvSort = holder.getView(R.id.tv_sort);
                tvSort.setText(item.getName());

                // convert runs for every bound row, so a full notifyDataSetChanged after
                // leftSelectedPosition changes repaints both the old and the new highlighted row.
                if (position == leftSelectedPosition) {
                    view.setBackgroundColor(Color.parseColor("#f3f3f3"));
                    tvSort.setTextColor(Color.parseColor("#0068cf"));
                    vSort.setBackgroundColor(Color.parseColor("#0068cf"));
                } else {
                    view.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tvSort.setTextColor(Color.parseColor("#1e1d1d"));
                    vSort.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }

            }
        };
        leftAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position is stored before the refresh so that convert highlights the clicked
                // row; LeftRvListener then swaps the right pane's data.
                leftSelectedPosition = position;
                leftAdapter.notifyDataSetChanged();
                new LeftRvListener().onItemClick(view.getId(), position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        leftRecyclerView.setAdapter(leftAdapter);

        // 城市详情
        rightLayoutManager = new LinearLayoutManager(getContext());
        rightRecyclerView.setLayoutManager(rightLayoutManager);

        rightAdapter = new CommonAdapter<SystemCityTreeVo>(getContext(), R.layout.item_region_category_detail, cities) {
            @Override
            protected void convert(ViewHolder holder, SystemCityTreeVo item, int position) {
                TextView tvCity = holder.getView(R.id.tvCity);
                ImageView view = holder.getView(R.id.avatar);
                TextView tvTitle = holder.getView(R.id.tvTitle);
                // Rows are recycled, so this layout may still carry tags and a selection from a
                // city bound to it earlier.
                FlowTagLayout flowTagLayout = holder.getView(R.id.flowlayout_multi_select);

                tvCity.setText(item.getName());

                // 城市内容-----------------------
                // 多选----------------------
                if (item.getChild() != null && !item.getChild().isEmpty()) {
                    flowTagLayout.setTag(item.getId());
                    List<SystemCityTreeVo> systemCityTreeVos = item.getChild();
                    // A fresh adapter on each bind drops any tags left from a previously bound
                    // city.
                    FlowTagSimpleAdapter flowTagSimpleAdapter =
                            new FlowTagSimpleAdapter<SystemCityTreeVo>(flowTagLayout.getContext());
                    flowTagLayout.setAdapter(flowTagSimpleAdapter);
                    // 多选模式
                    flowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
                    for (SystemCityTreeVo systemCityTreeVo : systemCityTreeVos) {
                        flowTagSimpleAdapter.addTag(systemCityTreeVo);
                    }
                    // A recycled row shows this city's picks again, and each points at this layout
                    // from now on, so a cross click changes the layout that shows it.
                    List<Integer> pickedIndexes = new ArrayList<>();
                    // For example, if the children are named A, B and C and selectedTagNames holds
                    // B, pickedIndexes becomes [1] and B maps to this layout.
                    for (int i = 0; i < systemCityTreeVos.size(); i++) {
                        if (selectedTagNames.contains(systemCityTreeVos.get(i).getName())) {
                            pickedIndexes.add(i);
                            tagLayoutsByName.put(systemCityTreeVos.get(i).getName(), flowTagLayout);
                        }
                    }
                    flowTagLayout.setSelectedPositions(pickedIndexes);
                    // Each event creates a new RightTagSelectListener; it keeps no state of its
                    // own and works only on the fragment's fields.
                    flowTagLayout.setOnTagSelectListener(new FlowTagLayout.OnTagSelectListener() {
                        @Override
                        public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
                            new RightTagSelectListener().onItemSelect(parent, position, selectedList);
                        }
                    });
                } else {
                    // A city without children has its tags cleared, so a recycled row shows none
                    // from its earlier city.
                    flowTagLayout.clearTags();
                }
            }
        };

        rightAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                rightSelectedPosition = position;
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rightRecyclerView.setAdapter(rightAdapter);

        // 设置选中城市标签布局
        tagContainer = findViewById(R.id.tagcontainerLayout);
        tagContainer.setCrossColor(getResources().getColor(R.color.black30));// 设置标签中叉的颜色
        tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onSelectedTagDrag(int position, String text) {

            }

            @Override
            public void onTagClick(int position, String text) {
                // A plain tap on a top tag only pops up its position; only the cross changes the
                // selection.
                PopTip.tip(position + "");
            }

            @Override
            public void onTagCrossClick(int position) {
                // The index is checked against the container's current child count before any tag
                // is read or removed.
                if (position < tagContainer.getChildCount()) {
                    // The text is read before removeTag, because removal shifts the positions that
                    // follow.
                    String text = tagContainer.getTagText(position);
                    tagContainer.removeTag(position);// 移除 TagContainerLayout 中的标签
                    Log.i("TAG", text);
                    // 移除列表中的标签
                    selectedTagNames.remove(text);
                    // 集合移除 SystemCityTreeVo 对象
                    selectedCities.removeIf(city -> city.getName().equals(text));
                    // 获取当前 tag 点击后 对应的右侧列表选中数据，删除后再设置
                    FlowTagLayout targetFlowTagLayout = tagLayoutsByName.get(text);
                    List<Integer> updatedSelectedIndexList = new ArrayList<>();
                    if (targetFlowTagLayout != null) {
                        // Keeps every selected index except the one whose entry has the removed
                        // name; for example, [0, 2, 3] becomes [0, 3] when index 2 holds that
                        // name.
                        List<Integer> originSelectedIndexList = targetFlowTagLayout.getSelectedIndexs();
                        // 遍历 selectedIndexs，保留未被删除的索引
                        for (Integer index : originSelectedIndexList) {
                            SystemCityTreeVo systemCityTreeVo = (SystemCityTreeVo) targetFlowTagLayout.getAdapter().getItem(index);
                            if (!systemCityTreeVo.getName().equals(text)) {
                                updatedSelectedIndexList.add(index);
                            }
                        }
                        // 更新数据
                        if (!updatedSelectedIndexList.isEmpty()) {
                            targetFlowTagLayout.setSelectedPositions(updatedSelectedIndexList);
                        } else {
                            // When nothing is left, the layout's selection is cleared through
                            // clearSelection rather than by passing an empty list.
                            targetFlowTagLayout.clearSelection();
                        }
                    }
                }
                // Removing the last tag hides the tag area and disables the clear button again.
                if (tagContainer.getChildCount() <= 0) {
                    binding.flKindShow.setVisibility(View.GONE);
                    binding.btnClearOptions.setEnabled(false);
                }
                // The count comes from the container's children, so after three picks it reads
                // 已选择3/5.
                binding.tvSelectedCountTip.setText("已选择" + tagContainer.getChildCount() + "/" + maxSelectionCount);
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }
        });

        // 加载城市树
        loadCityTree();

    }

    @SuppressLint("CheckResult")
    private void loadCityTree() {
        // 加载
        loadingDialog.show();
        // 获取城市树结构列表数据
        XHttpProxy.proxy(TestApi.IOther.class).listCities()
                // 订阅处理
                .subscribeWith(new NoTipRequestSubscriber<List<SystemCityTreeVo>>() {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());
                        Log.i(logTag, "-------------获取城市列表树-返回错误------------------");
                        Log.e(logTag, e.getMessage());
                        loadingDialog.dismiss();
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    protected void onSuccess(List<SystemCityTreeVo> list) {
                        Log.i(logTag, "-------------获取城市列表树------------------");
                        Log.i(logTag, "-------------" + JsonUtil.toJson(list) + "------------------");
                        Toaster.show("数据加载成功");
                        // provinces and cities are the same list objects the adapters were built
                        // with, so they are changed in place and then the adapters are notified,
                        // all on the UI thread.
                        XUtil.runOnUiThread(() -> {
                            // 更新UI
                            provinces.clear();
                            provinces.addAll(list);
                            leftAdapter.notifyDataSetChanged();
                            cities.clear();
                            // The response must hold at least one province; the first province's
                            // children match the highlight on row 0.
                            cities.addAll(list.get(0).getChild());
                            rightAdapter.notifyDataSetChanged();
                        });
                        loadingDialog.dismiss();
                        Log.i(logTag, "-------------获取城市列表树------------------");
                    }
                });
    }

    /**
     * Records the clicked index for the left or right list; on the right path it also resets the
     * pending flag that LeftRvListener sets.
     */
    private void setSelectedPosition(int position, boolean isLeft) {
        Log.d(logTag + "-------->p", String.valueOf(position));
        if (isLeft) {
            leftSelectedPosition = position;
            for (int i = 0; i < position; i++) {
                selectedProvince.getChild().size();
            }
        } else {
            if (leftSelectionPending) {
                leftSelectionPending = false;
            }
            rightSelectedPosition = position;
        }
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    protected TitleBar initTitleBar() {
        // Styles the base title bar with a white background and dark text, and switches the status
        // bar to dark icons on white to match.
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("城市选择");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        StatusBarUtil.setDarkMode(requireActivity());
        // 设置状态栏背景为白色
        requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        return titleBar;
    }

    @NonNull
    @Override
    protected FragmentRegionSelectBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return FragmentRegionSelectBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Handles a province click by filling the shared cities list with that province's children and
     * refreshing the right pane; the earlier picks stay in selectedTagNames.
     */
    class LeftRvListener implements RvListener {
        @Override
        public void onItemClick(int id, int position) {
            leftSelectionPending = true; // 设置挂起状态
            leftClickedIndex = position; // 记录被点击的位置

            // selectedProvince must be set before setSelectedPosition, whose left branch reads it.
            selectedProvince = provinces.get(position);
            cities.clear();
            // cities is the list rightAdapter holds, so it is refilled in place rather than
            // replaced.
            cities.addAll(selectedProvince.getChild());
            setSelectedPosition(position, true); // 左侧选中

            // 异步更新右侧
            XUtil.runOnUiThread(new Runnable() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void run() {
                    rightAdapter.notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Handles a tag check or uncheck inside one city row and applies it to the shared pick state
     * and to the top tag container.
     */
    class RightTagSelectListener implements TagSelectListener {
        @Override
        public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
            // selectedList is the layout's selection after the click, so if it contains position
            // the tag was just checked, and if not it was unchecked.
            SystemCityTreeVo selectedCityTag = (SystemCityTreeVo) parent.getAdapter().getItem(position);
            // 选中标签时添加选中数据
            if (selectedList.contains(position)) {
                // 判断是否超过选择个数限制
                if (selectedTagNames.size() >= maxSelectionCount) {
                    Toaster.show("最多可以选择" + maxSelectionCount + "个城市");
                    // The refused tag is unselected again, so the pane matches the tags.
                    selectedList.remove(Integer.valueOf(position));
                    parent.setSelectedPositions(selectedList);
                    return;
                }
                // 如果标签已经存在，则不添加
                if (selectedTagNames.contains(selectedCityTag.getName())) {
                    // A name already picked in another city shows a toast; the tag stays checked
                    // in this pane but no second entry is added.
                    Toaster.show("该城市已选择");
                } else {
                    // 选中标签时添加选中数据
                    selectedTagNames.add(selectedCityTag.getName());
                    selectedCities.add(selectedCityTag);
                    tagLayoutsByName.put(selectedCityTag.getName(), parent);// 保存标签和 FlowTagLayout 的映射
                }
            } else {
                // 取消选中标签时移除选中数据
                selectedTagNames.removeIf(name -> name.equals(selectedCityTag.getName()));
                selectedCities.removeIf(city -> city.getName().equals(selectedCityTag.getName()));
                tagLayoutsByName.remove(selectedCityTag.getName());// 从映射中移除
            }
            // setTags rebuilds the whole container from the list, so the top tags follow pick
            // order.
            tagContainer.setTags(selectedTagNames);
            if (tagContainer.getChildCount() > 0) {
                binding.flKindShow.setVisibility(View.VISIBLE);
                binding.btnClearOptions.setEnabled(true);
            } else {
                binding.flKindShow.setVisibility(View.GONE);
                binding.btnClearOptions.setEnabled(false);
            }
            binding.tvSelectedCountTip.setText("已选择" + tagContainer.getChildCount() + "/" + maxSelectionCount);
        }
    }
}
