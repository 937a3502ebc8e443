package com.bribevo.employment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

/**
 * Holds the Toolbar root and its five child views, each looked up once in bind.
 */
public final class IncludeToolbarWebBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final XUIAlphaImageView backIcon;

  @NonNull
  public final XUIAlphaImageView finishIcon;

  @NonNull
  public final XUIAlphaImageView moreIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewLine;

  /**
   * Private so every instance comes from bind, which checks each child before building one.
   */
  private IncludeToolbarWebBinding(@NonNull Toolbar rootView,
      @NonNull XUIAlphaImageView backIcon, @NonNull XUIAlphaImageView finishIcon,
      @NonNull XUIAlphaImageView moreIcon, @NonNull TextView titleText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.finishIcon = finishIcon;
    this.moreIcon = moreIcon;
    this.titleText = titleText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Finds each required child by ID, or throws naming the first ID that was not found.
   */
  @NonNull
  public static IncludeToolbarWebBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID that failed.
    int id;
    // Any failed lookup breaks out of this block to the throw below and skips the return.
    missingId: {
      // Lookups run in this order, so if several views are missing, iv_back is reported first.
      id = R.id.iv_back;
      XUIAlphaImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      XUIAlphaImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      XUIAlphaImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a missing child is reported
      // before a wrong root type. A root that is not a Toolbar throws ClassCastException.
      return new IncludeToolbarWebBinding((Toolbar) rootView, backIcon, finishIcon, moreIcon,
          titleText, viewLine);
    }
    // Turns the numeric ID into a name like "com.bribevo.employment:id/iv_more" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the other bind methods, rather than returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
