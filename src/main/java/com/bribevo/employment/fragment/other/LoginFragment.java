/*
 * Signs a user in with a phone number and an SMS code. Privacy consent gates the page: until
 * consent is stored, a consent dialog is shown. The login button and the title bar's skip action
 * stay disabled until the agreement box is ticked. Requesting a code posts the number and, on
 * success, starts a 60-second countdown on the button. Logging in posts the number and code, saves
 * the returned login info, then fetches and saves the user and opens the main activity. The phone
 * field formats itself into groups of 3, 4 and 4 digits, so spaces are stripped before each
 * request.
 */
package com.bribevo.employment.fragment.other;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.tu.loadingdialog.LoadingDailog;
import com.hjq.toast.Toaster;
import com.bribevo.employment.R;
import com.bribevo.employment.activity.MainActivity;
import com.bribevo.employment.adapter.entity.LoginInfo;
import com.bribevo.employment.adapter.entity.User;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentLoginBinding;
import com.bribevo.employment.fragment.login.LoginPwdFragment;
import com.bribevo.employment.fragment.login.LoginUniFragment;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.utils.SettingUtils;
import com.bribevo.employment.utils.TokenUtils;
import com.bribevo.employment.utils.Utils;
import com.bribevo.employment.utils.sdkinit.UMengInit;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressDialogLoader;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.ThemeUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.toast.XToast;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

/*
*
*普通登录
* */
@Page(anim = CoreAnim.none)
public class LoginFragment extends BaseFragment<FragmentLoginBinding> implements View.OnClickListener {
    private IProgressLoader requestLoader;
    private IProgressLoader loginLoader;
    private IProgressLoader userLoader;
    private CountDownButtonHelper countDownHelper;
      //协议选择框
    private CheckBox agreementCheckBox;
       //跳过
    private View skipView;

    //同意协议内容
    private void  onAgreementChecked(CompoundButton buttonView, boolean isChecked){
        //保存协议同意状态
        SettingUtils.setIsAgreePrivacy(isChecked);
        //显示控件
        setViewsVisible(isChecked);
    }

    /**
     * 设置界面元素是否显示
     */
    private void setViewsVisible(boolean show){//设置控件的显示
        // These controls are enabled or disabled, not hidden: both stay on screen but cannot be
        // pressed while show is false.
        ViewUtils.setEnabled(binding.btnLogin, show);
        ViewUtils.setEnabled(skipView, show);
    }




    /**
     * Callback for the privacy dialog's confirm button. The dialog is closed before the consent is
     * recorded.
     */
    private void onAgreementDialogConfirm(@NonNull MaterialDialog dialog, @NonNull DialogAction which){
        dialog.dismiss();
        onAgreementAccepted();
    }

    //同意协议
    private void onAgreementAccepted() {
        // Stores consent, starts the UMeng SDK and ticks the agreement box, so later visits do not
        // show the privacy dialog.
        SettingUtils.setIsAgreePrivacy(true);
        UMengInit.init();//初始化友盟
        ViewUtils.setChecked(agreementCheckBox, true);
    }



    /*
     * 验证码登录
     * */
    @SuppressLint("CheckResult")
    private void loginWithVerifyCode(String mobileNumber, String verifyCode) {
        // The phone field's own formatter inserts these spaces, for example 138 1234 5678. They
        // are removed so 13812345678 is what gets sent.
        mobileNumber = mobileNumber.replace(" ","");
        LoadingDailog loadingDialog = new LoadingDailog.Builder(getContext())
                .setMessage("登录中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        loadingDialog.show();

        XHttpProxy.proxy(TestApi.IAuthorization.class).loginByMobile(mobileNumber, verifyCode).subscribeWith(new NoTipRequestSubscriber<LoginInfo>(){
            @Override
            public void onError(ApiException e) {
                // On failure the dialog closes first and the exception's display message is
                // toasted. The page stays open for another try.
                loadingDialog.dismiss();
                super.onError(e);
                ToastUtils.toast(e.getDisplayMessage());
            }

            @Override
            public void onSuccess(LoginInfo loginInfo) {
                loadingDialog.dismiss();
                onLoginSuccess(loginInfo);
            }
        });
    }

    //登录成功
    private void onLoginSuccess(LoginInfo loginInfo) {
        // Consent is stored again and the SDK started, so a successful login always leaves both in
        // place, even when consent came only from ticking the box.
        SettingUtils.setIsAgreePrivacy(true);
        UMengInit.init();//初始化友盟
        // User info loads only when TokenUtils.saveLoginInfo accepts the login info. Otherwise the
        // loading dialog is already gone and the page stays open with no message.
        if(TokenUtils.saveLoginInfo(loginInfo)) {
            loadUserInfo();
        }
    }

    @SuppressLint("CheckResult")
    private void loadUserInfo() {
        LoadingDailog loadingDialog = new LoadingDailog.Builder(getContext())
                .setMessage("加载数据中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        loadingDialog.show();

        // This request runs only after onLoginSuccess has saved the login info.
        XHttpProxy.proxy(TestApi.IUserService.class).getUser().subscribeWith(new NoTipRequestSubscriber<User>(){
            @Override
            public void onError(ApiException e) {
                loadingDialog.dismiss();
                super.onError(e);
                ToastUtils.toast(e.getDisplayMessage());
            }

            @SuppressLint("CheckResult")
            @Override
            public void onSuccess(User user) {
                loadingDialog.dismiss();
                //更新用户信息并正常启动
                TokenUtils.saveUser(user);
                // On success the user is saved, this page is popped, and then the main activity is
                // started.
                LoginFragment.this.popToBack();
                ActivityUtils.startActivity(MainActivity.class);
            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode(String mobileNumber) {
        // Spaces are stripped here in the same way as for login, so the code request uses the
        // digits-only number.
        mobileNumber = mobileNumber.replace(" ","");
        //加载进度条
        LoadingDailog loadingDialog = new LoadingDailog.Builder(getContext())
                .setMessage("发送中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        loadingDialog.show();
        XHttpProxy.proxy(TestApi.IAuthorization.class).sendCode(mobileNumber).subscribeWith(new NoTipRequestSubscriber<Object>() {
            @Override
            public void onError(ApiException e) {
                loadingDialog.dismiss();
                super.onError(e);
                ToastUtils.toast(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(Object o) {
                loadingDialog.dismiss();
                // The countdown starts only once the server accepts the send request. After a
                // failed send it is never started.
                Toaster.show("验证码已发送");
                //加载倒计时
                countDownHelper.start();
            }
        });
    }


    @Override
    protected void initData() {
        boolean isAgreement = false;

        requestLoader = new ProgressDialogLoader(getContext(), "请求处理中...");
        loginLoader = new ProgressDialogLoader(getContext(), "登录处理中...");
        userLoader = new ProgressDialogLoader(getContext(), "正在更新用户数据...");

        // The get-code button gets a 60-second countdown. The helper keeps a reference to that
        // button.
        countDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
        //判断是首次登录，还是已经是隐私协议通过了的
        if (!SettingUtils.isAgreePrivacy()) {
            // Shown only while no consent is stored. Confirming it goes through
            // onAgreementDialogConfirm.
            Utils.showPrivacyDialog(getContext(), this::onAgreementDialogConfirm);
        }

        agreementCheckBox = binding.cbProtocol;
        // Both the stored consent and the box's inflated checked state must be true. The box is
        // read here, before it is reset on the next line.
        isAgreement = SettingUtils.isAgreePrivacy() && agreementCheckBox.isChecked();
        // This reset happens before the change listener is attached below. That way it does not
        // call onAgreementChecked and overwrite the stored consent with false.
        binding.cbProtocol.setChecked(false);//初始化默认为未选中状态
        // The login button and skip action therefore start disabled whenever isAgreement is false,
        // and wait for the user to tick the box.
        setViewsVisible(isAgreement);//设置界面元素是否显示

        //登录协议选择事件
        binding.cbProtocol.setOnCheckedChangeListener(this::onAgreementChecked);

        XToast.Config.get().setTextSize(14);
    }

    @NonNull
    @Override
    protected FragmentLoginBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentLoginBinding.inflate(inflater,container,attachToRoot);
    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar().setImmersive(true);
        titleBar.setBackgroundColor(Color.TRANSPARENT);
        titleBar.setTitle("");
        titleBar.setLeftImageDrawable(ResUtils.getVectorDrawable(getContext(), R.drawable.ic_login_close));
        titleBar.setActionTextColor(ThemeUtils.resolveColor(getContext(), R.attr.colorAccent));
        // The skip action's view is kept so setViewsVisible can enable or disable it together with
        // the login button. Pressing it only shows a toast.
        skipView = titleBar.addAction(new TitleBar.TextAction(R.string.title_jump_login) {
            @Override
            public void performAction(View view) {
                ToastUtils.toast("暂不支持不登录浏览");
            }
        });
        return titleBar;
    }

    /**
     * 按钮的点击事件
     */
    @SingleClick//防止重复点击
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_get_verify_code) {
                 // The number must pass the field's validation before a code is requested. An
                 // invalid number sends nothing.
                 if (binding.etPhoneNumber.validate()){//判断手机格式是否正确
                    sendVerifyCode(binding.etPhoneNumber.getEditValue());//手机号
                 }
        } else if (id == R.id.btn_login) {
            //判断手机、密码格式是否正确
            if (binding.etPhoneNumber.validate() && binding.etVerifyCode.validate()) {
                // Both fields must pass their own validation. The raw values, including spaces,
                // are handed over and cleaned inside loginWithVerifyCode.
                loginWithVerifyCode(binding.etPhoneNumber.getEditValue(), binding.etVerifyCode.getEditValue());
            }
        } else if (id == R.id.tv_other_login) {//账号密码
            openNewPage(LoginPwdFragment.class);
        }else if (id == R.id.tv_uni_login) {

           openNewPage(LoginUniFragment.class);
        } else if (id == R.id.tv_forget_password) {//忘记密码
            XToastUtils.info("忘记密码");
        } else if (id == R.id.tv_user_protocol) {
            // Only the first argument differs between the two links: false for the user agreement
            // here, true for the privacy policy below.
            Utils.openProtocol(this, false,true);
        } else if (id == R.id.tv_privacy_protocol) {
            Utils.openProtocol(this, true,true);
        }
    }

    @Override
    public void onDestroyView() {
        // The helper holds the get-code button, so it is recycled together with the view. The null
        // check covers a teardown that happens before initData has created it.
        if (countDownHelper != null) {
            countDownHelper.recycle();
        }
        super.onDestroyView();
    }


    /**
     *初始化监听
     */
    @Override
    protected void initListeners() {
        binding.btnGetVerifyCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvOtherLogin.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);

        binding.tvUserProtocol.setOnClickListener(this);
        binding.tvPrivacyProtocol.setOnClickListener(this);
        binding.tvUniLogin.setOnClickListener(this);
        //手机号格式化
        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {

            int beforeTextLength = 0;       //改变之前的输入框字符长度
            int onTextLength = 0;           //改变时的输入框字符长度
            // This flag marks that the text needs reformatting. It also stops the loop that the
            // setText call in afterTextChanged would otherwise start.
            boolean isChanged = false;      //是否需要改变输入框
            int location = 0;               //光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            // Counts the spaces in the text before the edit. afterTextChanged compares this with
            // the count after regrouping to decide how far to move the cursor.
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //输入字符前的长度
                beforeTextLength = s.length();
                // The buffer is rebuilt on each edit, from the new text appended in onTextChanged.
                if(buffer.length() > 0){
                    buffer.delete(0, buffer.length());      //清空buffer
                }
                konggeNumberB = 0;                          //将空格个数清0
                for (int i = 0; i < s.length(); i++) {      //查看输入的字符中空格总数
                    if (s.charAt(i) == ' '){ konggeNumberB++;   }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入字符时的长度
                onTextLength = s.length();
                buffer.append(s.toString());            //将字符串加到buffer中
                //判断是从添加字符还是删除字符，然后是否需要更改EditText的值，可保证更改后的值符合你需要的格式
                if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged){
                    // Reformatting is skipped when the length did not change, when the text has 3
                    // characters or fewer, or when this call comes from the watcher's own setText.
                    // Clearing the flag here lets the next user edit be checked.
                    isChanged = false;
                    return;
                }
                // Example: "138" plus a typed 1 goes from length 3 to length 4, so this edit is
                // marked for reformatting.
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                //需要格式化时重新设置输入框内容
                if (isChanged) {
                    // The cursor position is read before the text is replaced. It is shifted and
                    // clamped below so it lands at the matching place in the new text.
                    location = binding.etPhoneNumber.getSelectionEnd();   //获取光标位置，修改后保持光标位置不变
                    int index = 0;
                    // All spaces are removed first, so the text can be regrouped from bare digits
                    // no matter what the user typed or deleted.
                    while (index < buffer.length()) {           //删除掉所有空格
                        if (buffer.charAt(index) == ' '){
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;                 //重新计算输入字符中空格总数
                    // Each inserted space lengthens the buffer while index keeps moving forward,
                    // so spaces land at positions 3 and 8. For example, 13812345678 becomes 138
                    // 1234 5678.
                    while (index < buffer.length()) {       //遍历输入字符中第3、8位（从第0位开始）则插入一个空格字符
                        if (index == 3 || index == 8) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // Example: typing a 4th digit after "138" adds one space where there were none
                    // before. The cursor moves from 4 to 5 and stays after the typed digit.
                    if (konggeNumberC > konggeNumberB) {    //新增空格时光标后移
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];   //将buffer转为字符数组
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();         //将buffer转字符串
                    // Example: deleting the last digit of "138 1" leaves "138 ", which regroups to
                    // "138". The cursor at 4 is then past the end and is clamped to 3.
                    if (location > str.length()) {          //如果光标位置长度超过str的长度，则将光标位置放到最后
                        location = str.length();
                    }else if (location < 0) {               //如果光标小于0，则将光标放到0的位置
                        location = 0;
                    }

                    // This setText fires the watcher again. isChanged is still true at that point,
                    // so the nested onTextChanged clears the flag and returns without
                    // reformatting.
                    binding.etPhoneNumber.setText(str);                //将修改的内容设置到输入框中
                    //将光标设置到相应位置
                    Selection.setSelection(binding.etPhoneNumber.getText(), location);
                    isChanged = false;
                }
            }
        });


        //监听手机号输入框是否获取到焦点，根据焦点设置相应的提示图标和标签字体颜色
        binding.etPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // With focus, the label and icon take the primary color; without it, both turn
                // gray. The code field below does the same.
                if (b) {
                    binding.etPhoneNumber.setFloatingLabelTextColor(getResources().getColor(R.color.colorPrimary));//当输入框有焦点时，字体变颜色
                    binding.imageMobilePhone.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);//改变图标颜色
                } else {
                    binding.etPhoneNumber.setFloatingLabelTextColor(getResources().getColor(R.color.gray));//失去焦点，字体变颜色
                    binding.imageMobilePhone.setColorFilter(ContextCompat.getColor(getContext(), R.color.gray), PorterDuff.Mode.SRC_IN);
                }
            }
        });
        //监听密码输入框是否获取到焦点，根据焦点设置相应的提示图标和标签字体颜色
        binding.etVerifyCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.etVerifyCode.setFloatingLabelTextColor(getResources().getColor(R.color.colorPrimary));
                    binding.imageVerifyCode.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                } else {
                    binding.etVerifyCode.setFloatingLabelTextColor(getResources().getColor(R.color.gray));
                    binding.imageVerifyCode.setColorFilter(ContextCompat.getColor(getContext(), R.color.gray), PorterDuff.Mode.SRC_IN);
                }
            }
        });

    }
}
