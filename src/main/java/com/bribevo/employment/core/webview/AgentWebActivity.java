/*
 * Shows a web page in its own activity. open passes the URL as an Intent extra, and onCreate loads
 * it into an AgentWeb in the layout root and copies each received page title into the toolbar. The
 * back arrow and system back step through web history first, while the close icon finishes at
 * once. The AgentWeb is destroyed in onDestroy.
 */
package com.bribevo.employment.core.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.bribevo.employment.databinding.FragmentAgentwebBinding;
import com.just.agentweb.AgentWeb;

/**
 * 在单独的Activity中显示网页：标题栏显示网页标题，返回键先在网页历史里后退
 */
public class AgentWebActivity extends AppCompatActivity {

    public static final String KEY_URL = "key_url";

    private AgentWeb webHelper;

    public static void open(Context context, String url) {
        Intent intent = new Intent(context, AgentWebActivity.class).putExtra(KEY_URL, url);
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentAgentwebBinding binding = FragmentAgentwebBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        // If the extra is missing, the URL passed here is null.
        webHelper = new AgentWeb(binding.getRoot(), getIntent().getStringExtra(KEY_URL));
        webHelper.getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.includeTitle.toolbarTitle.setText(title);
            }
        });
        binding.includeTitle.ivBack.setOnClickListener(v -> onBackPressed());
        // finish skips web history, unlike the back arrow, which goes through onBackPressed.
        binding.includeTitle.ivFinish.setOnClickListener(v -> finish());
        binding.includeTitle.ivMore.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // When back() returns false, the default back handling closes the activity.
        if (!webHelper.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webHelper.destroy();
        super.onDestroy();
    }
}
