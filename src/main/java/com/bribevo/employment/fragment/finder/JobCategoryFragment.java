/*
 * Shows a two-pane job-category picker: a left list of top-level categories drives a right list of
 * child categories, where taps on tags build a capped selection shown as removable chips.
 * initViews builds the loading dialog and both lists, then fetches the category tree over HTTP,
 * which fills the left pane and, by default, the right pane with the first category's children.
 * The selected names, the selected category objects and the name-to-tag-layout map are updated
 * together by the tag listener, the chip cross handler and the clear button. On confirm, the first
 * selection opens a job list when the page type is JOBFINDER; otherwise all selections are
 * returned to the caller as a fragment result.
 */
package com.bribevo.employment.fragment.finder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.google.common.collect.Lists;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.leaf.library.StatusBarUtil;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.jobCategory.ClassifyDetailAdapter;
import com.bribevo.employment.adapter.jobCategory.JobCategoryAttrTreeVo;
import com.bribevo.employment.adapter.jobCategory.JobCategoryTreeVo;
import com.bribevo.employment.adapter.jobCategory.RvListener;
import com.bribevo.employment.adapter.jobCategory.SortAdapter;
import com.bribevo.employment.adapter.jobCategory.TagSelectListener;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentJobCategoryBinding;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.CategoryMenuVo;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Page(anim = CoreAnim.none)
public class JobCategoryFragment extends BaseFragment<FragmentJobCategoryBinding> implements View.OnClickListener {
    private final String tag = "JobCategoryFragment";
    private int requestCode;
    private String type;
    /**
     * Upper limit on selections; initData lowers it to 1 for request code 111 or the JOBFINDER
     * type.
     */
    private int maxSelectCount = 5;
    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;
    private LinearLayoutManager leftLayoutManager;
    private LinearLayoutManager rightLayoutManager;
    private SortAdapter sortAdapter;
    private ClassifyDetailAdapter rightAdapter;
    private boolean leftSelectionPending;
    /**
     * Index and category of the left item tapped last; both are written only by LeftRvListener.
     */
    private int selectedLeftIndex;
    private CustomDialog loadingDialog = null;
    private JobCategoryTreeVo selectedLeftCategory = null;
    private JobCategoryTreeVo defaultCategory = null;
    private List<JobCategoryTreeVo> leftCategories = new ArrayList<>();
    private List<JobCategoryTreeVo> rightCategories = new ArrayList<>();
    /**
     * Maps each selected tag name to the FlowTagLayout it was picked in, so that removing its chip
     * can also unselect the tag in that layout.
     */
    private Map<String, FlowTagLayout> tagLayoutsByName = new HashMap<>();
    private Map<Integer, List<JobCategoryAttrTreeVo>> attrCache = new HashMap<>();
    /**
     * Kept in step with selectedCategories: every add or remove goes to both lists by name, so a
     * non-empty name list means at least one category is there.
     */
    private ArrayList<String> selectedTagNames = new ArrayList<>();
    private ArrayList<JobCategoryTreeVo> selectedCategories = new ArrayList<>();

    TagContainerLayout tagContainerLayout;

    @SuppressLint("CheckResult")
    private void loadJobCategories() {
        loadingDialog.show();

        XHttpProxy.proxy(TestApi.IJobCategoryService.class)
                .listCategoryTree()
                .subscribeWith(new NoTipRequestSubscriber<List<JobCategoryTreeVo>>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());
                        Log.i(tag,"-------------获取工种分类树-返回错误------------------");
                        Log.e(tag,e.getMessage());
                        loadingDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(List<JobCategoryTreeVo> list) {
                        Log.i(tag,"-------------获取工种分类树------------------");
                        Toaster.show("数据加载成功");
                        // The lists are refilled in place rather than replaced, because the
                        // adapters were given these same list objects in initViews; the right pane
                        // starts out with the first category's children.
                        leftCategories.clear();

                        leftCategories.addAll(list);
                        rightCategories.clear();
                        rightCategories.addAll(list.get(0).getChild());
                        XUtil.runOnUiThread(() -> {
                            sortAdapter.notifyDataSetChanged();
                            rightAdapter.notifyDataSetChanged();
                        });
                        loadingDialog.dismiss();
                        Log.i(tag,"-------------获取工种分类树------------------");
                    }

                });
    }

    private void initLoadingDialog() {
        // Builds the spinner dialog only once; it is shown and dismissed around the category
        // request.
        loadingDialog = CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_layout_spinkit) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {

                    }
                });
    }

    private Boolean isJobFinder() {
        // True only when the page argument type equals JOBFINDER; a null or empty type gives
        // false.
        if (!StringUtils.isEmpty(type) && type.equals("JOBFINDER")) {
            return true;

        } else {
            return false;
        }
    }

    private void scrollToItem(int position) {
        // 获取目标项的视图
        View itemView = leftRecyclerView.getChildAt(position - leftLayoutManager.findFirstVisibleItemPosition());

        if (itemView != null) {
            // 获取RecyclerView在y轴的中心位置
            int rvCenterOffset = leftRecyclerView.getHeight() / 2;
            // 获取目标项的顶部位置
            int elementTop = itemView.getTop();
            // 计算元素相对于垂直中心的偏移量
            int offset = elementTop - rvCenterOffset;

            // 平滑滚动到计算出的偏移位置
            leftRecyclerView.smoothScrollBy(0, offset);
        }

    }

    /**
     * Every branch marks p as checked, then centers it; only a call that is not forced, made while
     * a left tap is pending, also clears the pending flag.
     */
    private void selectLeftItem(int p, boolean force) {
        Log.d("JobCategoryFragment-------->p", String.valueOf(p));
        if (force) {
            sortAdapter.setCheckedPosition(p);

        } else if (leftSelectionPending) {
            leftSelectionPending = false;
            sortAdapter.setCheckedPosition(p);
        } else {
            sortAdapter.setCheckedPosition(p);
        }
        scrollToItem(p);
    }

    @Override
    protected void initViews() {
        initLoadingDialog();
        // The clear button stays disabled and the chip area stays hidden until the first tag is
        // selected.
        binding.btnClearOptions.setEnabled(false);
        binding.btnClearOptions.setOnClickListener(this);
        binding.btnConfirmOptions.setOnClickListener(this);
        binding.flKindShow.setVisibility(View.GONE);
        leftLayoutManager = new LinearLayoutManager(getContext());
        leftRecyclerView = binding.rvSort;
        leftRecyclerView.setLayoutManager(leftLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        leftRecyclerView.addItemDecoration(itemDecoration);
        sortAdapter = new SortAdapter(getContext(), leftCategories, new LeftRvListener());
        leftRecyclerView.setAdapter(sortAdapter);

        rightRecyclerView = binding.rvDetail;
        rightLayoutManager = new LinearLayoutManager(getContext());
        rightRecyclerView.setLayoutManager(rightLayoutManager);
        rightAdapter = new ClassifyDetailAdapter(getContext(), rightCategories, new RightRvListener(), new RightTagSelectListener());
        rightRecyclerView.setAdapter(rightAdapter);

        tagContainerLayout = findViewById(R.id.tagcontainerLayout);
        tagContainerLayout.setCrossColor(getResources().getColor(R.color.black30));
        tagContainerLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onSelectedTagDrag(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {
                // Removes the chip, drops its name from both selection lists, then keeps every
                // selected index in the tag layout it came from except the one with that name, or
                // clears that layout's selection if nothing is left.
                if (position < tagContainerLayout.getChildCount()) {
                    String text = tagContainerLayout.getTagText(position); // 保存标签名称
                    tagContainerLayout.removeTag(position);
                    Log.i("TAG", text);
                    selectedTagNames.remove(text);
                    selectedCategories.removeIf(vo -> vo.getName().equals(text));
                    FlowTagLayout tagLayout = tagLayoutsByName.get(text);
                    List<Integer> selectedList = new ArrayList<>();
                    if (tagLayout != null) {
                        for (Integer index : tagLayout.getSelectedIndexs()) {
                            JobCategoryTreeVo vo = (JobCategoryTreeVo) tagLayout.getAdapter().getItem(index);
                            if (!vo.getName().equals(text)) selectedList.add(index);
                        }
                        if (!selectedList.isEmpty()) {
                            tagLayout.setSelectedPositions(selectedList);
                        } else {
                            tagLayout.clearSelection();
                        }

                    }


                }
                // When the last chip is gone the chip area is hidden and the clear button disabled
                // again, as on start-up.
                if (tagContainerLayout.getChildCount() <= 0) {
                    binding.flKindShow.setVisibility(View.GONE);
                    binding.btnClearOptions.setEnabled(false);

                }
                // Shows the count against the cap, for example "已选择2/5" with two chips and the
                // default limit.
                binding.tvSelectedCountTip.setText("已选择" + tagContainerLayout.getChildCount() + "/" + maxSelectCount);
            }

            @Override
            public void onTagClick(int position, String text) {
                PopTip.tip("" + position);
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }
        });

        //加载数据
        loadJobCategories();

    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("工种分类");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        StatusBarUtil.setDarkMode(getActivity());
        // Dark status-bar icons and a white status-bar color match the white title bar.
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return titleBar;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_clear_options) {
            // Empties the chip row and both selection lists and resets the clear button and chip
            // area to their start-up state.
            tagContainerLayout.removeAllTags();
            selectedTagNames.clear();
            selectedCategories.clear();
            binding.btnClearOptions.setEnabled(false);
            binding.flKindShow.setVisibility(View.GONE);

        }

        if (viewId == R.id.btn_confirm_options) {

            if (selectedTagNames.isEmpty()) {
                Toaster.show("请选择工种");
            } else {
                // Job seekers are capped at one selection, so only the first selected category is
                // used: its name goes into the menu object and its id, as text, into the url field
                // before the job list opens.
                if (isJobFinder()) {
                    //求职者工作岗位筛选跳转
                    CategoryMenuVo categoryMenuVo = new CategoryMenuVo();
                    categoryMenuVo.setTarget(1);
                    categoryMenuVo.setName(selectedCategories.get(0).getName());
                    categoryMenuVo.setJobCategoryNames(Lists.newArrayList(selectedCategories.get(0).getName()));
                    categoryMenuVo.setUrl(String.valueOf(selectedCategories.get(0).getId()));
                    openPage(JobListFragment.class, "data", categoryMenuVo);
                } else {
                    Intent intent = new Intent();
                    // Other callers get every selected name and category back under the request
                    // code that opened this page, and the page is then closed.
                    intent.putStringArrayListExtra("tagLayoutTags", selectedTagNames);
                    intent.putParcelableArrayListExtra("selectedJobList", selectedCategories);
                    setFragmentResult(requestCode, intent);
                    popToBack();
                }

            }

        }
    }

    @Override
    @NonNull
    protected FragmentJobCategoryBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentJobCategoryBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected void initData() {
        super.initData();
        // The request code is read before the type, and either one can set the cap to 1; otherwise
        // it stays at 5.
        this.requestCode = getRequestCode();
        if (this.requestCode == 111) {
            maxSelectCount = 1;
        }
        type = this.getArguments().getString("type");
        if (isJobFinder()) {
            maxSelectCount = 1;
        }

    }

    @Override
    protected void onLazyLoad() {

    }

    /**
     * Handles a tap on a left category: it records the choice, swaps the right pane's data for
     * that category's children, marks and centers the tapped item, then refreshes the right pane
     * on the UI thread.
     */
    class LeftRvListener implements RvListener {
        @Override
        public void onItemClick(int viewId, int index) {
            leftSelectionPending = true;
            selectedLeftIndex = index;
            selectedLeftCategory = leftCategories.get(index);

            rightCategories.clear();
            rightCategories.addAll(selectedLeftCategory.getChild());
            selectLeftItem(index, true);
            XUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rightAdapter.notifyDataSetChanged();
                }
            });
        }


    }

    class RightRvListener implements RvListener {

        @Override
        public void onItemClick(int viewId, int position) {

        }

    }

    /**
     * Reacts to a tag being toggled in one right-pane tag layout; the index list holds the
     * layout's selected positions after the tap, so a position that is present means the tag was
     * just selected.
     */
    class RightTagSelectListener implements TagSelectListener {


        @Override
        public void onItemSelect(FlowTagLayout fTagLayout, int position, List<Integer> selectedItemIndexList) {

            JobCategoryTreeVo vo = (JobCategoryTreeVo) fTagLayout.getAdapter().getItem(position);


            if (selectedItemIndexList.contains(position)) {
                // The cap is checked before adding. At the cap, the lists and the chip row are
                // left unchanged, and the tapped tag is unselected again.
                if (selectedTagNames.size() >= maxSelectCount) {
                    Toaster.show("最多可以选择" + maxSelectCount + "个工种");
                    // Integer.valueOf makes this call remove(Object), which takes out the value
                    // position, and not remove(int), which would take out the element at that
                    // index.
                    selectedItemIndexList.remove(Integer.valueOf(position));
                    fTagLayout.setSelectedPositions(selectedItemIndexList);
                    return;
                }

                // The same name may appear in more than one tag layout; a second pick of a name
                // already chosen is undone, so each name is listed once.
                if (selectedTagNames.contains(vo.getName())) {
                    Toaster.show("该工种已选择");
                    selectedItemIndexList.remove(Integer.valueOf(position));
                    fTagLayout.setSelectedPositions(selectedItemIndexList);
                } else {
                    selectedTagNames.add(vo.getName());
                    selectedCategories.add(vo);
                    tagLayoutsByName.put(vo.getName(), fTagLayout);
                }
            } else {
                // On unselect, every entry with this name is removed from both lists and from the
                // layout map.
                selectedTagNames.removeIf(s -> s.equals(vo.getName()));
                selectedCategories.removeIf(item -> item.getName().equals(vo.getName()));
                tagLayoutsByName.remove(vo.getName());
            }

            // The chip row is rebuilt from the whole name list, so the chips always follow its
            // order: with names [A, B] and B unselected, the row shows A alone.
            tagContainerLayout.setTags(selectedTagNames);
            if (tagContainerLayout.getChildCount() > 0) {
                binding.flKindShow.setVisibility(View.VISIBLE);
                binding.btnClearOptions.setEnabled(true);
            } else {
                binding.flKindShow.setVisibility(View.GONE);
                binding.btnClearOptions.setEnabled(false);
            }

            // This count is also refreshed on the cap and duplicate paths, where the chip row is
            // not rebuilt; with a cap of 1 and one chip it reads "已选择1/1".
            binding.tvSelectedCountTip.setText("已选择" + tagContainerLayout.getChildCount() + "/" + maxSelectCount);
        }
    }
}
