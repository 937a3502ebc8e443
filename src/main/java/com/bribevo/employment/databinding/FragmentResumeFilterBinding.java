/*
 * Binds the three required views of the fragment_resume_filter layout, a NoScrollListView, a
 * StatefulLayout and a SuperButton, to fields under a RelativeLayout root. inflate creates the
 * tree and always finishes in bind, which either returns a complete binding or throws naming the
 * missing view.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.bribevo.employment.core.NoScrollListView;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentResumeFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoScrollListView listView;

  @NonNull
  public final StatefulLayout llStateful;

  @NonNull
  public final SuperButton sbSave;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private FragmentResumeFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollListView listView, @NonNull StatefulLayout llStateful,
      @NonNull SuperButton sbSave) {
    this.rootView = rootView;
    this.listView = listView;
    this.llStateful = llStateful;
    this.sbSave = sbSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResumeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root while parent still supplies its
    // layout parameters; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_resume_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumeFilterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block early when its view is missing.
    int id;
    // On a break, id holds the ID tried last. If listview is found but ll_stateful is not, the
    // message names ll_stateful.
    missingId: {
      id = R.id.listview;
      NoScrollListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_stateful;
      StatefulLayout llStateful = ViewBindings.findChildViewById(rootView, id);
      if (llStateful == null) {
        break missingId;
      }

      id = R.id.sb_save;
      SuperButton sbSave = ViewBindings.findChildViewById(rootView, id);
      if (sbSave == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new FragmentResumeFilterBinding((RelativeLayout) rootView, listView, llStateful,
          sbSave);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
