/*
 * Wraps the web-page fragment layout, whose LinearLayout root contains an included toolbar. bind
 * finds the include by id as a plain View and wraps it in its own IncludeToolbarWebBinding, so
 * callers reach the toolbar's views through includeTitle.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;

public final class FragmentAgentwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarWebBinding includeTitle;

  private FragmentAgentwebBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarWebBinding includeTitle) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, attaching is done by addView below and not by the inflater;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_agentweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentwebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      // It is looked up as a plain View because the next step binds the include with its own
      // binding class.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeToolbarWebBinding binding_includeTitle = IncludeToolbarWebBinding.bind(includeTitle);

      return new FragmentAgentwebBinding((LinearLayout) rootView, binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
