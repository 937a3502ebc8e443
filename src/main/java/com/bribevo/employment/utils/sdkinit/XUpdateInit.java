/*
 * Checks for a newer app version by giving XUpdate a URL and a parser. The URL is the system
 * property keyed by MyApp.KEY_UPDATE_URL, or the update_url string resource when that property is
 * not set. XUpdate fetches the URL and passes the body to parse. On failure it calls back, and the
 * message is toasted only if the caller asked for error tips.
 */
package com.bribevo.employment.utils.sdkinit;

import android.content.Context;

import com.bribevo.employment.MyApp;
import com.bribevo.employment.R;
import com.bribevo.employment.http.bean.UpdateInfoVo;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xupdate.XUpdate;

/**
 * 版本更新检查：询问版本更新地址（系统属性 {@value MyApp#KEY_UPDATE_URL}，没有时取 R.string.update_url），
 * 有比应用更新的版本时提示升级
 */
public final class XUpdateInit {

    private XUpdateInit() {
    }

    /**
     * 检查版本更新
     *
     * @param needErrorTip 没有新版本或检查失败时是否提示
     */
    public static void checkUpdate(Context context, boolean needErrorTip) {
        // A system property set before this call, as BackendTest and StartApp do, takes precedence
        // over the resource URL.
        String url = System.getProperty(MyApp.KEY_UPDATE_URL, context.getString(R.string.update_url));
        XUpdate.newBuild(context)
                .updateUrl(url)
                .updateParser(XUpdateInit::parse)
                .onUpdateFailure(message -> {
                    if (needErrorTip) {
                        XToastUtils.toast(message);
                    }
                })
                .update();
    }

    private static XUpdate.UpdateEntity parse(String json) {
        UpdateInfoVo info = GsonUtils.fromJson(json, UpdateInfoVo.class);
        // A body that does not parse, or has no version code, yields null rather than an entity.
        if (info == null || info.getVersionCode() == null) {
            return null;
        }
        // The field names differ: the server's modifyContent becomes the entity's update content.
        return new XUpdate.UpdateEntity()
                .setVersionCode(info.getVersionCode())
                .setVersionName(info.getVersionName())
                .setUpdateContent(info.getModifyContent())
                .setDownloadUrl(info.getDownloadUrl());
    }
}
