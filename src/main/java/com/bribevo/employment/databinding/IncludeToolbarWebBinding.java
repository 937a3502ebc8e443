/*
 * Wraps a toolbar layout and holds direct references to its back, finish and more icons, its title
 * text and a divider view. The static bind method looks up each child by resource ID inside the
 * given root. It builds the binding only when all five are found. The first missing ID ends the
 * lookup and is reported by name in a NullPointerException. getRoot hands back the root cast to
 * Toolbar.
 */
package com.bribevo.employment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class IncludeToolbarWebBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final XUIAlphaImageView ivBack;

  @NonNull
  public final XUIAlphaImageView ivFinish;

  @NonNull
  public final XUIAlphaImageView ivMore;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View viewLine;

  private IncludeToolbarWebBinding(@NonNull Toolbar rootView,
      @NonNull XUIAlphaImageView ivBack, @NonNull XUIAlphaImageView ivFinish,
      @NonNull XUIAlphaImageView ivMore, @NonNull TextView toolbarTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFinish = ivFinish;
    this.ivMore = ivMore;
    this.toolbarTitle = toolbarTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarWebBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so after a break it still names the view that was missing.
    int id;
    // Labeled block: any break skips the return and falls through to the error, keeping the
    // lookups in the order back, finish, more, title, line.
    missingId: {
      id = R.id.iv_back;
      XUIAlphaImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      XUIAlphaImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_more;
      XUIAlphaImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a Toolbar itself; otherwise a
      // ClassCastException is thrown here.
      return new IncludeToolbarWebBinding((Toolbar) rootView, ivBack, ivFinish, ivMore,
          toolbarTitle, viewLine);
    }
    // Turns the numeric ID into a name like "com.bribevo.employment:id/iv_more" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
