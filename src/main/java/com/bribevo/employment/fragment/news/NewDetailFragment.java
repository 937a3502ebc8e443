/*
 * Shows the detail of one article. initArgs reads the article id, and initViews hides the content,
 * builds a loading dialog and requests the article. On success renderArticle fills in the title,
 * header image and HTML body, the content is revealed and the dialog is closed. On failure the
 * dialog is closed and the error is shown while the content stays hidden. The page supplies no
 * title bar of its own, and a back view in the layout pops it off the stack.
 */
package com.bribevo.employment.fragment.news;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.leaf.library.StatusBarUtil;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentNewDetailBinding;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.ArticleVo;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.preview.MediaLoader;
import com.xuexiang.xui.widget.imageview.preview.loader.ISimpleTarget;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.SimpleImageFixCallback;

@Page(anim = CoreAnim.none)
public class NewDetailFragment extends BaseFragment<FragmentNewDetailBinding> implements View.OnClickListener {
    private static String TAG = "NewDetailFragment";
    /**
     * Set in initArgs from the "articleId" argument. Bundle.getLong returns 0 when the key is
     * absent, so id 0 is requested in that case.
     */
    private Long articleId;

    /**
     * Null until initLoadingDialog runs; loadArticle calls show on it, so the dialog must be built
     * first.
     */
    private CustomDialog loadingDialog = null;

    /**
     * Does nothing when the article is null. An empty title or an empty image URL hides its view
     * instead of leaving a blank space, while the body is always rendered from HTML.
     */
    private void renderArticle(ArticleVo articleInfoVo) {
        if (articleInfoVo == null) {
            return;
        }
        if (StringUtils.isEmpty(articleInfoVo.getTitle())) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(articleInfoVo.getTitle());

        }

        if (StringUtils.isEmpty(articleInfoVo.getImageInput())) {
            binding.ivImage.setVisibility(View.GONE);
        } else {
            // If the load fails and the loader supplies a fallback drawable, that drawable is
            // shown; otherwise the view keeps what it had.
            MediaLoader.get().displayImage(this, articleInfoVo.getImageInput(), binding.ivImage, new ISimpleTarget() {
                @Override
                public void onResourceReady() {

                }

                @Override
                public void onLoadFailed(@Nullable Drawable drawable) {

                    if (drawable != null) {
                        binding.ivImage.setImageDrawable(drawable);
                    }

                }
            });

        }

        // RichText parses the HTML into tvContent with images enabled, and the fix callback sets
        // each image holder to be shown with autoFix on.
        RichText.fromHtml(articleInfoVo.getContent())
                .autoFix(true)
                .noImage(false)
                .fix(new SimpleImageFixCallback() {
                       @Override
                       public void onInit(ImageHolder holder) {
                          if (holder.isAutoFix()) {
                              holder.setAutoFix(false);
                          }
                          holder.setShow(true);
                          holder.setAutoFix(true);
                      }
                 })
                .into(binding.tvContent);


    }



    @SuppressLint("CheckResult")
    private void loadArticle() {

        // The dialog is shown before the request starts, and both the success and the error
        // callback dismiss it.
        this.loadingDialog.show();

        XHttpProxy.proxy(TestApi.IArticleService.class).getArticleInfo(this.articleId).subscribeWith(new NoTipRequestSubscriber<ArticleVo>() {
            @Override
            public void onError(ApiException ex) {
                super.onError(ex);
                ToastUtils.toast(ex.getDisplayMessage());
                loadingDialog.dismiss();
                Log.i(TAG, "-------------文章西悉尼-返回错误------------------");
                Log.e(TAG, ex.getMessage());
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onSuccess(ArticleVo articleVo) {
                Log.i(TAG, "-------------文章西悉尼------------------");
                Log.i(TAG, GsonUtils.toJson(articleVo));

                NewDetailFragment.this.renderArticle(articleVo);

                // The content is revealed only after rendering, so a failed request leaves it
                // hidden.
                binding.contentRoot.setVisibility(View.VISIBLE);
                NewDetailFragment.this.loadingDialog.dismiss();

                Log.i(TAG, "-------------文章西悉尼------------------");

            }
        });
    }

    private void initLoadingDialog() {



         // The dialog's view is the spinner layout, and onBind adds no behaviour to it.
         this.loadingDialog =  CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_layout_spinkit) {
             @Override
             public void onBind(CustomDialog dialog, View v) {

             }
         });


    }


    @Override
    protected void initViews() {
        // The content is hidden first so the unfilled layout is not seen while the request runs.
        // The order of the next two calls matters because loadArticle uses the dialog that
        // initLoadingDialog builds.
        binding.contentRoot.setVisibility(View.GONE);

        initLoadingDialog();

        loadArticle();

    }

    /**
     * Returns no title bar. Only the status bar is set here, to dark mode on white, and the
     * layout's own back view handles navigation.
     */
    @Override
    protected TitleBar initTitleBar() {
        StatusBarUtil.setDarkMode(getActivity());
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        return null;

    }


    /**
     * Only tv_back is handled, and it pops this page; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            this.popToBack();
        }

    }


    @NonNull
    @Override
    protected FragmentNewDetailBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentNewDetailBinding.inflate(inflater, container, attachToRoot);
    }


    @Override
    protected void initArgs() {
        this.articleId = getArguments().getLong("articleId");


    }

    @Override
    protected void initListeners() {
        binding.tvBack.setOnClickListener(this);
    }
}
