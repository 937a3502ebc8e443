/*
 * Provides typed, non-null access to the five looked-up views of fragment_trending. Two inflate
 * overloads lead into bind: the one-argument form inflates with no parent, and the three-argument
 * form inflates against a parent and may add the result to it. bind searches for each view in a
 * fixed order and throws on the first one absent, so callers get either a complete binding or an
 * exception.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;

/**
 * Views of fragment_trending under a LinearLayout root: the job-name search field, the notify-city
 * row with the chosen city names, and the subscribed categories with their count.
 */
public final class FragmentTrendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView etSearchJobName;

  @NonNull
  public final RelativeLayout rlNotifyCity;

  @NonNull
  public final RecyclerView rvJobList;

  @NonNull
  public final TextView tvJobCategoryCount;

  @NonNull
  public final TextView tvSelectedCityName;

  private FragmentTrendingBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView etSearchJobName, @NonNull RelativeLayout rlNotifyCity,
      @NonNull RecyclerView rvJobList, @NonNull TextView tvJobCategoryCount,
      @NonNull TextView tvSelectedCityName) {
    this.rootView = rootView;
    this.etSearchJobName = etSearchJobName;
    this.rlNotifyCity = rlNotifyCity;
    this.rvJobList = rvJobList;
    this.tvJobCategoryCount = tvJobCategoryCount;
    this.tvSelectedCityName = tvSelectedCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no LayoutParams from a container, and
    // nothing is attached; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the inflater never attaches;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress: if rv_job_list is missing, the block breaks with id still
    // equal to R.id.rv_job_list, and the two text views are never searched.
    int id;
    missingId: {
      id = R.id.et_search_job_name;
      AutoCompleteTextView etSearchJobName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchJobName == null) {
        break missingId;
      }

      id = R.id.rl_notify_city;
      RelativeLayout rlNotifyCity = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifyCity == null) {
        break missingId;
      }

      id = R.id.rv_job_list;
      RecyclerView rvJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvJobList == null) {
        break missingId;
      }

      id = R.id.tv_job_category_count;
      TextView tvJobCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCategoryCount == null) {
        break missingId;
      }

      id = R.id.tv_selected_city_name;
      TextView tvSelectedCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCityName == null) {
        break missingId;
      }

      // Only reached once all five lookups returned non-null; the root must be a LinearLayout for
      // the cast.
      return new FragmentTrendingBinding((LinearLayout) rootView, etSearchJobName, rlNotifyCity,
          rvJobList, tvJobCategoryCount, tvSelectedCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
