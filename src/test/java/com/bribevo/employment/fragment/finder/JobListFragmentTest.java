/*
 * Tests the filtered job list. It covers the category menu with a city filter and paging, and
 * opening a posting in a new activity. It also checks the empty state for a city with no matches
 * and the work-kind picker with its limit of five. The remaining cases are a load without sign-in,
 * the category adapter taking taps with no tag listener, and keyword search. pickCity taps
 * province, then city, in the region dialog. itemCount reads the adapter size directly, because
 * this list has no header rows.
 */
package com.bribevo.employment.fragment.finder;

import static com.bribevo.employment.TestViews.click;
import static com.bribevo.employment.TestViews.textView;
import static com.bribevo.employment.TestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.jobCategory.ClassifyDetailAdapter;
import com.bribevo.employment.adapter.jobCategory.JobCategoryTreeVo;
import com.bribevo.employment.adapter.jobCategory.RvHolder;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.http.bean.CategoryMenuVo;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class JobListFragmentTest extends BackendTest {

    /**
     * The dialog view is read through a supplier at each tap, so the city tap finds the list that
     * appeared after the province tap.
     */
    private static void pickCity(BaseActivity<?> activity, String province, String city) {
        activity.findViewById(R.id.ssBtn_region).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Supplier<View> dialog = () -> ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog, province);
        tap(dialog, city);
    }

    /**
     * Every adapter item is a job row here; there are no header rows to subtract.
     */
    private static int itemCount(BaseActivity<?> activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void categoryAndCityFilterPagesAndOpensAPosting() {
        signIn("worker01", "123456");
        // Builds the argument a home menu tile would pass: target 1, a category name, and url
        // holding category id 211, which the server count below matches on jobCategoryId.
        CategoryMenuVo menu = new CategoryMenuVo();
        menu.setTarget(1);
        menu.setName("普工");
        menu.setJobCategoryNames(Collections.singletonList("普工"));
        menu.setUrl("211");
        Bundle args = new Bundle();
        args.putSerializable("data", menu);
        BaseActivity<?> activity = openPage(JobListFragment.class, args);
        pickCity(activity, "广东省", "东莞市");
        await(() -> "东莞市".contentEquals(((TextView) activity.findViewById(R.id.ssBtn_region)).getText()));

        // The expected total counts jobs in category 211 whose jobAddress is 3.
        long matching = server.records("job").stream().filter(j -> "211".equals(j.get("jobCategoryId").getAsString())
                && j.get("jobAddress").getAsInt() == 3).count();
        await(() -> itemCount(activity) == 10);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // Lets the refresh layout settle so autoLoadMore can report that it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(refresh.autoLoadMore());
        await(() -> itemCount(activity) == matching);

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Zero specs are unspecified measures; the 1080 by 1920 layout then gives the first row a
        // view holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        String title = ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString();
        first.itemView.findViewById(R.id.card_view).performClick();
        // This list opens the posting as a new activity, so the page class and jobInfoId are read
        // from the started intent, not from the fragment stack.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(JobInfoFragment.class.getName(), detail.getStringExtra(XPageActivity.KEY_PAGE_CLASS));
        JsonObject opened = server.records("job").stream()
                .filter(j -> j.get("id").getAsLong() == detail.getLongExtra("jobInfoId", -1)).findFirst().get();
        assertEquals(title, opened.get("title").getAsString());

        // Switching to 北京市 市辖区 leaves no matching postings, and the stateful layout shows its
        // empty message.
        pickCity(activity, "北京市", "市辖区");
        await(() -> ((StatefulLayout) activity.findViewById(R.id.ll_stateful)).getStateMessage() != null);
        assertEquals("暂无相关招工岗位", ((StatefulLayout) activity.findViewById(R.id.ll_stateful)).getStateMessage().toString());
    }

    @Test
    public void pickedCategoriesComeBackToTheList() {
        signIn("worker01", "123456");
        BaseActivity<?> activity = openPage(JobListFragment.class, new Bundle());
        activity.findViewById(R.id.ssBtn_work_kinds).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> textView(activity.findViewById(R.id.rv_detail), "木工") != null);

        // Confirming with nothing picked only toasts.
        tap(() -> activity.findViewById(R.id.btn_confirm_options), "确定");
        assertEquals("请选择工种", ShadowToast.getTextOfLatestToast());

        Supplier<View> detail = () -> activity.findViewById(R.id.rv_detail);
        for (String name : new String[]{"木工", "钢筋工", "泥瓦工"}) {
            tap(detail, name);
        }
        // Moving to another group in the left-hand list keeps the earlier picks: three from the
        // first group plus two here make five.
        tap(() -> activity.findViewById(R.id.rv_sort), "工厂制造");
        tap(detail, "包装工");
        tap(detail, "叉车工");
        // A sixth pick is refused with a toast, stays unselected, and the counter stays at 5/5.
        tap(detail, "电焊工");
        assertEquals("最多可以选择5个工种", ShadowToast.getTextOfLatestToast());
        assertFalse(textView(detail.get(), "电焊工").isSelected());
        assertEquals("已选择5/5", ((TextView) activity.findViewById(R.id.tv_selected_count_tip)).getText().toString());

        // Confirming closes the picker, which takes rv_detail out of the activity. The button then
        // shows the first pick and the total, as in 木工-等5个.
        tap(() -> activity.findViewById(R.id.btn_confirm_options), "确定");
        assertNull(activity.findViewById(R.id.rv_detail));
        assertEquals("木工-等5个", ((TextView) activity.findViewById(R.id.ssBtn_work_kinds)).getText().toString());
    }

    @Test
    public void aFailedLoadEndsTheRefresh() {
        // No sign-in, so the first load fails with the sign-in toast.
        BaseActivity<?> activity = openPage(JobListFragment.class, new Bundle());
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        await(() -> refresh.getState() == RefreshState.None);
    }

    @Test
    public void categoryRowsTakeTapsWithoutATagListener() {
        // Builds a one-row tree with a single leaf and a no-op item listener, then creates and
        // binds a holder directly, with no RecyclerView around it.
        BaseActivity<?> activity = openPage(JobListFragment.class, new Bundle());
        JobCategoryTreeVo row = new JobCategoryTreeVo();
        row.setName("建筑");
        JobCategoryTreeVo leaf = new JobCategoryTreeVo();
        leaf.setName("木工");
        row.getChild().add(leaf);
        ClassifyDetailAdapter adapter = new ClassifyDetailAdapter(activity, Collections.singletonList(row), (view, position) -> { });
        RvHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        // texts gathers the TextViews under the row; the leaf's tag is picked out by its text.
        TextView tag = texts(holder.itemView, new ArrayList<>()).stream().filter(t -> "木工".contentEquals(t.getText())).findFirst().get();
        click(tag);
        // The tag toggles itself to selected even though no tag listener was supplied.
        assertTrue(tag.isSelected());
    }

    @Test
    public void typedKeywordSearchesFromPageOne() {
        signIn("worker01", "123456");
        BaseActivity<?> activity = openPage(JobListFragment.class, new Bundle());
        await(() -> itemCount(activity) == 10);
        TextView keywords = activity.findViewById(R.id.tv_keywords);
        // A search restarts from page one, so the list holds exactly the titles containing the
        // keyword rather than adding them to the ten already shown.
        keywords.setText("木工");
        activity.findViewById(R.id.tv_search).performClick();
        long matching = server.records("job").stream().filter(j -> j.get("title").getAsString().contains("木工")).count();
        await(() -> itemCount(activity) == matching);

        // When no title matches, the same empty message as the city filter appears.
        keywords.setText("叉车");
        activity.findViewById(R.id.tv_search).performClick();
        await(() -> ((StatefulLayout) activity.findViewById(R.id.ll_stateful)).getStateMessage() != null);
        assertEquals("暂无相关招工岗位", ((StatefulLayout) activity.findViewById(R.id.ll_stateful)).getStateMessage().toString());
    }
}
