/*
 * Shows and edits the user's job subscription, which is the subscribed city names plus a list of
 * job categories. On setup the fragment builds the category list with skeleton placeholders and
 * requests both the leaf job categories (which feed the autocomplete search box) and the current
 * subscription. Picking a suggestion, deleting a listed category, or returning from the city
 * picker each updates the local state and sends a JobBookingBo carrying only the changed field as
 * a comma-joined ID string. selectedCategories is shared by the list adapter and every category
 * save, and every request shows loadingDialog and dismisses it on both success and error.
 */
package com.bribevo.employment.fragment.trending;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.bribevo.employment.adapter.base.delegate.SimpleDelegateAdapter;
import com.bribevo.employment.adapter.search.SearchAdapter;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentTrendingBinding;
import com.bribevo.employment.fragment.other.CitySelectFragment;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.JobBookingBo;
import com.bribevo.employment.http.bean.JobBookingVo;
import com.bribevo.employment.http.bean.JobCategoryVo;
import com.bribevo.employment.http.bean.SystemCityTreeVo;
import com.bribevo.employment.utils.DemoDataProvider;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.CollectionUtils;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ThemeUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import me.samlss.broccoli.Broccoli;

/**
 * The page opens with CoreAnim.none, so there is no transition animation.
 */
@Page(anim = CoreAnim.none)
public class TrendingFragment extends BaseFragment<FragmentTrendingBinding> implements View.OnClickListener {
    /**
     * Suggestion adapter for the search box. It is rebuilt after categories load because it wraps
     * whichever categoryNames list existed when it was constructed.
     */
    private SearchAdapter<String> searchAdapter;
    private RecyclerView jobCategoryRecycler;
    private SimpleDelegateAdapter<JobCategoryVo> categoryAdapter;
    /**
     * Names of all leaf categories in server order, used as the suggestion source. A load assigns
     * a new list here rather than filling the old one, so any adapter made earlier keeps the
     * earlier list.
     */
    private List<String> categoryNames = Lists.newArrayList();
    /**
     * Suggestions are plain strings, so this map is how a picked name is turned back into a
     * category with an id.
     */
    private Map<String, JobCategoryVo> categoryByName = Maps.newHashMap();
    /**
     * Cities from the most recent picker result. Each result replaces the whole list.
     */
    private ArrayList<SystemCityTreeVo> selectedCities = new ArrayList<>();
    /**
     * Current subscribed categories. The adapter is refreshed from it and every category save
     * joins its ids, so it must be changed before both of those steps.
     */
    private List<JobCategoryVo> selectedCategories = Lists.newArrayList();

    @Override
    protected void initViews() {
        jobCategoryRecycler = binding.rvJobList;

        // Draws a 1dp divider between rows in the theme's colorPrimaryWhile colour.
        WidgetUtils.initRecyclerView(jobCategoryRecycler, DensityUtils.dp2px(getContext(), 1), ThemeUtils.resolveColor(getContext(), R.attr.colorPrimaryWhile));
        // Starts with the provider's empty category items so Broccoli skeletons show until
        // loadSubscription refreshes the adapter with real data.
        categoryAdapter = new BroccoliSimpleDelegateAdapter<JobCategoryVo>(R.layout.item_job_booking_job_category, new LinearLayoutHelper(), DemoDataProvider.getEmptyJobCategory()) {
            // 判断job是否相同 通过判断id是否相同
            private boolean isSameCategory(JobCategoryVo vo, JobCategoryVo vo2) {
                // Objects.equals is used so null ids compare without throwing, and two null ids
                // count as the same.
                return Objects.equals(vo2.getId(), vo.getId());
            }

            /**
             * 列表项去除点击事件
             */
            private void onArrowClick(View v) {

            }

            // Drops the category, redraws the list and count, then saves the remaining ids. For
            // example, selected ids 3, 7 and 9 with 7 deleted sends "3,9", and deleting the only
            // entry sends an empty string.
            private void removeCategory(JobCategoryVo vo, View view) {
                // Matching is by id, so every entry with that id is removed, not only the same
                // object.
                selectedCategories.removeIf(vo1 -> isSameCategory(vo, vo1));
                categoryAdapter.refresh(selectedCategories);

                // update count
                binding.tvJobCategoryCount.setText("" + selectedCategories.size());

                // Only the category field is set, so this save carries no city ids.
                JobBookingBo bo = new JobBookingBo();
                final String categoryId = selectedCategories.stream()
                        .map(JobCategoryVo::getId)
                        .map(String::valueOf)
                        .collect(Collectors.joining(","));
                bo.setJobCategoryId(categoryId);
                saveSubscription(bo);
            }

            @Override
            protected void onBindData(RecyclerViewHolder holder, JobCategoryVo item, int position) {
                holder.text(R.id.tvJobName, item.getName());
                holder.click(R.id.ivArrow, view -> onArrowClick(view));

                // item is captured per bound row, so each delete icon removes the category shown
                // in its own row.
                holder.click(R.id.ivDelete, view -> removeCategory(item, view));
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // These four views are covered by skeleton placeholders while placeholder data is
                // bound.
                broccoli.addPlaceholders(
                        holder.findView(R.id.iv_avatar),
                        holder.findView(R.id.tvJobName),
                        holder.findView(R.id.ivArrow),
                        holder.findView(R.id.ivDelete)
                );
            }
        };

        jobCategoryRecycler.setAdapter(categoryAdapter);
        // The two requests run independently. Each one shows and dismisses loadingDialog on its
        // own.
        loadJobCategories();
        // 请求订阅信息
        loadSubscription();
    }


    @Override
    @NonNull
    protected FragmentTrendingBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentTrendingBinding.inflate(inflater, container, attachToRoot);
    }


    @Override
    protected TitleBar initTitleBar() {
        // Only the status bar colour is set. Returning null means no title bar is created.
        Window window = requireActivity().getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.xui_config_color_light));
        return null;
    }

    /**
     * 添加/更新订阅信息
     *
     * @param bo 新的订阅信息对象
     */
    @SuppressLint("CheckResult")
    private void saveSubscription(JobBookingBo bo) {
        // The dialog is dismissed in both callbacks, so it closes whichever way the request ends.
        loadingDialog.show();
        TestApi.IOther api = XHttpProxy.proxy(TestApi.IOther.class);
        // The Disposable returned by subscribeWith is not kept, which is why the CheckResult lint
        // warning is suppressed.
        api.bookJob(bo)
                .subscribeWith(new NoTipRequestSubscriber<Object>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        Log.e("TrendingFragment", "-------------添加/更新订阅--错误------------------");
                        Log.e("TrendingFragment", Objects.requireNonNull(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        Log.e("TrendingFragment", "-------------添加/更新订阅------------------");
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 请求订阅列表
     */
    @SuppressLint("CheckResult")
    private void loadSubscription() {
        loadingDialog.show();
        TestApi.IOther api = XHttpProxy.proxy(TestApi.IOther.class);
        api.getBookingInfo()
                .subscribeWith(new NoTipRequestSubscriber<JobBookingVo>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        Log.e("TrendingFragment", "-------------订阅列表--错误------------------");
                        Log.e("TrendingFragment", Objects.requireNonNull(e.getMessage()));
                    }

                    @SuppressLint({"CheckResult", "NotifyDataSetChanged"})
                    @Override
                    protected void onSuccess(JobBookingVo vo) {
                        // A null body leaves the labels and list untouched, but the dialog is
                        // still dismissed below.
                        if (null != vo) {
                            Log.e("TrendingFragment", "-------------订阅信息------------------");
                            // An empty city name shows a prompt asking the user to choose a city
                            // instead of leaving the label blank.
                            if (StringUtils.isEmpty(vo.getJobCityName())) {
                                binding.tvSelectedCityName.setText("请选择订阅城市");
                            } else {
                                binding.tvSelectedCityName.setText(vo.getJobCityName());
                            }
                            if (!CollectionUtils.isEmpty(vo.getJobCategoryVoList())) {
                                // Clearing and refilling keeps the same list instance, which
                                // removeCategory and the item-click listener keep reading.
                                selectedCategories.clear();
                                selectedCategories.addAll(vo.getJobCategoryVoList());

                                categoryAdapter.refresh(selectedCategories);
                                // update count
                                binding.tvJobCategoryCount.setText(selectedCategories.size() + "");
                            } else {
                                // With no categories from the server, the current selection is
                                // redrawn, which also replaces the placeholder items. The count
                                // label is not touched.
                                categoryAdapter.refresh(selectedCategories);
                            }
                        }
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 请求工种列表
     */
    @SuppressLint("CheckResult")
    private void loadJobCategories() {
        loadingDialog.show();
        TestApi.IOther api = XHttpProxy.proxy(TestApi.IOther.class);
        api.listLeafJobCategories()
                .subscribeWith(new NoTipRequestSubscriber<List<JobCategoryVo>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        Log.e("TrendingFragment", "-------------工种信息列表--错误------------------");
                        Log.e("TrendingFragment", Objects.requireNonNull(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(List<JobCategoryVo> vos) {
                        // Only a non-empty result replaces the suggestions. An empty or null
                        // result keeps the previous ones.
                        if (!CollectionUtils.isEmpty(vos)) {
                            Log.i("TrendingFragment", "-------------工种信息列表------------------");
                            Log.i("TrendingFragment", GsonUtils.toJson(vos));
                            categoryNames.clear();
                            categoryNames = vos.stream()
                                    .map(JobCategoryVo::getName)
                                    .collect(Collectors.toList());

                            // Builds the name-to-category lookup used when a suggestion is picked.
                            // Of two categories with the same name, the first is kept.
                            categoryByName = vos.stream()
                                    .collect(Collectors.toMap(JobCategoryVo::getName, TrendingFragment::identity, (first, second) -> first));
                            // A new adapter is needed because categoryNames was just reassigned,
                            // and the adapter built in initListeners still wraps the old list.
                            searchAdapter = new SearchAdapter<>(requireContext(), R.layout.custom_autocomplete_item, categoryNames, -1);
                            binding.etSearchJobName.setAdapter(searchAdapter);
                            searchAdapter.notifyDataSetChanged();
                            Log.i("TrendingFragment", GsonUtils.toJson(categoryNames));
                        } else {
                            // On an empty result the existing adapter is invalidated, but its data
                            // is not changed.
                            searchAdapter.notifyDataSetInvalidated();
                        }
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Used as the value mapper, so each map entry holds the category object itself.
     */
    private static JobCategoryVo identity(JobCategoryVo vo) {return vo;}

    private void showCategoryDropDown(View view) {
        // Clicking the box opens the full dropdown without waiting for typed text.
        binding.etSearchJobName.showDropDown();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Request 101 is the one opened in onClick; CitySelectFragment hands its result back
        // with setFragmentResult under that same code. The returned intent carries the chosen
        // cities under "selectedCityList".
        if (requestCode == 101 && resultCode == 101 && data != null) {
            // This replaces the previous selection rather than adding to it.
            selectedCities = data.getParcelableArrayListExtra("selectedCityList");
            // 城市名称
            List<String> cityNames = Lists.newArrayList();
            if (!CollectionUtils.isEmpty(selectedCities)) {
                selectedCities.forEach(vo -> addCityName(cityNames, vo));
            }
            // Names are joined with commas, so cities A and B give "A,B", and an empty selection
            // gives a blank label.
            String cities = String.join(",", cityNames);
            binding.tvSelectedCityName.setText(cities);

            // 城市Id
            final String cityIds = selectedCities.stream()
                    .map(SystemCityTreeVo::getCityId)
                    .map(String::valueOf)
                    .collect(Collectors.joining(","));

            // Only the city field is set. For example, cities with ids 4 and 12 are sent as
            // "4,12".
            JobBookingBo bo = new JobBookingBo();
            bo.setJobCityId(cityIds);
            saveSubscription(bo);
        }
    }

    private static void addCityName(List<String> cityNames, SystemCityTreeVo vo) {cityNames.add(vo.getName());}

    /**
     * Reapplies the status bar colour and reloads the subscription. The category suggestions are
     * not reloaded.
     */
    public void onPageRefresh() {
        initTitleBar();
        loadSubscription();
    }

    // 选择订阅城市
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_notify_city) {
            // Opens the city picker. The result comes back through onFragmentResult.
            openPageForResult(CitySelectFragment.class.getSimpleName(), 101);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListeners() {
        super.initListeners();
        binding.rlNotifyCity.setOnClickListener(this);

        // At this point categoryNames may still be empty, so there are no suggestions until
        // loadJobCategories swaps in its own adapter.
        searchAdapter = new SearchAdapter<>(requireContext(), R.layout.custom_autocomplete_item, categoryNames, -1);

        binding.etSearchJobName.setAdapter(searchAdapter);
        // 设置自动完成的阈值
        binding.etSearchJobName.setThreshold(1);
        binding.etSearchJobName.setOnClickListener(this::showCategoryDropDown);
        binding.etSearchJobName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // length minus removed plus added gives the length after the edit. For example,
                // deleting one character from "ab" gives 2-1+0=1, so the clear icon stays, while
                // deleting the only character in "a" gives 0, so the icon is removed.
                if (charSequence.length() - i1 + i2 > 0) {
                    binding.etSearchJobName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_close_circle_gray, 0);
                } else {
                    binding.etSearchJobName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i("TrendingFragment", "-------------工种关键字------------------" + charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.i("TrendingFragment", "-------------工种关键字------------------");
            }
        });

        binding.etSearchJobName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The limit is checked before lookup, so once five categories are selected no
                // further pick is added and a toast is shown.
                if (selectedCategories.size() >= 5) {
                    ToastUtils.toast("最多选择5种工种");
                    return;
                }
                String selectedItem = (String) parent.getItemAtPosition(position);
                JobCategoryVo vo = categoryByName.get(selectedItem);
                // Ids are compared as strings, so an id equal to an existing one is treated as
                // already subscribed.
                List<String> ids = selectedCategories.stream().map(JobCategoryVo::getId)
                        .map(String::valueOf)
                        .collect(Collectors.toList());
                // A name missing from categoryByName is ignored apart from the log line below.
                if (vo != null) {
                    if (!ids.contains(String.valueOf(vo.getId()))) {
                        selectedCategories.add(vo);
                        categoryAdapter.refresh(selectedCategories);
                        // update count
                        binding.tvJobCategoryCount.setText("" + selectedCategories.size());
                        // Puts the chosen category's name back into the box after it is added.
                        binding.etSearchJobName.setText(vo.getName());
                        // saving
                        JobBookingBo bo = new JobBookingBo();
                        bo.setJobCategoryId(
                                selectedCategories.stream()
                                        .map(JobCategoryVo::getId)
                                        .map(String::valueOf)
                                        .collect(Collectors.joining(",")));
                        // Saves the whole updated id list, not only the new id.
                        saveSubscription(bo);
                    } else {
                        // Picking a category that is already selected only shows a toast and
                        // triggers no save.
                        ToastUtils.toast("您已经订阅该职位");
                    }
                }
                Log.d("Selected Item", selectedItem);
            }
        });

        binding.etSearchJobName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // This checks whether the touch landed on the right compound drawable. For
                    // example, with width 300, totalPaddingRight 50 and paddingRight 10, x must
                    // lie between 250 and 290.
                    if (event.getX() > binding.etSearchJobName.getWidth() - binding.etSearchJobName.getTotalPaddingRight()
                            && event.getX() < (binding.etSearchJobName.getWidth() - binding.etSearchJobName.getPaddingRight())) {
                        binding.etSearchJobName.setText("");
                        binding.etSearchJobName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
                // Returning false lets the normal touch handling continue, so focus and the click
                // listener still run.
                return false;
            }
        });
    }
}
