package com.bribevo.employment.fragment.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.webview.AgentWebActivity;
import com.bribevo.employment.databinding.FragmentAboutBinding;
import com.bribevo.employment.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.xuexiang.xutil.app.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 关于
 *
 */
@Page(name = "关于")
public class AboutFragment extends BaseFragment<FragmentAboutBinding> {

    private void openGithub(View v) {
        AgentWebActivity.open(getContext(), getString(R.string.url_project_github));
    }

    private void openUserProtocol(View v) {
        // Same call as openPrivacyProtocol except the first boolean, which is false here and true
        // there.
        Utils.openProtocol(this,false,false);
    }

    private void openPrivacyProtocol(View v) {
        Utils.openProtocol(this,true,false);
    }


    @Override
    protected void initViews() {
        binding.tvVersion.setText(String.format("版本号：%s", AppUtils.getAppVersionName()));
        // Each item is paired with its click lambda in the section, and addTo attaches the whole
        // section to aboutList.
        XUIGroupListView.newSection(getContext())
                .addItemView(binding.aboutList.createItemView(getResources().getString(R.string.about_item_homepage)), v -> openGithub(v))
                .addItemView(binding.aboutList.createItemView(getResources().getString(R.string.title_user_protocol)), v -> openUserProtocol(v))
                .addItemView(binding.aboutList.createItemView(getResources().getString(R.string.title_privacy_protocol)), v -> openPrivacyProtocol(v))
                .addTo(binding.aboutList);
        // Current year as four digits, used as the format argument of the about_copyright string.
        String date = new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date());
        binding.tvIcpbeian.setText(String.format("ICP备案号：%s", getResources().getString(R.string.app_icp)));
        binding.tvCopyright.setText(String.format(getResources().getString(R.string.about_copyright), date));
    }

    @NonNull
    @Override
    protected FragmentAboutBinding inflateBinding(
        @NonNull
        LayoutInflater inflater,
        @Nullable
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated binding that supplies tvVersion, aboutList, tvIcpbeian and tvCopyright to
        // initViews.
        return FragmentAboutBinding.inflate(inflater, parent, attachToParent);
    }
}
