/*
 * Hosts the home screen: a ViewPager of six fragments that cannot be swiped, driven by a bottom
 * navigation bar, plus a toolbar menu and floating buttons that open resume and recruit-issue
 * pages. A bottom-nav tap finds its page index by the item's title. The news and trending tabs are
 * tied to the shared MyApp.userRole, and picking one that doesn't match the current role first
 * shows a full-screen dialog whose confirm button switches role, page and button visibility
 * together. Page changes flow back into the nav bar through onPageSelected, which checks the
 * matching item. A recruit request from a button or an RxBus event is held in pendingRecruitIssue
 * until a switch to the boss role is confirmed.
 */
package com.bribevo.employment.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.leaf.library.StatusBarUtil;
import com.bribevo.employment.MyApp;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.constants.UserRoleEnum;
import com.bribevo.employment.databinding.ActivityMainBinding;
import com.bribevo.employment.fragment.finder.JobFinderFragment;
import com.bribevo.employment.fragment.member.MemberFragment;
import com.bribevo.employment.fragment.message.MessageFragment;
import com.bribevo.employment.fragment.other.AboutFragment;
import com.bribevo.employment.fragment.profile.ResumeFragment;
import com.bribevo.employment.fragment.recruit.RecruitFragment;
import com.bribevo.employment.fragment.recruit.RecruitIssueFragment;
import com.bribevo.employment.fragment.trending.RecruitmentFragment;
import com.bribevo.employment.fragment.trending.TrendingFragment;
import com.bribevo.employment.utils.sdkinit.XUpdateInit;
import com.bribevo.employment.widget.GuideTipsDialog;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxbus.RxEvent;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.CollectionUtils;

import io.reactivex.functions.Consumer;

/**
 * @description 这只是工程的主页，并不是框架的内容，各位可以根据自己的需求去替换自己的主页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener, BottomNavigationView.OnNavigationItemSelectedListener, ClickUtils.OnClick2ExitListener, Toolbar.OnMenuItemClickListener {

    /**
     * The array index is the ViewPager position, and onNavigationItemSelected gets a position by
     * looking up the tapped item's title in titles, so home_titles must list its titles in this
     * same order.
     */
    private BaseFragment[] fragments;
    private FragmentAdapter<BaseFragment> fragmentAdapter;

    private String[] titles;

    /**
     * Set by fab_btn_left and by the RxBus recruit event; read and cleared only in the trending
     * tab's confirm-switch-to-boss handler, which then opens RecruitIssueFragment once. Cancelling
     * the dialog leaves it set, so a later confirmed boss switch still opens that page.
     */
    private boolean pendingRecruitIssue = false;

    @Override
    protected ActivityMainBinding inflateBinding(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initMainView has to run before bindListeners, because the page listener indexes
        // fragments and the nav listener searches titles, and both arrays are filled there.
        initMainView();
        // Both the guide tips and the update check run on every creation of this activity, before
        // the listeners are bound.
        checkMainTipAndUpdate();
        //注册订阅者
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag must match the one subscribed in bindListeners; without this the consumer, which
        // touches this activity's binding, stays registered after the activity is destroyed.
        RxBusUtils.get().unregisterAll("event_button_recruit_click");
    }

    protected void bindListeners(){
        binding.fabBtnLeft.setOnClickListener(this);
        binding.fabBtnRight.setOnClickListener(this);
        binding.llAdminPub.setOnClickListener(this);
        binding.fabBtnPub.setOnClickListener(this);

        binding.includeMain.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageScrollStateChanged(int state) {}
            @Override
            public void onPageSelected(int position) {
                // The subscription page reloads whenever it is shown again.
                if (fragments[position] instanceof TrendingFragment) {
                    ((TrendingFragment) fragments[position]).onPageRefresh();
                }
                // RecruitmentFragment at position 5 has no nav item of its own and shares item 2,
                // e.g. paging to 5 checks item 2 and shows its title in the toolbar.
                position =position==5 ? 2 : position;//recuiment and trending point to same page
                MenuItem menuItem = binding.includeMain.bottomNavigation.getMenu().getItem(position);
                binding.includeMain.toolbar.setTitle(menuItem.getTitle());
                // Checking the item here is what marks the tab as selected, because
                // onNavigationItemSelected returns false and leaves the item unchecked.
                menuItem.setChecked(true);
            }
        });
        binding.includeMain.bottomNavigation.setOnNavigationItemSelectedListener(this);

        // Lets another screen ask to recruit. Selecting nav item 1 through setSelectedItemId runs
        // onNavigationItemSelected just as a tap would. The flag is set only after that call
        // returns, so it takes effect when a role dialog opened by that selection is later
        // confirmed.
        RxBusUtils.get().on("event_button_recruit_click",RxEvent.class,new Consumer<RxEvent>() {
            @Override
            public void accept(RxEvent bus) throws Exception {
                Menu menu = binding.includeMain.bottomNavigation.getMenu();
                MenuItem menuItem = menu.getItem(1);//recuiment position
                binding.includeMain.bottomNavigation.setSelectedItemId(menuItem.getItemId());
                pendingRecruitIssue = true;
            }
        });
    }

    private void checkMainTipAndUpdate() {
        GuideTipsDialog.showTips(MainActivity.this);//main tip
        XUpdateInit.checkUpdate(MainActivity.this,false);//checkUpdate
    }
    /**
     * 初始化控件
     */
    private void initMainView() {
        WidgetUtils.clearActivityBackground(this);
        titles = ResUtils.getStringArray(R.array.home_titles);
        binding.includeMain.toolbar.setTitle(titles[0]);
        binding.includeMain.toolbar.inflateMenu(R.menu.menu_main);
        binding.includeMain.toolbar.setOnMenuItemClickListener(this);
        onPrepare();
        StatusBarUtil.setDarkMode(this);
        // Paired with the dark status-bar mode above, so dark icons are drawn on a white bar.
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        fragments = new BaseFragment[]{
                new JobFinderFragment(),
                new RecruitFragment(),
                new TrendingFragment(),
                new MessageFragment(),
                new MemberFragment(),
                new RecruitmentFragment()
        };
        // With this behaviour only the visible page reaches the resumed state; the other pages
        // stay started but not resumed.
        fragmentAdapter = new FragmentAdapter<>(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        // Keeps up to titles.length-1 pages alive on each side of the current one, so switching
        // tabs doesn't destroy fragments. The count comes from titles, not from fragments.
        binding.includeMain.viewPager.setOffscreenPageLimit(titles.length-1);
        binding.includeMain.viewPager.setAdapter(fragmentAdapter);
        // Swiping is turned off, so pages change only through setCurrentItem calls from the
        // navigation code.
        binding.includeMain.viewPager.setNoScroll(true);

        setupBottomNavBackground();
    }

    private void setupBottomNavBackground() {
        binding.includeMain.bottomNavigation.setItemBackground(getResources().getDrawable(R.drawable.botoom_menu_selector));
    }


    private void onPrepare() {
    }

    @Override
    public void onExit() {
        XUtil.exitApp();
    }

    @Override
    public void onRetry() {
        XToastUtils.toast("再按一次退出程序");
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.nav_header) {
            if (id == R.id.fab_btn_left) {
                Menu menu = binding.includeMain.bottomNavigation.getMenu();
                MenuItem menuItem = menu.getItem(1);//recuiment position
                binding.includeMain.bottomNavigation.setSelectedItemId(menuItem.getItemId());
                pendingRecruitIssue = true;
            } else if (id == R.id.fab_btn_right) {
                openPage(ResumeFragment.class);
            } else if (id == R.id.fab_btn_pub) {
                openPage(RecruitIssueFragment.class);
            } else if (id == R.id.ll_admin_pub) {
                openPage(RecruitIssueFragment.class);
            }
        } else {
            XToastUtils.toast("点击头部！");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first Back calls onRetry, which shows a toast; a second Back within 2000 ms
            // calls onExit, which exits the whole app through XUtil.
            ClickUtils.exitBy2Click(2000L, this);
            // Back is reported as handled, so the default finish-on-back never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 首页的toolbar菜单
     * @param item the menu item that was clicked
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_privacy) {
            GuideTipsDialog.showTipsForce(MainActivity.this);
        } else if (itemId == R.id.action_about) {
            openPage(AboutFragment.class);
        }
        // Returns false after running the action, so the click is not reported as consumed.
        return false;
    }

    private void showTip(String tip){
        PopTip.show(tip);
    }
    //============================================Routes to fragment with nav items click action=========================//
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Because the lookup is by title, any title set on a menu item at runtime must also be in
        // home_titles; the role switches rename the book-job item, and a title missing from the
        // array makes taps on it hit the -1 branch and switch nothing.
        int position = CollectionUtils.arrayIndexOf(titles, menuItem.getTitle());
        if (position == -1) {
            // Reports the item as selected without changing the page.
            return true;
        }
        if(menuItem.getItemId()==R.id.nav_news) {
            // A role other than candidate gets a confirm dialog that cannot be cancelled. The page
            // changes only on confirm; cancel leaves the pager and the checked tab as they were.
            if (MyApp.userRole != UserRoleEnum.CANDIDATE) {
                FullScreenDialog.show(new OnBindView<FullScreenDialog>(R.layout.dialog_role_switch) {
                    private static void dismissDialog(FullScreenDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onBind(final FullScreenDialog dialog, View v) {
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText("您当前的身份是“老板”");

                        ImageView memberImage = v.findViewById(R.id.member_img);
                        memberImage.setImageResource(R.mipmap.style_boss);

                        Button btnOK = v.findViewById(R.id.btn_role_switch);
                        btnOK.setOnClickListener(view -> switchRole(menuItem, position, dialog, view));

                        Button btnCancel = v.findViewById(R.id.btn_cancel);
                        btnCancel.setOnClickListener(view -> dismissDialog(dialog, view));
                        btnOK.setText("切换到“牛人”身份");
                    }
                    // Makes the same page and button changes as the candidate branch below, then
                    // stores the new role and relabels the book-job tab. The nav view is
                    // invalidated so the new icon and title are drawn.
                    private void switchRole(MenuItem menuItem, int position, FullScreenDialog dialog, View v) {
                        binding.includeMain.toolbar.setTitle(menuItem.getTitle());
                        binding.includeMain.viewPager.setCurrentItem(position, false);
                        dialog.dismiss();

                        showTip("您已经成功切换到找活端");
                        // Candidate layout: the left, right and pub buttons are shown and the
                        // admin publish bar is hidden.
                        binding.fabBtnRight.setVisibility(View.VISIBLE);
                        binding.fabBtnLeft.setVisibility(View.VISIBLE);
                        binding.fabBtnPub.setVisibility(View.VISIBLE);
                        binding.llAdminPub.setVisibility(View.GONE);

                        MyApp.userRole = UserRoleEnum.CANDIDATE;
                        Menu menu = binding.includeMain.bottomNavigation.getMenu();
                        MenuItem bookJobItem = menu.findItem(R.id.nav_book_job);
                        bookJobItem.setIcon(R.drawable.ic_book_job);
                        bookJobItem.setTitle(getString(R.string.menu_book_job));
                        binding.includeMain.bottomNavigation.invalidate();
                    }
                }).setCancelable(false);
            } else {
                binding.includeMain.toolbar.setTitle(menuItem.getTitle());
                binding.includeMain.viewPager.setCurrentItem(position, false);
                //新闻页显示所有的event按钮
                binding.fabBtnRight.setVisibility(View.VISIBLE);
                binding.fabBtnLeft.setVisibility(View.VISIBLE);
                binding.fabBtnPub.setVisibility(View.VISIBLE);
                binding.llAdminPub.setVisibility(View.GONE);
            }
        }else if(menuItem.getItemId()==R.id.nav_trending) {
            // Mirror of the news tab, for the boss role.
            if (MyApp.userRole != UserRoleEnum.BOOS) {
                FullScreenDialog.show(new OnBindView<FullScreenDialog>(R.layout.dialog_role_switch) {
                    private static void dismissDialog(FullScreenDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onBind(final FullScreenDialog dialog, View v) {
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText("您当前的身份是“牛人”");

                        ImageView memberImage = v.findViewById(R.id.member_img);
                        memberImage.setImageResource(R.mipmap.style_worker);
                        Button btnOK = v.findViewById(R.id.btn_role_switch);
                        btnOK.setOnClickListener(view -> switchRole(menuItem, position, dialog, view));

                        Button btnCancel = v.findViewById(R.id.btn_cancel);
                        btnCancel.setOnClickListener(view -> dismissDialog(dialog, view));
                        btnOK.setText("切换到“老板”身份");

                    }
                     private void switchRole(MenuItem menuItem, int position, FullScreenDialog dialog, View v) {

                        binding.includeMain.toolbar.setTitle(menuItem.getTitle());
                        binding.includeMain.viewPager.setCurrentItem(position, false);
                        dialog.dismiss();

                        showTip("您已经成功切换到老板端");
                        binding.fabBtnRight.setVisibility(View.VISIBLE);
                        // Boss layout: only the right button and the admin publish bar stay
                        // visible.
                        binding.fabBtnLeft.setVisibility(View.GONE);
                        binding.fabBtnPub.setVisibility(View.GONE);
                        binding.llAdminPub.setVisibility(View.VISIBLE);
                        MyApp.userRole = UserRoleEnum.BOOS;
                        // Consumes the pending recruit request exactly once, after the role has
                        // been set to boss.
                        if(pendingRecruitIssue){
                            pendingRecruitIssue = false;
                            openPage(RecruitIssueFragment.class);
                        }
                         Menu menu = binding.includeMain.bottomNavigation.getMenu();
                         MenuItem bookJobItem = menu.findItem(R.id.nav_book_job);
                         bookJobItem.setIcon(R.drawable.ic_admin_employ);
                         bookJobItem.setTitle(getString(R.string.menu_admin_employ));
                         binding.includeMain.bottomNavigation.invalidate();
                    }
                }).setCancelable(false);
            } else {
                binding.includeMain.toolbar.setTitle(menuItem.getTitle());
                binding.includeMain.viewPager.setCurrentItem(position, false);
                binding.fabBtnRight.setVisibility(View.VISIBLE);
                binding.fabBtnLeft.setVisibility(View.GONE);
                binding.fabBtnPub.setVisibility(View.GONE);
                binding.llAdminPub.setVisibility(View.VISIBLE);
            }
        }else if(menuItem.getItemId()==R.id.nav_book_job){
            binding.includeMain.toolbar.setTitle(menuItem.getTitle());
            binding.includeMain.viewPager.setCurrentItem(position, false);
            // These three tabs only hide the resume button; the other buttons keep whatever state
            // the last role tab set.
            binding.fabBtnRight.setVisibility(View.GONE);
        }else if(menuItem.getItemId()==R.id.nav_message){
            binding.includeMain.toolbar.setTitle(menuItem.getTitle());
            binding.includeMain.viewPager.setCurrentItem(position, false);
            binding.fabBtnRight.setVisibility(View.GONE);
        }else if(menuItem.getItemId()==R.id.nav_profile){
            binding.includeMain.toolbar.setTitle(menuItem.getTitle());
            binding.includeMain.viewPager.setCurrentItem(position, false);
            binding.fabBtnRight.setVisibility(View.GONE);
            Log.i("",menuItem.getTitle().toString());
            // Replaces the title just taken from the menu item, so the profile page always shows
            // this fixed label whatever its nav title is.
            binding.includeMain.toolbar.setTitle("会员中心");
        }
        // False keeps the nav view from checking the item itself; onPageSelected checks it once
        // the pager moves.
        return false;
    }

}
