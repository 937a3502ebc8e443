/*
 * Shows one resume record fetched by id, with share, favourite and call-phone actions around it.
 * The id comes from the fragment arguments in initArgs. initViews shows a skeleton placeholder,
 * builds the loading dialog and starts the request; on success bindResumeInfo fills the views and
 * the skeleton gives way to the real layout. Clicks from the buttons go through onClick to the
 * back, share and favourite handlers. The contact button runs onPhoneClick, which reads the phone
 * number stored as the button's tag during binding and hands it to callPhone.
 */
package com.bribevo.employment.fragment.recruit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lujun.androidtagview.TagContainerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.faltenreich.skeletonlayout.Skeleton;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentRecruitInfoBinding;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.ResumeInfoVo;
import com.bribevo.employment.utils.ImageUtils;
import com.bribevo.employment.widget.sharedialog.ShareDialog;
import com.bribevo.employment.widget.sharedialog.bean.ShareData;
import com.bribevo.employment.widget.sharedialog.interfaces.OnShareClick;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.utils.CollectionUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘详情界面
 */
@Page(anim = CoreAnim.none)
public class RecruitInfoFragment extends BaseFragment<FragmentRecruitInfoBinding> implements View.OnClickListener {

    private static final String logTag = RecruitInfoFragment.class.getSimpleName();

    /**
     * Boxed so it stays null when no arguments were given; it is passed straight into the resume
     * request.
     */
    private Long resumeInfoId;
    /**
     * Null until initLoadingDialog runs, so loadResumeInfo must only be called after it.
     */
    private CustomDialog loadingDialog = null;
    /**
     * Holds the last successful response; it is written only in onSuccess.
     */
    private ResumeInfoVo resumeInfo;
    /**
     * Taken from the binding in initViews; it stays in skeleton mode until a request succeeds.
     */
    private Skeleton skeleton;
    /// <summary>
    /// 是否已经收藏
    /// </summary>
    private boolean collected;

    /**
     * Supplies the view binding that the base class exposes to this fragment as binding.
     */
    @Override
    @NonNull
    protected FragmentRecruitInfoBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentRecruitInfoBinding.inflate(inflater, container, attachToParent);
    }

    /**
     * Returns null, so no TitleBar is handed to the base class. The call is used only to put the
     * status bar into light mode with a white background.
     */
    @Override
    protected TitleBar initTitleBar() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return null;
    }

    // to other page ui event
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; an id not listed here does nothing.
        int vId = v.getId();

        if (vId == R.id.ssBtn_toBack) {
            this.popToBack();
        } else if (vId == R.id.btn_top_share) {
            showShareDialog();
        } else if (vId == R.id.ll_share) {
            showShareDialog();
        } else if (vId == R.id.ssBtn_kefu) {
            showShareDialog();
        } else if (vId == R.id.link_worker) {
            onLinkWorkerClick();
        } else if (vId == R.id.ssBtn_collect) {
            toggleCollect();
        }
    }

    /// <summary>
    /// 切换收藏状态
    /// </summary>
    private void toggleCollect() {
        // The favourite state lives only in this field and the icon. It starts false and is
        // flipped on each click, with no request made.
        collected = !collected;

        Resources res = getResources();
        Drawable drawable;

        if (collected) {
            drawable = res.getDrawable(R.drawable.icon_star_fill_king);
        } else {
            drawable = res.getDrawable(R.drawable.icon_star_larger);
        }

        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the drawable's own minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.ssBtnCollect.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Copies each field of the response into its view; it runs on the request's success path.
     */
    private void bindResumeInfo(ResumeInfoVo resumeInfoVo) {
        JsonUtil.toJson(resumeInfoVo);

        // Crops the avatar to fill its view, shows a flat colour until the image arrives, and
        // caches both source and resized images on disk.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.color.color_f4)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(binding.imgUserAvatar.getContext())
                .load(resumeInfoVo.getAvatar())
                .apply(options)
                .into(binding.imgUserAvatar);

        binding.tvNikeName.setText(resumeInfoVo.getNickname());
        binding.tvSex.setText(resumeInfoVo.getSexName());

        // An age of 0 is shown as "-"; otherwise the unit is appended, so 25 becomes "25岁".
        if (resumeInfoVo.getAge() == 0) {
            binding.tvUserAge.setText("-");
        } else {
            binding.tvUserAge.setText(resumeInfoVo.getAge() + "岁");
        }

        binding.rbJobState.setText(resumeInfoVo.getJobStateName());
        binding.tvUserNation.setText(resumeInfoVo.getNation());
        binding.tvWorkYears.setText(resumeInfoVo.getWorkYearsName());
        binding.tvUserIpRegion.setText(resumeInfoVo.getIpRegion());
        binding.tvJobLinkPhone.setText(resumeInfoVo.getJobLinkPhone());
        binding.linkWorker.setTag(resumeInfoVo.getJobLinkPhone());// phone number read by onPhoneClick

        TagContainerLayout tagContainerLayout = findViewById(R.id.flowlayout_tgs);
        // Tags are set only when the list has entries; an empty or null list leaves the container
        // unchanged.
        if (!CollectionUtils.isEmpty(resumeInfoVo.getJobTags())) {
            tagContainerLayout.setTags(resumeInfoVo.getJobTags());
        }

        // An empty introduction shows the "暂无介绍" placeholder text instead.
        if (StringUtils.isEmpty(resumeInfoVo.getIntroduce())) {
            binding.tvSummary.setText("暂无介绍");
        } else {
            binding.tvSummary.setText(resumeInfoVo.getIntroduce());
        }
    }

    /**
     * 拨打电话（直接拨打）
     *
     */
    private void callPhone(final String phone) {
        // "0" is the value onPhoneClick passes when no number was bound, so the call flow stops
        // before any permission request.
        if (phone.equals("0")) return;

        // CALL_PHONE must be granted before ACTION_CALL can dial directly, so the confirmation
        // dialog is built only inside the grant callback.
        XXPermissions.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // If only part of the requested permissions came back granted, the user
                        // gets a toast and no dialog opens.
                        if (!allGranted) {
                            XToastUtils.toast("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }

                        // Shows a confirm dialog: the close icon dismisses it, and the OK button
                        // dials the number and then dismisses it.
                        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_custom_dial_phone_dialog) {

                            @Override
                            public void onBind(CustomDialog dialog, View v) {

                                Button ok;
                                ImageView cancel;

                                ok = v.findViewById(R.id.btn_ok);
                                cancel = v.findViewById(R.id.img_close);

                                cancel.setOnClickListener(v1 -> dialog.dismiss());

                                ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // ACTION_CALL with a "tel:" URI places the call without
                                        // going through the dialer screen.
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }).setMaskColor(getResources().getColor(R.color.translucent_background));
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // After a permanent denial the system no longer shows the prompt, so the
                        // user is sent to the app's permission settings page.
                        if (doNotAskAgain) {
                            XToastUtils.toast("被永久拒绝授权，请手动授予录音和日历权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            XToastUtils.toast("获取录音和日历权限失败");
                        }
                    }
                });
    }

    private void onLinkWorkerClick() {
    }

    private void onPhoneClick(View view) {
        // The number comes from the tag set in bindResumeInfo. Before the data arrives the tag is
        // null and "0" is used, which makes callPhone return at once.
        String phone = binding.linkWorker.getTag() == null ? "0" : binding.linkWorker.getTag().toString();
        callPhone(phone);
    }

    @SuppressLint("CheckResult")
    private void loadResumeInfo() {
        // The dialog stays up until either callback dismisses it.
        loadingDialog.show();
        // Builds the resume service from the request interface and asks for the record by
        // resumeInfoId.
        XHttpProxy.proxy(TestApi.IResumeService.class)
                .getResumeByResumeInfoId(resumeInfoId)
                .subscribeWith(new NoTipRequestSubscriber<ResumeInfoVo>() {

                    @Override
                    public void onError(ApiException e) {
                        // The super call keeps the subscriber's own error handling. Only the
                        // loading dialog is dismissed here, because skeleton.showOriginal runs
                        // only in onSuccess.
                        super.onError(e);

                        Log.i(logTag, "-------------招工信息详情-返回错误------------------");
                        Log.e(logTag, e.getMessage());
                        loadingDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(ResumeInfoVo t) {
                        Log.i(logTag, "-------------招工信息详情------------------");
                        Log.i(logTag, GsonUtils.toJson(t));

                        // Stored before binding so the field reflects what is on screen.
                        resumeInfo = t;
                        Log.i(logTag, "-------------招工信息详情------------------");
                        bindResumeInfo(resumeInfo);
                        loadingDialog.dismiss();
                        // Swaps the skeleton for the bound content once the views have real data.
                        skeleton.showOriginal();
                    }
                });
    }

    private void initLoadingDialog() {
        //init loading dialog
        loadingDialog = CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_layout_spinkit) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
            }
        });
    }

    private void showShareDialog() {
        // The four entries appear in this order. Their titles are also the keys that onShareClick
        // compares against, so renaming a title here changes which branch runs.
        List<ShareData> shareDataList = new ArrayList<>();
        shareDataList.add(new ShareData(getContext(), "微信", R.drawable.icon_wexin_cicly_round));
        shareDataList.add(new ShareData(getContext(), "朋友圈", R.drawable.icon_wexin_friend_round));
        shareDataList.add(new ShareData(getContext(), "复制链接", R.drawable.icon_link_round));
        shareDataList.add(new ShareData(getContext(), "生成海报", R.drawable.icon_poster_round));

        ShareDialog.getInstance().setShareData(shareDataList).setOnShareClick(new OnShareClick() {
            @Override
            public boolean onShareClick(Context context, ShareData data, View v, int position) {

                // Plain WeChat share with fixed text and the app logo. Exceptions from building or
                // sending the share are caught and shown in a toast.
                if (data.getTitle().equals("微信")) {
                    try {
                        new ShareAction(getActivity())
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withText("河狸帮-招工找活")
                                .withMedia(new UMImage(getContext(), R.drawable.app_logo))
                                .setCallback(shareListener)
                                .share();
                    } catch (Exception ex) {
                        Toast.makeText(getContext(), "分享失败" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (data.getTitle().equals("朋友圈")) {
                    // Moments share with the app name as text and the app logo. Unlike the branch
                    // above, this one catches no exceptions.
                    new ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(new UMImage(getContext(), R.drawable.app_logo))
                            .withText(getResources().getString(R.string.app_name))
                            .setCallback(shareListener).share();
                } else if (data.getTitle().equals("复制链接")) {
                    // Only a toast is shown; nothing is put on the clipboard here.
                    Toast.makeText(getContext(), data.getTitle() + "已复制链接!", Toast.LENGTH_SHORT).show();
                } else if (data.getTitle().equals("生成海报")) {
                    XPopup.Builder builder = new XPopup.Builder(getContext());
                    // A bottom popup with three actions, each of which closes the popup after
                    // running.
                    BottomPopupView shareDialogView = new BottomPopupView(requireContext()) {
                        @Override
                        protected int getImplLayoutId() {
                            return R.layout.dialog_share_view;
                        }

                        @Override
                        protected void onCreate() {
                            super.onCreate();
                            findViewById(R.id.tvDismiss)
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dismiss();
                                        }
                                    });

                            TextView wx = findViewById(R.id.tvWX);
                            TextView wxFriend = findViewById(R.id.tvWXFriends);
                            TextView downCode = findViewById(R.id.tvDownCode);

                            wx.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shareToWeChat();
                                    dismiss();
                                }
                            });
                            wxFriend.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shareToMoments();
                                    dismiss();
                                }
                            });
                            downCode.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Decodes the poster drawable to a bitmap and passes it to
                                    // ImageUtils to save.
                                    Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.hlb_poster_bg01);
                                    ImageUtils.instance.saveBitmap(getContext(), bm);
                                    dismiss();
                                }
                            });
                        }
                    };
                    builder.asCustom(shareDialogView).show();
                }
                // The same value is returned for every entry.
                return false;
            }
        }).show();
    }

    @Override
    protected void initViews() {
        // Pull-to-load-more is turned off because the page shows a single record.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.ssBtnToBack.setOnClickListener(this);
        skeleton = binding.skeletonLayout;
        // The skeleton is shown before the request starts, so the empty views are never visible.
        skeleton.showSkeleton();
        // Must come before loadResumeInfo, which calls show() on the dialog created here.
        initLoadingDialog();
        loadResumeInfo();
    }

    @Override
    protected void initArgs() {
        super.initArgs();

        if (getArguments() != null) {
            // Bundle.getLong returns 0 when the key is missing, so arguments without
            // "resumeInfoId" give an id of 0 instead of null.
            resumeInfoId = getArguments().getLong("resumeInfoId");
        }
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        binding.llShare.setOnClickListener(this);
        binding.btnTopShare.setOnClickListener(this);
        binding.ssBtnKefu.setOnClickListener(this);
        // The contact button bypasses onClick and goes straight to onPhoneClick.
        binding.linkWorker.setOnClickListener(this::onPhoneClick);
        binding.ssBtnCollect.setOnClickListener(this);
    }

    /**
     * Shared callback for every share action in this class; each stage of a share only shows a
     * toast.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), "分享开始", Toast.LENGTH_LONG).show();
        }

        /**
         * @param platform 平台类型
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), "成功了", Toast.LENGTH_LONG).show();
        }

        /**
         * @param platform 平台类型
         * @param t        错误原因
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getContext(), "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @param platform 平台类型
         * @descrption 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Shares the poster image with short text to Moments; it is called from the poster popup.
     */
    public void shareToMoments() {
        new ShareAction(getActivity())
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText("河狸帮")
                .withMedia(new UMImage(getContext(), R.drawable.hlb_poster_bg01))
                .setCallback(shareListener)
                .share();
    }

    /**
     * Same as shareToMoments but sends to a WeChat chat.
     */
    public void shareToWeChat() {
        UMImage umImage = new UMImage(getContext(), R.drawable.hlb_poster_bg01);
        new ShareAction(getActivity())
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withText("河狸帮")
                .withMedia(umImage)
                .setCallback(shareListener)
                .share();
    }
}
