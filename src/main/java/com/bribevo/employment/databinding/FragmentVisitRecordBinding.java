/*
 * Wraps fragment_visit_record's LinearLayout root as a ViewBinding with no other fields; inflate
 * creates the view and bind only checks and casts it.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribevo.employment.R;

/**
 * Binding for R.layout.fragment_visit_record; the page finds its tabs and pager by id.
 */
public final class FragmentVisitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentVisitRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_visit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitRecordBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the cast below would let it through; a root that is not
    // a LinearLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentVisitRecordBinding((LinearLayout) rootView);
  }
}
