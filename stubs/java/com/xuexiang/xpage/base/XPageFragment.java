// Stand-in for XPage's page fragment, written from the project's callers: opens other pages, closes
// itself, and takes and hands back page results by request code.
package com.xuexiang.xpage.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class XPageFragment extends Fragment {
    private int requestCode = -1;
    private String sourceTag;
    private int resultCode = Activity.RESULT_CANCELED;
    private Intent resultData;

    void setRequest(int requestCode, String sourceTag) {
        this.requestCode = requestCode;
        this.sourceTag = sourceTag;
    }

    String getSourceTag() {
        return sourceTag;
    }

    int getResultCode() {
        return resultCode;
    }

    Intent getResultData() {
        return resultData;
    }

    /** The request code this page was opened with, -1 when no result was asked for. */
    public int getRequestCode() {
        if (requestCode < 0 && getArguments() != null) {
            return getArguments().getInt(KEY_REQUEST_CODE, -1);
        }
        return requestCode;
    }

    static final String KEY_REQUEST_CODE = "xpage_request_code";

    /** Opens a page; newActivity opens it in a new container activity. */
    protected Fragment openPage(Class<?> clazz, Bundle bundle, boolean newActivity) {
        return XPageActivity.open(requireActivity(), this, clazz, bundle, newActivity, -1);
    }

    /** Opens a page whose result comes back to {@link #onFragmentResult}. */
    protected Fragment openPageForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Bundle args = bundle == null ? new Bundle() : new Bundle(bundle);
        args.putInt(KEY_REQUEST_CODE, requestCode);
        return XPageActivity.open(requireActivity(), this, clazz, args, false, requestCode);
    }

    /** Opens a page by its registered name, for a result. */
    protected Fragment openPageForResult(String pageName, Bundle bundle, int requestCode) {
        return openPageForResult(XPageActivity.pageClass(pageName), bundle, requestCode);
    }

    /** The result handed back to the page that opened this one. */
    public void setFragmentResult(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.resultData = intent;
    }

    /** Closes this page. */
    public void popToBack() {
        Activity activity = getActivity();
        if (activity instanceof XPageActivity) {
            ((XPageActivity) activity).popPage(this);
        } else if (activity != null) {
            activity.finish();
        }
    }

    /** The result of a page opened with openPageForResult. */
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onFragmentResult(requestCode, resultCode, data);
    }
}
