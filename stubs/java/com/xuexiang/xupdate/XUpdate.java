// Stand-in for XUpdate, written from the project's caller (utils/sdkinit/XUpdateInit): asks the
// update address (GET, on OkHttp), has the caller's parser read the answer and, when it holds a
// newer versionCode than the app's, shows the update prompt, whose button opens the download
// address. No newer version, or a failed check, goes to the failure listener.
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class XUpdate {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private XUpdate() {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private String updateUrl;
        private IUpdateParser parser;
        private OnUpdateFailureListener failureListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder onUpdateFailure(OnUpdateFailureListener listener) {
            this.failureListener = listener;
            return this;
        }

        /** Checks in the background; the prompt or the failure comes on the main thread. */
        public void update() {
            Request request;
            try {
                request = new Request.Builder().url(updateUrl).build();
            } catch (RuntimeException e) {
                fail("版本更新地址无效：" + updateUrl);
                return;
            }
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail("查询版本更新失败：" + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (ResponseBody body = response.body()) {
                        UpdateEntity entity = parser.parseJson(body == null ? "" : body.string());
                        if (entity != null && entity.getVersionCode() > appVersionCode()) {
                            main.post(() -> prompt(entity));
                        } else {
                            fail("已经是最新版本");
                        }
                    } catch (Exception e) {
                        fail("版本更新信息有误：" + e.getMessage());
                    }
                }
            });
        }

        private int appVersionCode() throws PackageManager.NameNotFoundException {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        }

        private void prompt(UpdateEntity entity) {
            // In this stub the upgrade button only hands the download address to the system
            // viewer, unlike XUpdate, which downloads the package and installs it itself.
            new AlertDialog.Builder(context)
                    .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                    .setMessage(entity.getUpdateContent())
                    .setPositiveButton("升级", (dialog, which) -> context.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl()))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)))
                    .setNegativeButton("取消", null)
                    .show();
        }

        private void fail(String message) {
            if (failureListener != null) {
                main.post(() -> failureListener.onFailure(message));
            }
        }
    }

    /** Reads the update address's answer. */
    public interface IUpdateParser {
        UpdateEntity parseJson(String json) throws Exception;
    }

    public interface OnUpdateFailureListener {
        void onFailure(String message);
    }

    /** The newest version that the update address offers. */
    public static final class UpdateEntity {
        private int versionCode;
        private String versionName;
        private String updateContent;
        private String downloadUrl;

        public int getVersionCode() {
            return versionCode;
        }

        public UpdateEntity setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public String getVersionName() {
            return versionName;
        }

        public UpdateEntity setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public UpdateEntity setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
            return this;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public UpdateEntity setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }
    }
}
