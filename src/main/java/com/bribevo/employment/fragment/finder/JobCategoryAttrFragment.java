/*
 * A screen that lists the attributes of one job category, each row showing the attribute name and
 * a flow of its child values as selectable tags. onCreateView reads "cid" from the arguments
 * before the base builds the views. initViews then binds the list adapter to jobCategoryTrees and
 * requests the attribute tree for that cid. On success, the list is refilled in place and the
 * adapter is refreshed on the UI thread. Each tag selection replaces the stored choices for that
 * attribute id in selectedValues, and the save button logs the whole map as JSON.
 */
package com.bribevo.employment.fragment.finder;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.bribevo.employment.adapter.jobCategory.JobCategoryAttrTreeVo;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentJobCategoryAttrBinding;
import com.bribevo.employment.http.TestApi;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.tip.ToastUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Page(anim = CoreAnim.none)
public class JobCategoryAttrFragment extends BaseFragment<FragmentJobCategoryAttrBinding> implements View.OnClickListener {

    private static String TAG = "JobCategoryAttrFragment";
    private ListView attrListView;
    /**
     * The adapter is built over this exact list, so it is cleared and refilled rather than
     * reassigned.
     */
    List<JobCategoryAttrTreeVo> jobCategoryTrees = new ArrayList<>();
    private CommonAdapter<JobCategoryAttrTreeVo> attrAdapter; // 在屏幕上显示的列表
    private List<JobCategoryAttrTreeVo> cachedTrees = new ArrayList<>();
    /**
     * Maps an attribute id to the child nodes currently chosen under it.
     */
    private Map<Integer, List<JobCategoryAttrTreeVo>> selectedValues = new HashMap<>();
    /**
     * Set from the arguments in onCreateView, before initViews uses it for the request.
     */
    Integer cid;

    @Override
    public void onClick(View view) {
        // The save button is the only view whose clicks reach this listener.
        if (view.getId() == R.id.sb_save) {
            // 打印所有选择
            printSelection();
        }
    }

    @SuppressLint("CheckResult")
    private void loadCategoryTree(Integer cid) {
        XHttpProxy.proxy(TestApi.IJobCategoryService.class)
                .listAttrTree(cid)
                .subscribeWith(new NoTipRequestSubscriber<List<JobCategoryAttrTreeVo>>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the message is toasted and logged, and jobCategoryTrees keeps
                        // its previous contents.
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());
                        Log.i(TAG, "-------------获取工种分类树-返回错误------------------");
                        Log.e(TAG,e.getMessage());
                    }

                    @Override
                    protected void onSuccess(List<JobCategoryAttrTreeVo> list) {
                        Log.i(TAG, "-------------获取工种分类树------------------");
                        Toaster.show("数据加载成功");
                        jobCategoryTrees.clear();
                        jobCategoryTrees.addAll(list);
                        // notifyDataSetChanged has to run on the UI thread, so the refresh is
                        // posted there.
                        XUtil.runOnUiThread(()->{
                            refreshAdapter();
                        });

                        Log.i(TAG, "-------------获取工种分类树------------------");
                    }
                });
    }
    private void refreshAdapter() {
        // attrAdapter exists only after initViews, which is why the load starts at the end of
        // initViews.
        attrAdapter.notifyDataSetChanged();
    }
    /**
     * Rebuilds the stored choice for one attribute and returns toast text. For example, with tag
     * 12 and selectedList [0, 2], selectedValues gets key 12 mapped to items 0 and 2, and the text
     * ends with item 0, ";", item 2 and ";". An empty selectedList still stores an empty list
     * under the id.
     */
    private String buildSelectedText(FlowTagLayout parent, List<Integer> selectedList) {
        StringBuilder text = new StringBuilder();
        text.append("选中的内容：" ).append("\n");
        List<JobCategoryAttrTreeVo> values =new ArrayList<>();
        // The tag is the categoryAttrId set in convert, so its string form parses back to the same
        // id.
        Integer categoryAttrId = Integer.parseInt(parent.getTag().toString());
        // 替换该属性之前的选择
        selectedValues.remove(categoryAttrId);
        for (Integer position : selectedList) {
            values.add((JobCategoryAttrTreeVo) parent.getAdapter().getItem(position));
            // The text uses each item's toString form.
            text.append(parent.getAdapter().getItem(position)).append(";");
        }
        selectedValues.put(categoryAttrId,values);
        return text.toString();
    }

    private void printSelection() {
        // GsonUtils turns the map into JSON with attribute ids as keys.
        Log.i(TAG, GsonUtils.toJson(selectedValues));
    }
    @Override
    protected void initViews() {
        attrListView = binding.listview;
        // Initialize adapter
        attrAdapter = new CommonAdapter<JobCategoryAttrTreeVo>(getContext(), R.layout.item_job_category_attr_value, jobCategoryTrees) {
            @Override
            protected void convert(ViewHolder holder, JobCategoryAttrTreeVo treeNode, int position) {
                holder.setText(R.id.tv_attr_name, treeNode.getCategoryAttrName());
                FlowTagLayout ftlTreeDepth2 = holder.getView(R.id.flowlayout_attr_value_select);
                // The tag lets buildSelectedText recover which attribute a selection belongs to.
                ftlTreeDepth2.setTag(treeNode.getCategoryAttrId());
                // Each bind creates a fresh tag adapter, so a reused row shows only the current
                // node's child values.
                final BaseTagAdapter mTagAdapter = new FlowTagSimpleAdapter(getContext());
                ftlTreeDepth2.setAdapter(mTagAdapter);
                // Modes 0 and 1 both use checked mode 1, and mode 0 also calls
                // setSingleCancelable(true). Any mode other than 0, 1 or 2 leaves the layout's
                // checked mode as it was.
                if (treeNode.getMode()==0){
                    ftlTreeDepth2.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
                    ftlTreeDepth2.setSingleCancelable(true);
                }else if (treeNode.getMode()==1){
                    ftlTreeDepth2.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
                }else if (treeNode.getMode()==2){
                    ftlTreeDepth2.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
                }
                // The children of an attribute node are its selectable values, and each one
                // becomes one tag.
                for (JobCategoryAttrTreeVo attrValue : treeNode.getChildren()) {
                    mTagAdapter.addTag(attrValue);
                }
                // Each selection change passes the full list of selected positions, not just the
                // tapped one.
                ftlTreeDepth2.setOnTagSelectListener((parent, position1, selectedList) -> showSelection(parent, position1, selectedList));
            }
            private void showSelection(FlowTagLayout parent, int position, List<Integer> selectedList) {
                String currentText = buildSelectedText(parent, selectedList);
                XToastUtils.toast(currentText);
            }
        };
        // The adapter is attached before the request starts, so a fast success callback always has
        // a list to refresh.
        attrListView.setAdapter(attrAdapter);
        // Load initial data
        loadCategoryTree(cid);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Clicks on the save button go to onClick above.
        binding.sbSave.setOnClickListener(this);
    }

    @NonNull
    @Override
    protected FragmentJobCategoryAttrBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentJobCategoryAttrBinding.inflate(inflater,container,attachToParent);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        Bundle arguments = getArguments();
        // Read before super.onCreateView builds the view. getInt yields 0 when "cid" is absent, but
        // a null arguments bundle throws here.
        cid = arguments.getInt("cid");
        return  super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    protected TitleBar initTitleBar() {
        // Starts from the base title bar and restyles it for a white background.
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("职业优势");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        // Dark status bar icons stay readable against the white status bar colour set next.
        StatusBarUtil.setDarkMode(this.getActivity());
        //重设部分界面颜色
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return titleBar;
    }
}
