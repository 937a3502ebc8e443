/*
 * Lets the user pick up to maxSelectable cities from a two-level tree fetched by listCities. The
 * left list shows parent regions, the right list shows the children of the highlighted parent, and
 * tapping a child toggles it. A pick is recorded in three places that must stay in step: the
 * city's show flag (row highlight), its name in selectedNames (tags and count), and the object in
 * selectedCities (the returned data). Tag cross clicks and the clear button undo all three.
 * Confirm returns selectedCities under the key selectedCityList with the request code saved in
 * initArgs, then pops back.
 */
package com.bribevo.employment.fragment.other;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.bribevo.employment.adapter.jobCategory.RvListener;
import com.bribevo.employment.adapter.jobCategory.TagSelectListener;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentCitySelectBinding;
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
import java.util.List;

@Page(anim = CoreAnim.none)
public class CitySelectFragment extends BaseFragment<FragmentCitySelectBinding> implements View.OnClickListener {
    private String tag = "CitySelectFragment";
    private LinearLayoutManager leftLayoutManager, rightLayoutManager;
    private RecyclerView leftRecycler, rightRecycler;
    private CommonAdapter<SystemCityTreeVo> leftAdapter, rightAdapter;
    TagContainerLayout tagContainer;

    /**
     * Top-level regions from the tree. The list is cleared and refilled in place, never
     * reassigned, because this same list object is passed to leftAdapter in initViews.
     */
    private List<SystemCityTreeVo> parentCities = new ArrayList<>();
    /**
     * Children of the highlighted parent, shown by rightAdapter and swapped in place by showCities
     * and LeftRvListener. Its elements are the tree's own objects, so show flags set on them
     * persist when the user switches parents and comes back.
     */
    private List<SystemCityTreeVo> childCities = new ArrayList<>();

    /**
     * Row drawn highlighted in the left list. Starting at 0 matches showCities, which fills the
     * right list from the first parent.
     */
    private int leftSelectedPosition = 0;
    private int rightSelectedPosition = 0;
    private int lastLeftPosition;
    private boolean leftSelected;
    /**
     * Parent last tapped in the left list. It stays null until the first tap, so it is only read
     * after LeftRvListener sets it.
     */
    private SystemCityTreeVo selectedParent = null;
    private SystemCityTreeVo selectedCity = null;
    /**
     * Names of the picked cities in pick order. Its size is checked against maxSelectable and it
     * feeds the tag bar, so duplicate names are refused to keep one tag per name.
     */
    private ArrayList<String> selectedNames = new ArrayList<>();

    /**
     * Shows the loading dialog and requests the whole tree, and both success and error dismiss it.
     * It must run after initViews builds the adapters, since showCities notifies them.
     */
    @SuppressLint("CheckResult")
    private void loadCityTree() {
        loadingDialog.show();
        XHttpProxy.proxy(TestApi.IOther.class).listCities().subscribeWith(new NoTipRequestSubscriber<List<SystemCityTreeVo>>() {
            private void showCities(List<SystemCityTreeVo> data) {
                parentCities.clear();
                parentCities.addAll(data);
                leftAdapter.notifyDataSetChanged();

                childCities.clear();
                // Assumes the response holds at least one parent. The first parent's children fill
                // the right list so it agrees with the initial left highlight at 0.
                childCities.addAll(data.get(0).getChild());
                rightAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(ApiException e) {
                // Shows the error's display message and logs it; the lists keep whatever they
                // already held.
                super.onError(e);
                ToastUtils.toast(e.getDisplayMessage());
                Log.i(tag, "-------------获取城市列表树-返回错误------------------");
                Log.e(tag, e.getMessage());
                loadingDialog.dismiss();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void onSuccess(List<SystemCityTreeVo> response) {

                Log.i(tag, "-------------获取城市列表树------------------");
                Log.i(tag, "-------------" + JsonUtil.toJson(response) + "------------------");

                Toaster.show("数据加载成功");

                // The list updates and adapter notifications are posted to the UI thread.
                XUtil.runOnUiThread(() -> showCities(response));

                loadingDialog.dismiss();
                Log.i(tag, "-------------获取城市列表树------------------");
            }
        });
    }


    @Override
    protected void initViews() {
        // Clear stays disabled and the tag panel stays hidden until the first pick enables them.
        binding.btnClearOptions.setEnabled(false);
        binding.btnClearOptions.setOnClickListener(this);
        binding.btnConfirmOptions.setOnClickListener(this);
        binding.flKindShow.setVisibility(View.GONE);

        leftLayoutManager = new LinearLayoutManager(getContext());
        leftRecycler = binding.rvSort;
        leftRecycler.setLayoutManager(leftLayoutManager);
        rightRecycler = binding.rvDetail;

        // Only the left list gets the divider.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        leftRecycler.addItemDecoration(itemDecoration);

        leftAdapter = new CommonAdapter<SystemCityTreeVo>(getContext(), R.layout.item_city_category_sort_list, parentCities) {
            @Override
            protected void convert(ViewHolder holder, SystemCityTreeVo s, int position) {
                View item_layout = holder.itemView;
                View tv_sort_tag = holder.getView(R.id.tv_sort_tag);
                TextView tv_sort = holder.getView(R.id.tv_sort);
                tv_sort.setText(s.getName());
                // Applies the highlight colours for leftSelectedPosition. Every other row gets the
                // plain colours set explicitly, because a recycled view keeps whatever a previous
                // bind gave it.
                if (position == leftSelectedPosition) {
                    item_layout.setBackgroundColor(Color.parseColor("#f3f3f3"));
                    tv_sort.setTextColor(Color.parseColor("#0068cf"));
                    tv_sort_tag.setBackgroundColor(Color.parseColor("#0068cf"));
                } else {
                    item_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tv_sort.setTextColor(Color.parseColor("#1e1d1d"));
                    tv_sort_tag.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        };
        leftAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Redrawing every row removes the old highlight and shows the new one;
                // LeftRvListener then swaps the right list.
                leftSelectedPosition = position;
                leftAdapter.notifyDataSetChanged();
                new LeftRvListener().onItemClick(view.getId(), position);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        leftRecycler.setAdapter(leftAdapter);

        rightLayoutManager = new LinearLayoutManager(getContext());
        rightRecycler.setLayoutManager(rightLayoutManager);
        rightAdapter = new CommonAdapter<SystemCityTreeVo>(getContext(), R.layout.item_city_category_detail, childCities) {
            @Override
            protected void convert(ViewHolder holder, SystemCityTreeVo city, int position) {
                View rrCityLayout = holder.getView(R.id.rr_city_layout);
                TextView tvCity = holder.getView(R.id.tvCity);
                ImageView ivAvatar = holder.getView(R.id.ivAvatar);
                tvCity.setText(city.getName());

                // A null flag is stored as false, so the later getShow() unboxing in this row and
                // its click handler cannot throw.
                if (city.getShow() == null) {
                    city.setShow(false);
                }

                if (city.getShow()) {
                    tvCity.setTextColor(Color.parseColor("#299EE3"));
                    ivAvatar.setVisibility(View.VISIBLE);
                } else {
                    tvCity.setTextColor(Color.parseColor("#000000"));
                    ivAvatar.setVisibility(View.GONE);
                }

                rrCityLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Toggles first and validates afterwards. Example with maxSelectable 5 and
                        // five names held: a sixth tap sets show to true, 5 >= 5 triggers the
                        // toast, show goes back to false, and the return skips the tag and row
                        // refresh.
                        city.setShow(!city.getShow());

                        if (city.getShow()) {
                            if (selectedNames.size() >= maxSelectable) {
                                Toaster.show("最多可以选择" + maxSelectable + "个城市");
                                // The pick is refused, so the row stays unselected.
                                city.setShow(false);
                                return;
                            } else {
                                // Names are compared, not objects, so a second city with an
                                // already picked name is refused even when it sits under another
                                // parent.
                                if (!selectedNames.contains(city.getName())) {
                                    selectedNames.add(city.getName());
                                    selectedCities.add(city);
                                } else {
                                    Toaster.show("该城市已选择");
                                    // Refused like a pick over the limit, so the row stays unselected.
                                    city.setShow(false);
                                }
                            }
                        } else {
                            // Deselecting removes by name from both lists so they stay in step.
                            selectedNames.removeIf(s -> s.equals(city.getName()));
                            selectedCities.removeIf(sys -> sys.getName().equals(city.getName()));
                        }

                        // Tags are rebuilt from selectedNames on every toggle. The panel and the
                        // clear button follow whether any tag exists, and the tip reads like
                        // 已选择2/5.
                        tagContainer.setTags(selectedNames);
                        if (tagContainer.getChildCount() > 0) {
                            binding.flKindShow.setVisibility(View.VISIBLE);
                            binding.btnClearOptions.setEnabled(true);

                        } else {
                            binding.flKindShow.setVisibility(View.GONE);
                            binding.btnClearOptions.setEnabled(false);
                        }

                        binding.tvSelectedCountTip.setText("已选择" + tagContainer.getChildCount() + "/" + maxSelectable);


                        // Rebinds only this row so its colour and check icon reflect the new flag.
                        notifyItemChanged(position);
                    }
                });
            }
        };

        rightAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only records the position; selection itself is handled by the row click listener
                // set in convert.
                rightSelectedPosition = position;
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rightRecycler.setAdapter(rightAdapter);

        // Looked up after the adapters are built; the row click handlers only use it once the user
        // taps.
        tagContainer = findViewById(R.id.tagcontainerLayout);
        tagContainer.setCrossColor(getResources().getColor(R.color.black30));

        tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onSelectedTagDrag(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

                // Guards against a position no longer in the container before reading and removing
                // that tag.
                if (position < tagContainer.getChildCount()) {
                    String s = tagContainer.getTagText(position);
                    tagContainer.removeTag(position);
                    Log.i("TAG", s);

                    // Removes the first matching name, which mirrors the one-tag-per-name rule
                    // kept when adding.
                    selectedNames.remove(s);

                    // The show flags are cleared on the shared objects before they leave
                    // selectedCities. The notify that follows then redraws any visible row as
                    // unselected.
                    selectedCities.forEach(city -> {
                        if (city.getName().equals(s)) {
                            city.setShow(false);
                        }
                    });

                    selectedCities.removeIf(city -> city.getName().equals(s));
                    rightAdapter.notifyDataSetChanged();
                }


                // Hides the panel and disables clear once the last tag is gone.
                if (tagContainer.getChildCount() <= 0) {
                    binding.flKindShow.setVisibility(View.GONE);
                    binding.btnClearOptions.setEnabled(false);
                }

                binding.tvSelectedCountTip.setText("已选择" + tagContainer.getChildCount() + "/" + maxSelectable);

            }

            @Override
            public void onTagClick(int position, String text) {
                // A tag tap only pops up the tag's position.
                PopTip.tip(position + "");
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }
        });
        loadCityTree();
    }

    /**
     * Static helper so the clear button can reset flags with a method reference.
     */
    private static void hideCity(SystemCityTreeVo vo) {
        vo.setShow(false);
    }

    /**
     * Records the highlighted position for the left or right list, and the right branch also
     * resets leftSelected. When position is above 0, the left branch reads selectedParent, which
     * LeftRvListener assigns before calling.
     */
    private void updateSelection(int position, boolean isLeft) {
        Log.d(tag + "-------->p", String.valueOf(position));
        if (isLeft) {
            leftSelectedPosition = position;
            for (int i = 0; i < position; i++) {
                selectedParent.getChild().size();
            }
        } else {
            if (leftSelected) {
                leftSelected = false;
            }
            rightSelectedPosition = position;
        }
    }

    @NonNull
    @Override
    protected FragmentCitySelectBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentCitySelectBinding.inflate(inflater, container, attachToRoot);
    }


    /**
     * Builds a white title bar with black text and a back arrow. The status bar is switched to
     * dark mode and painted white to match.
     */
    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar().setTitle("城市选择");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        StatusBarUtil.setDarkMode(requireActivity());
        requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return titleBar;
    }


    /**
     * Request code read in initArgs; it sets the single-city limit and is passed back with the
     * result.
     */
    private int pageCode;
    /**
     * Objects matching selectedNames entry for entry. Confirm returns these, so SystemCityTreeVo
     * must be Parcelable.
     */
    private ArrayList<SystemCityTreeVo> selectedCities = new ArrayList<>();


    /**
     * Handles the clear and confirm buttons registered in initViews.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_clear_options) {
            tagContainer.removeAllTags();
            selectedNames.clear();
            // The flags are reset before the list is emptied; otherwise the rows would stay
            // highlighted after the notify.
            selectedCities.forEach(CitySelectFragment::hideCity);
            selectedCities.clear();
            rightAdapter.notifyDataSetChanged();

            binding.btnClearOptions.setEnabled(false);
            binding.flKindShow.setVisibility(View.GONE);
            binding.tvSelectedCountTip.setText("已选择" + tagContainer.getChildCount() + "/" + maxSelectable);
        }

        if (id == R.id.btn_confirm_options) {
            // Confirm needs at least one pick. Without one it only shows a prompt and the page
            // stays open.
            if (selectedNames.isEmpty()) {
                Toaster.show("请选择城市");
            } else {
                Intent resultIntent = new Intent();
                resultIntent.putParcelableArrayListExtra("selectedCityList", selectedCities);
                // The result carries the request code saved in initArgs, and then the page closes.
                setFragmentResult(pageCode, resultIntent);
                popToBack();
            }
        }
    }

    /**
     * Default cap of 5 picks. initArgs lowers it to 1 for request code 111.
     */
    private int maxSelectable = 5;

    /**
     * Saves the request code so onClick can pass it to setFragmentResult, then applies the limit
     * below.
     */
    @Override
    protected void initArgs() {
        super.initArgs();

        pageCode = getRequestCode();
        // request code 111 limits the selection to a single city
        if (pageCode == 111) {
            maxSelectable = 1;
        }
    }

    /**
     * Handles a tap on a parent: it remembers the parent, refills childCities with its children
     * and refreshes the right list. Cities picked earlier keep their show flag, so they appear
     * checked again when their parent is chosen again.
     */
    class LeftRvListener implements RvListener {
        @Override
        public void onItemClick(int id, int position) {
            leftSelected = true;
            lastLeftPosition = position;
            selectedParent = parentCities.get(position);

            childCities.clear();
            childCities.addAll(selectedParent.getChild());

            // With isLeft true, this records the position as the highlighted parent.
            updateSelection(position, true);

            // The right-list refresh is posted through runOnUiThread after the list has been
            // refilled.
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
     * Applies the same cap, duplicate and removal rules as the right-list row click. It takes the
     * selection state from the FlowTagLayout's selected positions instead of a show flag, and
     * reaches the fragment's state through its fragment field.
     */
    class RightTagSelectListener implements TagSelectListener {
        CitySelectFragment fragment;

        @Override
        public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
            SystemCityTreeVo vo = (SystemCityTreeVo) parent.getAdapter().getItem(position);

            // A position in selectedList means the tag was just selected; otherwise it was just
            // deselected.
            if (selectedList.contains(position)) {
                if (fragment.selectedNames.size() >= fragment.maxSelectable) {
                    Toaster.show("最多可以选择" + fragment.maxSelectable + "个城市");
                    return;
                } else {
                    if (!fragment.selectedNames.contains(vo.getName())) {
                        fragment.selectedNames.add(vo.getName());
                        fragment.selectedCities.add(vo);
                    } else {
                        Toaster.show("该城市已选择");
                    }
                }
            } else {
                fragment.selectedNames.removeIf(s -> s.equals(vo.getName()));
                fragment.selectedCities.removeIf(city -> city.getName().equals(vo.getName()));
            }

            fragment.tagContainer.setTags(fragment.selectedNames);
            if (fragment.tagContainer.getChildCount() > 0) {
                fragment.binding.flKindShow.setVisibility(View.VISIBLE);
                fragment.binding.btnClearOptions.setEnabled(true);
            } else {
                fragment.binding.flKindShow.setVisibility(View.GONE);
                fragment.binding.btnClearOptions.setEnabled(false);
            }

            fragment.binding.tvSelectedCountTip.setText("已选择" + fragment.tagContainer.getChildCount() + "/" + fragment.maxSelectable);

        }
    }


}
