/*
 * Binds fragment_feed_back: inflate builds the feedback form, and bind resolves the submit button,
 * the multi-line content field, the contact field and the two service rows by id. Lookups run in
 * field order, and the first missing one aborts with an exception that names its resource.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * Typed handle to the fragment_feed_back views. Every bound view is non-null once an instance
 * exists, because bind throws before construction otherwise.
 */
public final class FragmentFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final MultiLineEditText editContent;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final SuperTextView stOnlineService;

  @NonNull
  public final SuperTextView stPhoneService;

  /**
   * Private; only bind constructs an instance, once all five views have been found.
   */
  private FragmentFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Button btnFeedback,
      @NonNull MultiLineEditText editContent, @NonNull EditText etContact,
      @NonNull SuperTextView stOnlineService, @NonNull SuperTextView stPhoneService) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.editContent = editContent;
    this.etContact = etContact;
    this.stOnlineService = stOnlineService;
    this.stPhoneService = stPhoneService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; the root is added to parent afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBackBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // A break skips the constructor and jumps to the error lines; for example, if btn_feedback is
    // found but edit_content is not, id is left as R.id.edit_content.
    missingId: {
      id = R.id.btn_feedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.edit_content;
      MultiLineEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.st_online_service;
      SuperTextView stOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (stOnlineService == null) {
        break missingId;
      }

      id = R.id.st_phone_service;
      SuperTextView stPhoneService = ViewBindings.findChildViewById(rootView, id);
      if (stPhoneService == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFeedBackBinding((LinearLayout) rootView, btnFeedback, editContent,
          etContact, stOnlineService, stPhoneService);
    }
    // getResourceName gives the full form, such as "com.bribevo.employment:id/et_contact", which
    // becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
