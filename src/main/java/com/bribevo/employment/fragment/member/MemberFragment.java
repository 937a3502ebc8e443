/*
 * Runs the member (profile) screen: it shows the user's nickname and avatar, a text banner and
 * role-dependent cards, and sends taps on its many menu views through one click handler to other
 * pages, dialogs or WeChat. initData draws the locally stored user, builds the banner and creates
 * the loading dialog that requestUserInfo later shows, so that dialog must exist before the avatar
 * can be tapped. requestUserInfo replaces the stored user with the server's copy and redraws from
 * it. onResume reapplies the status bar colour, shows the ad dialog once per fragment instance and
 * re-reads the shared MyApp.userRole on every resume to choose which cards are visible.
 */
package com.bribevo.employment.fragment.member;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.stx.xhb.androidx.XBanner;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bribevo.employment.MyApp;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.banner.CustomViewsInfo;
import com.bribevo.employment.adapter.entity.User;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.constants.UserRoleEnum;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentMemberBinding;
import com.bribevo.employment.fragment.news.InformationFragment;
import com.bribevo.employment.fragment.other.BlankFragment;
import com.bribevo.employment.fragment.other.CommunicateRecordFragment;
import com.bribevo.employment.fragment.other.CompanyCertificationFragment;
import com.bribevo.employment.fragment.other.FeedBackFragment;
import com.bribevo.employment.fragment.other.MemberVipFragment;
import com.bribevo.employment.fragment.other.PrivacyPolicyFragment;
import com.bribevo.employment.fragment.other.RealNameAuthFragment;
import com.bribevo.employment.fragment.other.ResumeExigenceFragment;
import com.bribevo.employment.fragment.other.SettingsFragment;
import com.bribevo.employment.fragment.other.UserCouponFragment;
import com.bribevo.employment.fragment.other.UserGetIntegralFragment;
import com.bribevo.employment.fragment.other.UserIntegralFragment;
import com.bribevo.employment.fragment.other.UserTaskCenterFragment;
import com.bribevo.employment.fragment.other.VisitRecordFragment;
import com.bribevo.employment.fragment.profile.CollectionJobListFragment;
import com.bribevo.employment.fragment.profile.ProfileFragment;
import com.bribevo.employment.fragment.profile.ResumeFragment;
import com.bribevo.employment.fragment.recruit.RecruitManageFragment;
import com.bribevo.employment.fragment.recruit.ResumeRefreshFragment;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.manager.TokenManager;
import com.bribevo.employment.utils.TokenUtils;
import com.bribevo.employment.utils.Utils;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户
 */
@Page(anim = CoreAnim.none)
public class MemberFragment extends BaseFragment<FragmentMemberBinding> implements View.OnClickListener {

    /**
     * Built in initLoadingDialog, shown by requestUserInfo and dismissed by both of its result
     * callbacks; any tap that reaches requestUserInfo before initData has run would find it null.
     */
    LoadingDailog loadingDialog;

    /**
     * Set to true straight after the first showAdDialog call in onResume, so the ad appears at
     * most once per fragment instance; a newly created fragment starts at false and shows it
     * again.
     */
    private boolean adShown = false;

    /**
     * A null argument falls back to the stored user, but only while TokenManager reports a login;
     * if the user is still null nothing is touched, so the views keep whatever the layout or an
     * earlier call put there.
     */
    private void showUserInfo(User user) {
        if (user == null && TokenManager.getInstance().isLogin()) {
            user = TokenUtils.getUserInfo();
        }
        if (user != null) {
            binding.tvUserName.setText(user.getNickname());
            // An empty avatar URL skips loading, leaving the image view as it was; otherwise Glide
            // centre-crops, shows color_f4 while loading and caches on disk with
            // DiskCacheStrategy.ALL.
            if (Utils.isNotEmpty(user.getAvatar())){
                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f4).diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(binding.memberImg.getContext()).load(user.getAvatar()).apply(options).into(binding.memberImg);
            }

        }
    }

    @SuppressLint("CheckResult")
    private void requestUserInfo() {
        // Shown before the request starts; each of the two callbacks below dismisses it, so it
        // closes whether the call succeeds or fails.
        loadingDialog.show();
        XHttpProxy.proxy(TestApi.IUserService.class)
                .getUser()
                .subscribeWith(new NoTipRequestSubscriber<User>() {
                    @Override
                    public void onError(ApiException e) {
                        // Dismissed before the subscriber's own error handling runs, then the
                        // exception's display message is toasted; the stored user and the views
                        // are left unchanged on failure.
                        loadingDialog.dismiss();
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(User user) {
                        loadingDialog.dismiss();
                        // The stored user is cleared and then saved from this response, so later
                        // showUserInfo(null) calls read the fresh copy; the returned user is drawn
                        // directly instead of being read back from storage.
                        TokenUtils.clearUserInfo();
                        TokenUtils.saveUser(user);
                        showUserInfo(user);
                    }
                });
    }

    /**
     * Centred ad dialog built from dialog_ad_tips over a black30 mask; iv_close only closes it,
     * while iv_top opens MemberVipFragment and then closes it.
     */
    private void showAdDialog() {
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_ad_tips) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        v.findViewById(R.id.iv_top).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openPage(MemberVipFragment.class);
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setMaskColor(getResources().getColor(R.color.black30))
                .show();
    }

    /**
     * Cancelable and cancel-outside mean the user can close the dialog with back or an outside tap
     * while the request is still running; the callbacks' dismiss then acts on an already closed
     * dialog.
     */
    private void initLoadingDialog() {
        loadingDialog = new LoadingDailog.Builder(getContext())
                .setMessage("处理中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
    }

    //更新角色可见
    private void updateRoleVisibility() {
        // For the BOOS role cardView2 and cardView3 are hidden and cardView2_2 shown; every other
        // role gets the reverse. Both branches set all three cards, so a role change between
        // resumes leaves no card of the other role showing.
        if (MyApp.userRole == UserRoleEnum.BOOS) {
            binding.cardView2.setVisibility(View.GONE);
            binding.cardView2_2.setVisibility(View.VISIBLE);
            binding.cardView3.setVisibility(View.GONE);
        } else {
            binding.cardView2.setVisibility(View.VISIBLE);
            binding.cardView2_2.setVisibility(View.GONE);
            binding.cardView3.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Four fixed titles become four pages, each inflated from banner_custome; the adapter writes a
     * page's title into its tv_sub_title. The item click listener has an empty body, so tapping a
     * page does nothing.
     */
    private void initBanner() {
        XBanner xBanner = findViewById(R.id.xbanner);
        List<CustomViewsInfo> viewsInfos = new ArrayList<>();
        viewsInfos.add(new CustomViewsInfo("邀请好友赚积分"));
        viewsInfos.add(new CustomViewsInfo("专业企业服务"));
        viewsInfos.add(new CustomViewsInfo("招工找活不发愁"));
        viewsInfos.add(new CustomViewsInfo("灵活就业轻松自由"));
        xBanner.setBannerData(R.layout.banner_custome, viewsInfos);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                TextView textView = view.findViewById(R.id.tv_sub_title);
                // The model is always one of the four CustomViewsInfo objects added above, so this
                // cast holds.
                CustomViewsInfo customViewsInfo = (CustomViewsInfo) model;
                textView.setText(customViewsInfo.getTitle());
            }
        });
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });
    }

    //启动微信小程序
    private void launchMiniProgram() {
        // Creates a WeChat API client and asks it to open the release build of the mini program;
        // the empty path leaves WeChat to choose the start page.
        IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }


    //在线客服
    private void openCustomerService(){
        IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID");
        // Compares the API level the installed WeChat supports with the minimum needed for
        // customer service chat; only at or above it is the chat request sent.
        int requiredWXVersion = Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT;
        if (api.getWXAppSupportAPI() >= requiredWXVersion){
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            api.sendReq(req);
        }else {
            // Fallback for older WeChat: a centred popup from dialog_alter whose confirm button
            // just closes it and whose text tells the user which public account to search for.
            CenterPopupView centerPopupView = new CenterPopupView(requireContext()) {

                @Override
                protected void onCreate() {
                    // super.onCreate runs before the lookups so the popup's views can be found by
                    // the findViewById calls below.
                    super.onCreate();
                    findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
                    TextView txt_dialog_content = findViewById(R.id.txt_dialog_content);
                    txt_dialog_content.setText("微信搜索：示例企业 公众号");
                }

                @Override
                protected int getImplLayoutId() {
                    return R.layout.dialog_alter;
                }
            };
            new XPopup.Builder(getContext()).asCustom(centerPopupView).show();
        }
    }

    //企业认证提示弹窗
    private void showEnterpriseAuthDialog(){
        // Bottom sheet with a fixed title and message plus layout_custom_dialog_view; it only
        // informs and opens no page.
        new BottomDialog("提示","需要先完成个人实名认证才能进行企业认证", new OnBindView<BottomDialog>(R.layout.layout_custom_dialog_view) {
            @Override
            @SuppressLint("UseCompatLoadingForDrawables")
            public void onBind(BottomDialog dialog, View v) {
                // imgTab is removed from its parent when the dialog implementation has one; the
                // null check lets this run when it does not.
                if (dialog.getDialogImpl().imgTab != null) {
                    ViewGroup parent = (ViewGroup) dialog.getDialogImpl().imgTab.getParent();
                    parent.removeView(dialog.getDialogImpl().imgTab);
                }
                // A tap anywhere on the custom view or on btn_close closes the sheet.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                v.findViewById(R.id.btn_close).setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                ImageView imageView = v.findViewById(R.id.img_ico);
                // The icon and the line below it are set in code, so the same layout can show
                // other content elsewhere.
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.icon_enterpirce_auth_logo));
                TextView textView = v.findViewById(R.id.tv_text);
                textView.setText("企业认证后将获得企业专属LOGO展示");

            }
        }).setDialogLifecycleCallback(new BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
            // Both overrides just return the superclass result, so sliding and closing by slide
            // behave as the library default.
            @Override
            public boolean onSlideClose(BottomDialog dialog) {
                return super.onSlideClose(dialog);
            }

            @Override
            public boolean onSlideTouchEvent(BottomDialog dialog, View v, MotionEvent event) {
                return super.onSlideTouchEvent(dialog, v, event);
            }
        }).show();
    }
    /**
     * cardView4 is hidden every time this runs; the order of showUserInfo, initBanner and
     * initLoadingDialog does not matter here, since none of them shows the loading dialog.
     */
    @Override
    protected void initData() {
        binding.cardView4.setVisibility(View.GONE);
        showUserInfo(null);
        initBanner();
        initLoadingDialog();
    }

    /**
     * Sets the status bar colour and returns null, so this fragment supplies no TitleBar; onResume
     * calls it again to restore the colour after other pages may have changed it.
     */
    @Override
    protected TitleBar initTitleBar() {
        //更改状态栏为浅色
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.xui_config_color_light2));
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the status bar colour on every return to this screen.
        initTitleBar();
        // The flag is set right after the dialog is shown, so later resumes skip it.
        if (!adShown) {
            showAdDialog();
            adShown = true;
        }
        // Runs on every resume, because MyApp.userRole is shared state that other screens may
        // change while this one is in the background.
        updateRoleVisibility();
    }

    /**
     * Dispatches on view id; several ids share a target, e.g. tv_setting, ib_setting and
     * menu_settings all open SettingsFragment, and tv_kefu and iv_kefu both open customer service.
     * Ids registered in initListeners that have no branch of their own, such as
     * menu_recurit_package, menu_recruit_task, menu_com_mall and menu_service_guanzhu, reach the
     * final else and open BlankFragment.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_setting) {
            openPage(SettingsFragment.class);
        } else if (viewId == R.id.ib_setting) {
            openPage(SettingsFragment.class);
        } else if (viewId == R.id.tv_kefu) {
            openCustomerService();
        } else if (viewId == R.id.iv_kefu) {
            openCustomerService();
        } else if (viewId == R.id.ssBtn_modify_resume) {
            openPage(ResumeFragment.class);  //修改简历
        } else if (viewId == R.id.btn_modify_profile) {
            openPage(ProfileFragment.class);  //个人中心
        }  else if (viewId == R.id.member_img) {
            // The avatar tap is the only place a server refresh of the user starts; it uses
            // loadingDialog, so initData must have run first.
            requestUserInfo();  //刷新用户信息
        } else if (viewId == R.id.ssBtn_member_vip) {
            openPage(MemberVipFragment.class);  //会员中心
        } else if (viewId == R.id.menu_online_resume) {
            openPage(ResumeFragment.class);  //在线简历
        } else if (viewId == R.id.menu_vip_package) {
            openPage(MemberVipFragment.class);
        } else if (viewId == R.id.menu_resume_urgency) {
            openPage(ResumeExigenceFragment.class);  //简历紧急度
        } else if (viewId == R.id.menu_resume_refresh) {
            openPage(ResumeRefreshFragment.class);
        } else if (viewId == R.id.menu_recruit_data) {
            openPage(RecruitManageFragment.class);
        } else if (viewId == R.id.lv_jifen) {
            openPage(UserIntegralFragment.class);
        } else if (viewId == R.id.lv_goutongjilu) {
            openPage(CommunicateRecordFragment.class);
        } else if (viewId == R.id.lv_chakanjilu) {
            openPage(VisitRecordFragment.class);
        } else if (viewId == R.id.lv_collection) {
            openPage(CollectionJobListFragment.class);
        } else if (viewId == R.id.menu_service_real_name_auth) {
            openPage(RealNameAuthFragment.class);
        } else if (viewId == R.id.menu_service_jifeng) {
            openPage(UserGetIntegralFragment.class);
        } else if (viewId == R.id.menu_service_task_center) {
            openPage(UserTaskCenterFragment.class);
        } else if (viewId == R.id.menu_service_enterprise_auth) {
            // Shows the bottom sheet only; no page is opened from this tap.
            showEnterpriseAuthDialog();
        }  else if (viewId == R.id.menu_service_coupon) {
            openPage(UserCouponFragment.class);
        } else if (viewId == R.id.menu_service_information) {
            openPage(InformationFragment.class);
        } else if (viewId == R.id.menu_service_user_search) {

        } else if (viewId == R.id.menu_service_heli_shop) {
            launchMiniProgram();
        } else if (viewId == R.id.menu_settings) {
            openPage(SettingsFragment.class);
        } else if (viewId == R.id.menu_help_feedback) {
            openPage(FeedBackFragment.class);
        } else if (viewId == R.id.menu_company_certification) {
            openPage(CompanyCertificationFragment.class);
        }  else if (viewId == R.id.menu_privacy_policy) {
            openPage(PrivacyPolicyFragment.class);
        } else {
            // Any id not matched above falls through to BlankFragment.
            openPage(BlankFragment.class);
        }
    }

    /**
     * Inflates FragmentMemberBinding with the given parent and attach flag; the binding field used
     * throughout this class comes from this result.
     */
    @NonNull
    @Override
    protected FragmentMemberBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentMemberBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Every registered view sends its taps to onClick above, so a new menu entry needs both a
     * registration here and a branch there; with only the registration it opens BlankFragment.
     */
    @Override
    protected void initListeners() {
        binding.tvSetting.setOnClickListener(this);
        binding.ibSetting.setOnClickListener(this);
        binding.ivKefu.setOnClickListener(this);
        binding.tvKefu.setOnClickListener(this);
        binding.btnModifyProfile.setOnClickListener(this);
        binding.ssBtnModifyResume.setOnClickListener(this);
        binding.memberImg.setOnClickListener(this);
        binding.lvJifen.setOnClickListener(this);
        binding.lvGoutongjilu.setOnClickListener(this);
        binding.lvChakanjilu.setOnClickListener(this);
        binding.lvCollection.setOnClickListener(this);
        binding.ssBtnMemberVip.setOnClickListener(this);
        binding.menuOnlineResume.setOnClickListener(this);
        binding.menuVipPackage.setOnClickListener(this);
        binding.menuResumeUrgency.setOnClickListener(this);
        binding.menuResumeRefresh.setOnClickListener(this);
        binding.menuRecruitData.setOnClickListener(this);
        binding.menuSettings.setOnClickListener(this);
        binding.menuRecuritPackage.setOnClickListener(this);
        binding.menuRecruitTask.setOnClickListener(this);
        binding.menuComMall.setOnClickListener(this);
        binding.menuServiceJifeng.setOnClickListener(this);
        binding.menuServiceHeliShop.setOnClickListener(this);
        binding.menuServiceRealNameAuth.setOnClickListener(this);
        binding.menuServiceTaskCenter.setOnClickListener(this);
        binding.menuServiceEnterpriseAuth.setOnClickListener(this);
        binding.menuServiceInformation.setOnClickListener(this);
        binding.menuServiceCoupon.setOnClickListener(this);
        binding.menuServiceGuanzhu.setOnClickListener(this);
        binding.menuServiceUserSearch.setOnClickListener(this);
        binding.menuSettings.setOnClickListener(this);
        binding.menuHelpFeedback.setOnClickListener(this);
        binding.menuCompanyCertification.setOnClickListener(this);
        binding.menuPrivacyPolicy.setOnClickListener(this);
    }
}
