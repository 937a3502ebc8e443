/*
 * Shows and edits the signed-in user's profile. initData creates the loading dialog, then shows
 * the cached user or fetches it from the server. Each editable row opens a dialog or picker. The
 * chosen value goes into a UserEditRequest that sets only that field, and updateUser sends it; on
 * success it reloads the user, which refreshes both the cache and the rows. Changing the avatar
 * first gets camera and then album permission, one at a time, through checkPermissions,
 * checkPermission and requestPermission. Each grant calls pickAvatar again until both flags are
 * true; the picked image then comes back in onActivityResult, where it is previewed, uploaded and
 * saved through updateUser. Every network call shares loadingDialog, so it must exist before the
 * first request.
 */
package com.bribevo.employment.fragment.profile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker;
import com.github.gzuliyujiang.wheelpicker.EthnicPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.EthnicEntity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.leaf.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.entity.User;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.core.http.subscriber.TipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentProfileBinding;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.FileResultVo;
import com.bribevo.employment.http.bean.UserEditRequest;
import com.bribevo.employment.utils.TokenUtils;
import com.bribevo.employment.utils.Utils;
import com.bribevo.employment.utils.XUtils;
import com.xuexiang.rxutil2.lifecycle.RxLifecycle;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xutil.file.FileUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Page(anim = CoreAnim.none)
public class ProfileFragment extends BaseFragment<FragmentProfileBinding> implements SuperTextView.OnSuperTextViewClickListener {
    private static String TAG="ProfileFragment";
    /**
     * Created in initData; each request shows it when it starts and dismisses it in both its
     * success and error callbacks.
     */
    LoadingDailog loadingDialog;
    /**
     * Passed back to the picture selector as the current selection, and replaced by each new
     * result in onActivityResult.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * The avatar selector opens only when both cameraGranted and albumGranted are true; each flag
     * is set only after that permission is confirmed granted.
     */
    Boolean cameraGranted = false;
    String cameraPermission = Manifest.permission.CAMERA;

    Boolean albumGranted = false;
    /**
     * READ_MEDIA_IMAGES is the Android 13 (API 33) permission for reading images from shared
     * storage.
     */
    String albumPermission = Manifest.permission.READ_MEDIA_IMAGES;

    @SuppressLint("CheckResult")
    private void loadUserInfo() {
        // Shows the shared dialog for the fetch; both callbacks below dismiss it.
        loadingDialog.show();
        XHttpProxy.proxy(TestApi.IUserService.class).getUser()
                .subscribeWith(new NoTipRequestSubscriber<User>() {
                    @Override
                    public void onError(ApiException e) {
                        loadingDialog.dismiss();
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(User data) {
                        loadingDialog.dismiss();
                        // Clearing and then saving swaps the cached user for the server copy, so a
                        // later showUserInfo(null) reads the fresh data.
                        TokenUtils.clearUserInfo();
                        TokenUtils.saveUser(data);
                        showUserInfo(data);
                    }
                });
    }

    private void initLoadingDialog() {
        // Back and taps outside can close the dialog; the network calls do not depend on it
        // staying open.
        loadingDialog = new LoadingDailog.Builder(getContext()).setMessage("处理中...")
                .setCancelable(true)
                .setCancelOutside(true).create();
    }

    private void onAvatarClick(View view) {
        pickAvatar();
    }

    private void showBirthdayPicker() {
        BirthdayPicker picker = new BirthdayPicker(getActivity());

        picker.setTitle("选择出生年月");
        // The wheels start on this date until the user scrolls.
        picker.setDefaultValue(1991, 11, 11);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                String monthText;
                // Month and day are zero-padded to two digits, so 1991, 3, 7 becomes "1991-03-07",
                // while 11 stays "11".
                if (month < 10) {
                    monthText = "0" + month;
                } else {
                    monthText = month + "";
                }
                String dayText;
                if (day < 10) {
                    dayText = "0" + day;
                } else {
                    dayText = day + "";
                }

                // The row is updated before the request is sent, so it shows the picked date at
                // once; on success, loadUserInfo fills it again from the server.
                binding.stModifyBirthday.setCenterString(year + "-" + monthText + "-" + dayText);

                // The request sets only the birthday, in the same yyyy-MM-dd text shown on the
                // row.
                UserEditRequest userEditRequest = new UserEditRequest();
                userEditRequest.setBirthday(year + "-" + monthText + "-" + dayText);
                updateUser(userEditRequest);
            }
        });
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.show();

    }


    private void showEthnicPicker() {
        EthnicPicker ethnicPicker = new EthnicPicker(getActivity());
        ethnicPicker.setTitle("选择民族");
        ethnicPicker.setBodyWidth(140);
        ethnicPicker.setDefaultValueByCode("01");
        ethnicPicker.setDefaultValueByName("汉族");
        ethnicPicker.setDefaultValueBySpelling("Unrecognized");
        // Only a confirmed pick sends the change, and only the ethnic name goes in the request.
        ethnicPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                EthnicEntity ethnic = (EthnicEntity) item;
                UserEditRequest userEditRequest = new UserEditRequest();
                userEditRequest.setNation(ethnic.getName());
                updateUser(userEditRequest);
            }
        });
        // Fires while the wheel scrolls, putting the current item in the picker title and on the
        // row before any confirmation.
        ethnicPicker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                ethnicPicker.getTitleView().setText(ethnicPicker.getWheelView().formatItem(position));
                binding.stModifyEthnic.setCenterString(ethnicPicker.getWheelView().formatItem(position));
            }
        });
        ethnicPicker.show();
    }


    /**
     * Also called again from the permission callbacks. With both flags set, it opens a
     * single-selection picker whose result comes back in onActivityResult under CHOOSE_REQUEST;
     * otherwise it starts the permission chain.
     */
    private void pickAvatar() {
        if (cameraGranted && albumGranted) {
            XUtils.getPictureSelector(this)
                    .selectionData(selectedMedia)
                    .maxSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            checkPermissions();
        }
    }

    private void showSexMenu() {
        // Three options; cancelling picks nothing and sends no request.
        BottomMenu.show(new String[]{"男", "女", "保密"})
                .setMessage("选择性别")
                .setCancelable(false)
                .setCancelButton("取消")
                .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        UserEditRequest userEditRequest = new UserEditRequest();
                        // The menu index is turned into a 1-based sex code, so the first option
                        // sends 1 and the third sends 3.
                        userEditRequest.setSex(index + 1);
                        updateUser(userEditRequest);
                        binding.stModifySex.setCenterString(text);
                        return false;
                    }
                });
    }

    private void showNameDialog() {
        // The input starts with the name now shown on the row; whatever is typed, empty text
        // included, is shown and sent as is.
        new InputDialog("请输入要修改的名称", "", "确定", "取消", binding.stModifyName.getCenterString())
                .setCancelable(false)
                .setOkButton(new OnInputDialogButtonClickListener<InputDialog>() {
                    @Override
                    public boolean onClick(InputDialog dialog, View v, String inputStr) {
                        binding.stModifyName.setCenterString(inputStr);
                        UserEditRequest userEditRequest = new UserEditRequest();
                        userEditRequest.setNickname(inputStr);
                        updateUser(userEditRequest);
                        return false;
                    }
                }).show();
    }

    @SuppressLint("CheckResult")
    private void uploadAvatar(String imagePath) {
        loadingDialog.show();
        // Sends a multipart upload with the image file under the field "file", plus the model and
        // pid parameters and the access token; progress callbacks are ignored.
        XHttp.post("/api/front/user/upload/image")
                .params("model", "user")
                .params("pid", 7)
                .accessToken(true)
                .uploadFile("file", FileUtils.getFileByPath(imagePath), new IProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long progress, long total, boolean done) {

                    }
                })
                .execute(FileResultVo.class)
                .compose(RxLifecycle.with(this).bindToLifecycle())
                .subscribeWith(new TipRequestSubscriber<FileResultVo>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(FileResultVo fileResultVo) {
                        loadingDialog.dismiss();
                        // The toast appears for every successful response; a null body only shows
                        // the failure wording and stops before any profile change.
                        ToastUtils.toast("图片上传" + (fileResultVo != null ? "成功" : "失败") + "！");
                        if (fileResultVo == null) {
                            return;
                        }
                        UserEditRequest userEditRequest = new UserEditRequest();
                        // The URL the server returns becomes the avatar field; updateUser then
                        // saves it and reloads the profile.
                        userEditRequest.setAvatar(fileResultVo.getUrl());
                        updateUser(userEditRequest);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void updateUser(UserEditRequest userEditRequest) {
        loadingDialog.show();
        XHttpProxy.proxy(TestApi.IUserService.class).editUser(userEditRequest).subscribeWith(new NoTipRequestSubscriber<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                loadingDialog.dismiss();
                ToastUtils.toast(e.getDisplayMessage());
                Log.i(TAG, "-------------更新用户信息详情-返回错误------------------");
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            protected void onSuccess(Object o) {
                Log.i(TAG, "-------------更新用户信息详情------------------");
                loadingDialog.dismiss();
                Toaster.show("修改成功");
                Log.i(TAG, "-------------更新用户信息详情------------------");
                loadUserInfo();
            }
        });

    }

    /**
     * Asks the system for one permission. A full grant sets the matching flag and calls
     * pickAvatar, which then asks for the next missing permission or opens the selector. A
     * permanent denial opens the app's permission settings page.
     */
    final void requestPermission(String permission) {

        XXPermissions.with(this)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // On a partial grant no flag is set and the flow stops here.
                        if (!allGranted) {
                            XToastUtils.toast("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        if (permission.equals(cameraPermission)) {
                            Toaster.show("已获取相机权限");
                            cameraGranted = true;
                        } else if (permission.equals(albumPermission)) {
                            Toaster.show("已获取相册权限");
                            albumGranted = true;
                        }
                        pickAvatar();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            XToastUtils.toast("被拒绝授权，请手动开启相机、相册权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            XToastUtils.toast("获取相机权限失败");
                        }
                    }
                });
    }

    /**
     * A null argument falls back to the cached user, and only if that is also null does it fetch
     * from the server and return. An empty avatar URL keeps the image already shown.
     */
    private void showUserInfo(User userInfo) {
        if (userInfo == null)
            userInfo = TokenUtils.getUserInfo();
        if (userInfo == null) {
            loadUserInfo();
            return;
        }
        // Options as in onActivityResult: centre crop, a solid placeholder while loading, and disk
        // caching of both source and resized images.
        if (Utils.isNotEmpty(userInfo.getAvatar())) {
            RequestOptions avatarOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f4)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(binding.rivHeadPic.getContext())
                    .load(userInfo.getAvatar())
                    .apply(avatarOptions)
                    .into(binding.rivHeadPic);
        }
        binding.stAccount.setCenterString(userInfo.getAccount());
        binding.stModifyName.setCenterString(userInfo.getNickname());
        binding.stModifySex.setCenterString(userInfo.getSexName());
        binding.stModifyEthnic.setCenterString(userInfo.getNation());
        binding.stModifyBirthday.setCenterString(userInfo.getBirthday());
        binding.stUserMemberNo.setCenterString(userInfo.getMemberNo());
        binding.stModifyPhone.setCenterString(userInfo.getPhone());
        binding.stRegisterTime.setCenterString(userInfo.getRegisterTime());
    }

    /**
     * Camera comes first and album only once the camera is granted; since each grant calls
     * pickAvatar, two passes through here cover both permissions.
     */
    private void checkPermissions() {
        if (!cameraGranted) {
            checkPermission(cameraPermission);
        } else {
            if (!albumGranted) {
                checkPermission(albumPermission);
            }
        }
    }

    /**
     * If the permission is already granted, the flag is set and pickAvatar is retried without any
     * dialog. Otherwise an explanation dialog is shown, and only its OK button starts the system
     * request.
     */
    private void checkPermission(String permission) {
        if (XXPermissions.isGranted(getContext(), permission)) {
            if (permission.equals(cameraPermission)) {
                cameraGranted = true;
                pickAvatar();
            } else if (permission.equals(albumPermission)) {
                albumGranted = true;
                pickAvatar();
            }
        } else {
            CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_custom_permisstion_dialog) {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    Button btnOk = v.findViewById(R.id.btn_ok);
                    TextView btnCancel = v.findViewById(R.id.btn_close);

                    btnCancel.setOnClickListener(view -> dialog.dismiss());

                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestPermission(permission);
                            dialog.dismiss();
                        }
                    });

                }
            })
                    .setMaskColor(getResources().getColor(R.color.translucent_background));

        }
    }

    /**
     * The dialog must be built first, because showUserInfo may go on to loadUserInfo, which shows
     * it.
     */
    @Override
    protected void initData() {
        initLoadingDialog();
        showUserInfo(null);
    }

    @NonNull
    @Override
    protected FragmentProfileBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentProfileBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("个人资料设置");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        StatusBarUtil.setDarkMode(getActivity());
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return titleBar;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result is handled, so a cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // Takes the first item, which is the only one because the selector allows a
                    // single image.
                    String path = selectedMedia.get(0).getPath();
                    RequestOptions avatarOptions = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.color.color_f4)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    // Shows the local file right away, before the upload; after the upload and
                    // reload the image stays as it is, since showUserInfo does not touch it.
                    Glide.with(binding.rivHeadPic.getContext())
                            .load(path)
                            .apply(avatarOptions)
                            .into(binding.rivHeadPic);

                    uploadAvatar(path);
                    break;
            }
        }

    }

    @Override
    @SingleClick
    public void onClick(SuperTextView superTextView) {
        // Chooses the action by the clicked view's id; the phone row opens its own page, while the
        // other rows edit in place.
        int id = superTextView.getId();
        if (id == R.id.st_modify_phone) {
            openPage(ModifyPhoneFragment.class);
        } else if (id == R.id.st_modify_name) {
            showNameDialog();
        } else if (id == R.id.st_modify_sex) {
            showSexMenu();
        } else if (id == R.id.st_modify_ethnic) {
            showEthnicPicker();
        } else if (id == R.id.st_modify_birthday) {
            showBirthdayPicker();
        } else if (id == R.id.riv_head_pic) {
            pickAvatar();
        }

    }

    @Override
    protected void initListeners() {
        //修改手机号
        binding.stModifyPhone.setOnSuperTextViewClickListener(this);
        binding.stModifyName.setOnSuperTextViewClickListener(this);
        binding.stModifySex.setOnSuperTextViewClickListener(this);
        binding.stModifyEthnic.setOnSuperTextViewClickListener(this);
        binding.stModifyBirthday.setOnSuperTextViewClickListener(this);
        // The avatar is wired with a plain click listener rather than the SuperTextView listener
        // the rows use.
        binding.rivHeadPic.setOnClickListener(this::onAvatarClick);
    }
}
