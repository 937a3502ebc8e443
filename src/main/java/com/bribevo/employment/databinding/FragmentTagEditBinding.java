/*
 * Binds the four required views of fragment_tag_edit so the tag-editing page can use them as final
 * non-null fields. inflate creates the layout without attaching it, optionally adds it to parent,
 * then calls bind. bind looks each view up in turn and either builds the binding or throws, so a
 * half-filled binding never exists.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import co.lujun.androidtagview.TagContainerLayout;

/**
 * Binding for fragment_tag_edit: the preset tags, the chips of the chosen tags, the add-tag text
 * and the save button under a LinearLayout root.
 */
public final class FragmentTagEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnSave;

  @NonNull
  public final FlowTagLayout flowlayoutSource;

  @NonNull
  public final TagContainerLayout tagcontainerLayout;

  @NonNull
  public final TextView tvAddTag;

  private FragmentTagEditBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnSave,
      @NonNull FlowTagLayout flowlayoutSource, @NonNull TagContainerLayout tagcontainerLayout,
      @NonNull TextView tvAddTag) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.flowlayoutSource = flowlayoutSource;
    this.tagcontainerLayout = tagcontainerLayout;
    this.tvAddTag = tvAddTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false limits parent to supplying layout params; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_tag_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagEditBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block early when its view is missing.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the id that failed: with
      // btn_save present but flowlayout_source absent, the error names flowlayout_source and the
      // later two are never searched.
      id = R.id.btn_save;
      SuperButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.flowlayout_source;
      FlowTagLayout flowlayoutSource = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutSource == null) {
        break missingId;
      }

      id = R.id.tagcontainerLayout;
      TagContainerLayout tagcontainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagcontainerLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_tag;
      TextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so another root type throws
      // ClassCastException.
      return new FragmentTagEditBinding((LinearLayout) rootView, btnSave, flowlayoutSource,
          tagcontainerLayout, tvAddTag);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
