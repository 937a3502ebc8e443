/*
 * Lets the user build a tag list from a multi-select flow of preset tags plus free-text custom
 * tags, then hands the combined list back. The request code picks which preset set is loaded and
 * is reused as the result code. Checking presets rebuilds selectedTags from the flow layout's
 * checked indexes, while the add dialog validates input into customTags. Both paths redraw the
 * lower tag container from the union of the two sets. Tapping a tag's cross removes it from
 * whichever set holds it, unchecking a preset in the flow layout too, and Save packs both sets
 * into an Intent and pops back.
 */
package com.bribevo.employment.fragment.recruit;

import android.content.Intent;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialogx.style.MIUIStyle;
import com.kongzue.dialogx.util.TextInfo;
import com.leaf.library.StatusBarUtil;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.FlowTagSimpleAdapter;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentTagEditBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

@Page(anim = CoreAnim.none)
public class TagEditFragment extends BaseFragment<FragmentTagEditBinding> implements View.OnClickListener {
 /** 页面类型，决定预设标签的种类，也作为返回结果码。*/
    private int pageType;
    /** 自定义标签 */
    private Set<String> customTags = new ArraySet<>();
    /** 选定的标签*/
    private Set<String> selectedTags = new ArraySet<>();
    /** 预设标签 */
    private List<String> presetTags = new ArrayList<>();
    /** 标签管理器 */
    FlowTagLayout tagFlowLayout;
    /**
     * Displays the union of selectedTags and customTags, and its cross buttons are the only shown
     * way to remove a custom tag.
     */
    TagContainerLayout tagContainer;
    /**
     * 显示自定义标签弹窗
     */
    private void showCustomTagDialog() {
        // The arguments are the title, message, add button, cancel button and an empty initial
        // input, and setCancelable(false) stops the dialog closing on an outside tap.
        new InputDialog("自定义标签", "注意:违规内容可能导致封号", "添加", "取消", "")
            .setMessageTextInfo(new TextInfo().setFontSize(12))
            .setCancelable(false)
            .setOkButton(new OnInputDialogButtonClickListener<InputDialog>() {
                @Override
                public boolean onClick(InputDialog baseDialog, View v, String inputStr) {
                    // Rejects text that fails isValidTag or is already a selected preset. For
                    // example, "包吃" while checked shows the toast, whereas a repeated custom tag
                    // is accepted but the set ignores it. The dialog is dismissed only after a tag
                    // is accepted.
                    if (!isValidTag(inputStr) || selectedTags.contains(inputStr)) {
                        Toaster.show("输入标签内容不合法");
                    } else {
                        customTags.add(inputStr);
                        refreshTagContainer();
                        baseDialog.dismiss();
                    }
                    return true;
                }
            })
            .setStyle(MIUIStyle.style())
            .show();
    }

    /**
     * 标签选择事件处理
     *
     * @param parent              父容器
     * @param selectedIndexes 选定的index[]
     */
    private void onTagsSelected(FlowTagLayout parent, List<Integer> selectedIndexes) {
        // Treats selectedIndexes as the whole current selection, so it clears the set and rebuilds
        // it from the adapter items at those positions rather than applying a change.
        selectedTags.clear();
        for (int selectedIndex : selectedIndexes) {
            String selectedTag = (String) parent.getAdapter().getItem(selectedIndex);
            if (!selectedTags.contains(selectedTag)) {
                selectedTags.add(selectedTag);
            }
        }
        refreshTagContainer();
    }

    /**
     * Fills presetTags as well as the flow layout, because the cross handler later uses presetTags
     * to tell a preset from a custom tag.
     */
    private void addWorkPresetTags() {
        presetTags.add("长期工");
        presetTags.add("短期工");
        presetTags.add("零工");
        presetTags.add("兼职");
        presetTags.add("户外");
        presetTags.add("准时发薪");
        for (String tag : presetTags) {
            tagFlowLayout.addTag(tag);
        }
    }
    /**
     * Benefit variant of the preset loader, holding six tags and using the same double bookkeeping
     * in presetTags and the flow layout.
     */
    private void addBenefitPresetTags() {
        presetTags.add("包吃");
        presetTags.add("包住");
        presetTags.add("高温补贴");
        presetTags.add("保险");
        presetTags.add("社保");
        presetTags.add("餐补");
        for (String tag : presetTags) {
            tagFlowLayout.addTag(tag);
        }
    }

    public static boolean matchesPattern(String patternStr, CharSequence input) {
        // Null and empty input return false before Pattern.matches is reached, and Pattern.matches
        // requires the whole input to match.
        return input != null && input.length() > 0 && Pattern.matches(patternStr, input);
    }

    public static boolean isValidTag(CharSequence input) {
        // Accepts 2 to 4 characters, each an ASCII letter, digit or underscore, or a character in
        // the common CJK ideograph range, and not ending in an underscore. "兼职" and "ab1" pass,
        // while "a", "ab_" and the five-character "包吃住宿舍" fail.
        return matchesPattern("^[\\w\\u4e00-\\u9fa5]{2,4}(?<!_)$", input);
    }

    private void onSelectionChanged(FlowTagLayout parent, int position, List selectedList){
        // The listener's raw list holds checked positions, so it is cast to Integer indexes before
        // being passed on.
        List<Integer> selectedInts = (List<Integer>) selectedList;
        onTagsSelected(parent, selectedInts);
    }

    /**
     * 标签展示容器刷新
     */
    private void refreshTagContainer() {
        // Redraws from scratch, and because both sets feed one ArraySet, a tag that is both
        // selected and custom appears only once.
        tagContainer.removeAllTags();
        Set<String> allTags = new ArraySet<>();
        allTags.addAll(selectedTags);
        allTags.addAll(customTags);

        for (String tag : allTags) {
            tagContainer.addTag(tag);
        }
    }

    private void saveAndReturn() {
        Intent resultIntent = new Intent();
        // Uses a list, not a set, so selected presets come first, followed by custom tags.
        List<String> allTags = new ArrayList<>();
        allTags.addAll(selectedTags);
        allTags.addAll(customTags);
        resultIntent.putStringArrayListExtra("selectedTagList", (ArrayList<String>) allTags);
        // Sends pageType back as the result code, which lets the caller tell work tags from
        // benefit tags.
        this.setFragmentResult(pageType,resultIntent);
        popToBack();
    }

    @Override
    protected void initViews() {
        tagFlowLayout = binding.flowlayoutSource;
        //预设标签
        FlowTagSimpleAdapter adapterSource = new FlowTagSimpleAdapter(getContext());
        tagFlowLayout.setAdapter(adapterSource);
        // Multi mode lets several presets be checked at once, and each change reports the full
        // checked list.
        tagFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        tagFlowLayout.setOnTagSelectListener((parent, position, selectedList) -> {
            onSelectionChanged(parent, position, selectedList);
        });
        tagContainer = findViewById(R.id.tagcontainerLayout);
        tagContainer.setCrossColor(getResources().getColor(R.color.colorPrimary));
        tagContainer.setCrossLineWidth(DensityUtils.dip2px(2.0F));
        // 标签删除事件监听
        tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onSelectedTagDrag(int index, String value) {
            }

            @Override
            public void onTagCrossClick(int index) {
                // Reads the text before removing the tag, since the index is no longer valid
                // afterwards.
                String tagToRemove = tagContainer.getTagText(index);
                // Any text found in presetTags is handled as a preset, even if the user also typed
                // it as a custom tag.
                if (!presetTags.contains(tagToRemove)) {
                    customTags.removeIf(tag -> isSameTag(tagToRemove, tag));
                    tagContainer.removeTag(index);
                } else {
                    // 记得同步删除选中标签中的对应项
                    tagContainer.removeTag(index);
                    selectedTags.removeIf(tag -> isSameTagValue(tagToRemove, tag));
                    List<Integer> checkedLabelIds = new ArrayList<>();
                    // Rebuilds the checked positions, leaving out the removed text, so the flow
                    // layout stays in step with selectedTags. If nothing is left, the selection is
                    // cleared instead.
                    for (Integer checkedLabelId : tagFlowLayout.getSelectedIndexs()) {
                        String tagValueTemp = (String) tagFlowLayout.getAdapter().getItem(checkedLabelId);
                        if (!tagValueTemp.equals(tagToRemove)) {
                            checkedLabelIds.add(checkedLabelId);
                        }
                    }
                    if (!checkedLabelIds.isEmpty()) {
                        tagFlowLayout.setSelectedPositions(checkedLabelIds);
                    } else {
                        tagFlowLayout.clearSelection();
                    }
                }
            }

            private boolean isSameTag(String targetTag, String currentTag) {
                return currentTag.equals(targetTag);
            }

            private boolean isSameTagValue(String targetTag, String currentTag) {
                return currentTag.equals(targetTag);
            }

            @Override
            public void onTagClick(int index, String value) {
            }

            @Override
            public void onTagLongClick(int index, String value) {
            }
        });

        // A request code of 113 loads work presets and 114 loads benefit presets. Any other value
        // loads none, leaving only custom tags. pageType must already be set by initArgs when this
        // runs.
        if(pageType==113){
            //添加预设标签
            addWorkPresetTags();
        }else if (pageType==114) {
           // 福利标签
            addBenefitPresetTags();
        }
    }
    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("标签选择");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        // Dark status-bar icons are needed because the status bar is painted white next.
        StatusBarUtil.setDarkMode(getActivity());
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return titleBar;
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tv_add_tag) {
           //添加自定义标签
            showCustomTagDialog();
        } else if (id == R.id.btn_save) {
            //保存并返回
            saveAndReturn();
        }
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // The request code sets both which presets initViews loads and the result code
        // saveAndReturn sends back.
        pageType = getRequestCode();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.tvAddTag.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    @NonNull
    @Override
    protected FragmentTagEditBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentTagEditBinding.inflate(inflater, container, attachToRoot);
    }
}
