/*
 * Wraps the views of the fragment_resume layout, whose root is a FrameLayout, in one object with a
 * typed final field for each of the 45 child views that carries an ID, plus the root itself.
 * Callers either call inflate, which builds the view tree and passes it on, or call bind with a
 * tree that already exists. bind looks up every ID in a fixed order inside one labeled block and
 * returns an instance only when all lookups succeed. Otherwise it leaves the block and throws,
 * naming the first ID it could not find. The private constructor only stores what bind found.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.bribevo.employment.core.NoScrollListView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.progress.CircleProgressView;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * Each public field is assigned once from a lookup that bind has already checked against null, so
 * an instance never holds a null view. Callers can use the fields without null checks for as long
 * as they keep the binding.
 */
public final class FragmentResumeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to FrameLayout, so this always refers to
   * the same object that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declaration order matches the parameter order of the private constructor and the argument
   * order in bind. A field added to the layout must go into all three places, in the same
   * position.
   */
  @NonNull
  public final RoundButton btAddProjectJingyan;

  @NonNull
  public final RoundButton btAddSkillCertificate;

  @NonNull
  public final RoundButton btnJobLinkPhone;

  @NonNull
  public final IconImageView btnModifyProfile;

  /**
   * Despite its btn prefix, this is bound as an XUIAlphaTextView, not one of the button types used
   * by the other btn fields.
   */
  @NonNull
  public final XUIAlphaTextView btnSelfIntro;

  @NonNull
  public final IconImageView ivGoBack;

  /**
   * The view type comes from the app's own core package, not from the framework or XUI. The tree
   * needs a view of exactly this class under the listview ID.
   */
  @NonNull
  public final NoScrollListView listview;

  @NonNull
  public final RelativeLayout llCityPicker;

  @NonNull
  public final LinearLayout llEmptyProjectJingyan;

  @NonNull
  public final LinearLayout llEmptySkillCertificate;

  /**
   * An XUI StatefulLayout. bind requires it to be present like every other field, even though it
   * sits among plain layout containers.
   */
  @NonNull
  public final StatefulLayout llStateful;

  @NonNull
  public final CircleProgressView progressViewCircleSmall;

  @NonNull
  public final SwitchButton sbFindState;

  @NonNull
  public final RoundButton ssBtnContinueRefresh;

  @NonNull
  public final SuperButton ssBtnModifyProjectJingyan;

  @NonNull
  public final SuperButton ssBtnModifyResume;

  @NonNull
  public final SuperButton ssBtnModifySkillCertificate;

  @NonNull
  public final SuperButton ssBtnWorkKind;

  /**
   * The left and right tm views mix ImageView and XUIAlphaTextView types. Changing the widget type
   * of one of these IDs in the layout means changing its declared type here too.
   */
  @NonNull
  public final XUIAlphaTextView tmLeftDsfer466;

  @NonNull
  public final XUIAlphaTextView tmLeftDsfhj789;

  @NonNull
  public final ImageView tmLeftIcon;

  @NonNull
  public final ImageView tmLeftIcon2;

  @NonNull
  public final ImageView tmRightAsd4567;

  @NonNull
  public final XUIAlphaTextView tmRightDff45;

  @NonNull
  public final ImageView tmRightGt5767h;

  @NonNull
  public final ImageView tmRightIcon;

  @NonNull
  public final ImageView tmRightIcon2;

  @NonNull
  public final ImageView tmRightKo9089h;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so the view under the
   * toolbar ID must be the appcompat class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final XUIAlphaTextView tvEducation;

  @NonNull
  public final XUIAlphaTextView tvFindStateText;

  /**
   * Bound as an IconImageView, an image view, even though most other tv fields are text views.
   */
  @NonNull
  public final IconImageView tvIsRealNameAuthed;

  @NonNull
  public final XUIAlphaTextView tvJobHopeCategory;

  @NonNull
  public final XUIAlphaTextView tvJobLinkPhone;

  @NonNull
  public final XUIAlphaTextView tvMarriage;

  @NonNull
  public final XUIAlphaTextView tvNikeName;

  @NonNull
  public final XUIAlphaTextView tvSelfIntro;

  @NonNull
  public final XUIAlphaTextView tvSwitchFindState;

  @NonNull
  public final XUIAlphaTextView tvUserAge;

  /**
   * Holds a RadiusImageView, not a text view, despite the tv prefix.
   */
  @NonNull
  public final RadiusImageView tvUserAvatar;

  /**
   * The only field typed as a plain framework TextView. Every other text field here is an
   * XUIAlphaTextView.
   */
  @NonNull
  public final TextView tvUserIpRegion;

  @NonNull
  public final XUIAlphaTextView tvUserNation;

  @NonNull
  public final XUIAlphaTextView tvUserSex;

  @NonNull
  public final XUIAlphaTextView tvWantCity;

  @NonNull
  public final XUIAlphaTextView tvWorkYears;

  /**
   * Private, so bind is the only way to create an instance. bind calls this only after every
   * lookup has returned a non-null view.
   */
  private FragmentResumeBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton btAddProjectJingyan, @NonNull RoundButton btAddSkillCertificate,
      @NonNull RoundButton btnJobLinkPhone, @NonNull IconImageView btnModifyProfile,
      @NonNull XUIAlphaTextView btnSelfIntro, @NonNull IconImageView ivGoBack,
      @NonNull NoScrollListView listview, @NonNull RelativeLayout llCityPicker,
      @NonNull LinearLayout llEmptyProjectJingyan, @NonNull LinearLayout llEmptySkillCertificate,
      @NonNull StatefulLayout llStateful, @NonNull CircleProgressView progressViewCircleSmall,
      @NonNull SwitchButton sbFindState, @NonNull RoundButton ssBtnContinueRefresh,
      @NonNull SuperButton ssBtnModifyProjectJingyan, @NonNull SuperButton ssBtnModifyResume,
      @NonNull SuperButton ssBtnModifySkillCertificate, @NonNull SuperButton ssBtnWorkKind,
      @NonNull XUIAlphaTextView tmLeftDsfer466, @NonNull XUIAlphaTextView tmLeftDsfhj789,
      @NonNull ImageView tmLeftIcon, @NonNull ImageView tmLeftIcon2,
      @NonNull ImageView tmRightAsd4567, @NonNull XUIAlphaTextView tmRightDff45,
      @NonNull ImageView tmRightGt5767h, @NonNull ImageView tmRightIcon,
      @NonNull ImageView tmRightIcon2, @NonNull ImageView tmRightKo9089h,
      @NonNull Toolbar toolbar, @NonNull XUIAlphaTextView tvEducation,
      @NonNull XUIAlphaTextView tvFindStateText, @NonNull IconImageView tvIsRealNameAuthed,
      @NonNull XUIAlphaTextView tvJobHopeCategory, @NonNull XUIAlphaTextView tvJobLinkPhone,
      @NonNull XUIAlphaTextView tvMarriage, @NonNull XUIAlphaTextView tvNikeName,
      @NonNull XUIAlphaTextView tvSelfIntro, @NonNull XUIAlphaTextView tvSwitchFindState,
      @NonNull XUIAlphaTextView tvUserAge, @NonNull RadiusImageView tvUserAvatar,
      @NonNull TextView tvUserIpRegion, @NonNull XUIAlphaTextView tvUserNation,
      @NonNull XUIAlphaTextView tvUserSex, @NonNull XUIAlphaTextView tvWantCity,
      @NonNull XUIAlphaTextView tvWorkYears) {
    // All assignments are plain reference copies. The binding holds onto the views but does not
    // change them in any way.
    this.rootView = rootView;
    this.btAddProjectJingyan = btAddProjectJingyan;
    this.btAddSkillCertificate = btAddSkillCertificate;
    this.btnJobLinkPhone = btnJobLinkPhone;
    this.btnModifyProfile = btnModifyProfile;
    this.btnSelfIntro = btnSelfIntro;
    this.ivGoBack = ivGoBack;
    this.listview = listview;
    this.llCityPicker = llCityPicker;
    this.llEmptyProjectJingyan = llEmptyProjectJingyan;
    this.llEmptySkillCertificate = llEmptySkillCertificate;
    this.llStateful = llStateful;
    this.progressViewCircleSmall = progressViewCircleSmall;
    this.sbFindState = sbFindState;
    this.ssBtnContinueRefresh = ssBtnContinueRefresh;
    this.ssBtnModifyProjectJingyan = ssBtnModifyProjectJingyan;
    this.ssBtnModifyResume = ssBtnModifyResume;
    this.ssBtnModifySkillCertificate = ssBtnModifySkillCertificate;
    this.ssBtnWorkKind = ssBtnWorkKind;
    this.tmLeftDsfer466 = tmLeftDsfer466;
    this.tmLeftDsfhj789 = tmLeftDsfhj789;
    this.tmLeftIcon = tmLeftIcon;
    this.tmLeftIcon2 = tmLeftIcon2;
    this.tmRightAsd4567 = tmRightAsd4567;
    this.tmRightDff45 = tmRightDff45;
    this.tmRightGt5767h = tmRightGt5767h;
    this.tmRightIcon = tmRightIcon;
    this.tmRightIcon2 = tmRightIcon2;
    this.tmRightKo9089h = tmRightKo9089h;
    this.toolbar = toolbar;
    this.tvEducation = tvEducation;
    this.tvFindStateText = tvFindStateText;
    this.tvIsRealNameAuthed = tvIsRealNameAuthed;
    this.tvJobHopeCategory = tvJobHopeCategory;
    this.tvJobLinkPhone = tvJobLinkPhone;
    this.tvMarriage = tvMarriage;
    this.tvNikeName = tvNikeName;
    this.tvSelfIntro = tvSelfIntro;
    this.tvSwitchFindState = tvSwitchFindState;
    this.tvUserAge = tvUserAge;
    this.tvUserAvatar = tvUserAvatar;
    this.tvUserIpRegion = tvUserIpRegion;
    this.tvUserNation = tvUserNation;
    this.tvUserSex = tvUserSex;
    this.tvWantCity = tvWantCity;
    this.tvWorkYears = tvWorkYears;
  }

  /**
   * Fulfils the ViewBinding contract. The return type is narrowed to FrameLayout, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same view that was passed to bind, for example the one inflate created, is what a
    // fragment would return as its content view.
    return rootView;
  }

  /**
   * Inflates the layout, attaches it to parent only if asked, then hands the new tree to bind.
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build layout params that suit it. Passing false
    // keeps inflate from attaching the view itself, which the next step does instead.
    View root = inflater.inflate(R.layout.fragment_resume, parent, false);
    // Attaching by hand means the returned root is always the inflated FrameLayout. With
    // attachToParent true, inflate would have returned parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same checks as an externally supplied one, so an ID missing
    // from fragment_resume fails here, when the binding is created.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, one after another, and builds the binding from the
   * results. The first failed lookup ends the search and the method throws, so it never returns a
   * partly filled binding.
   */
  @NonNull
  public static FragmentResumeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, and the error message can name it.
    int id;
    // A labeled block rather than a loop. Any break exits straight to the error path below,
    // skipping the return at the end of the block.
    missingId: {
      // id is set before each lookup. Whichever lookup fails, id then holds that exact resource,
      // for example R.id.bt_add_project_jingyan if this first one fails.
      id = R.id.bt_add_project_jingyan;
      // findChildViewById searches the children of rootView, so an ID set on rootView itself does
      // not count. Its generic result is cast to the declared type, so a view of the wrong class
      // causes a ClassCastException instead of a null.
      RoundButton btAddProjectJingyan = ViewBindings.findChildViewById(rootView, id);
      // A null result means the ID is not in the tree. The remaining lookups are skipped, so only
      // the first missing ID in this order is ever reported.
      if (btAddProjectJingyan == null) {
        break missingId;
      }

      id = R.id.bt_add_skill_certificate;
      RoundButton btAddSkillCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btAddSkillCertificate == null) {
        break missingId;
      }

      id = R.id.btn_job_link_phone;
      RoundButton btnJobLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnJobLinkPhone == null) {
        break missingId;
      }

      id = R.id.btn_modify_profile;
      IconImageView btnModifyProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyProfile == null) {
        break missingId;
      }

      id = R.id.btn_self_intro;
      XUIAlphaTextView btnSelfIntro = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfIntro == null) {
        break missingId;
      }

      id = R.id.iv_go_back;
      IconImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      // Like every other lookup, this one only succeeds if a view with this ID exists under
      // rootView. Its class must also be NoScrollListView or a subclass of it.
      id = R.id.listview;
      NoScrollListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_city_picker;
      RelativeLayout llCityPicker = ViewBindings.findChildViewById(rootView, id);
      if (llCityPicker == null) {
        break missingId;
      }

      id = R.id.ll_empty_project_jingyan;
      LinearLayout llEmptyProjectJingyan = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyProjectJingyan == null) {
        break missingId;
      }

      id = R.id.ll_empty_skill_certificate;
      LinearLayout llEmptySkillCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llEmptySkillCertificate == null) {
        break missingId;
      }

      id = R.id.ll_stateful;
      StatefulLayout llStateful = ViewBindings.findChildViewById(rootView, id);
      if (llStateful == null) {
        break missingId;
      }

      id = R.id.progressView_circle_small;
      CircleProgressView progressViewCircleSmall = ViewBindings.findChildViewById(rootView, id);
      if (progressViewCircleSmall == null) {
        break missingId;
      }

      id = R.id.sb_find_state;
      SwitchButton sbFindState = ViewBindings.findChildViewById(rootView, id);
      if (sbFindState == null) {
        break missingId;
      }

      id = R.id.ssBtn_continue_refresh;
      RoundButton ssBtnContinueRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnContinueRefresh == null) {
        break missingId;
      }

      id = R.id.ssBtn_modify_project_jingyan;
      SuperButton ssBtnModifyProjectJingyan = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnModifyProjectJingyan == null) {
        break missingId;
      }

      id = R.id.ssBtn_modify_resume;
      SuperButton ssBtnModifyResume = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnModifyResume == null) {
        break missingId;
      }

      id = R.id.ssBtn_modify_skill_certificate;
      SuperButton ssBtnModifySkillCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnModifySkillCertificate == null) {
        break missingId;
      }

      id = R.id.ssBtn_work_kind;
      SuperButton ssBtnWorkKind = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnWorkKind == null) {
        break missingId;
      }

      id = R.id.tm_left_dsfer466;
      XUIAlphaTextView tmLeftDsfer466 = ViewBindings.findChildViewById(rootView, id);
      if (tmLeftDsfer466 == null) {
        break missingId;
      }

      id = R.id.tm_left_dsfhj789;
      XUIAlphaTextView tmLeftDsfhj789 = ViewBindings.findChildViewById(rootView, id);
      if (tmLeftDsfhj789 == null) {
        break missingId;
      }

      id = R.id.tm_left_icon;
      ImageView tmLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (tmLeftIcon == null) {
        break missingId;
      }

      id = R.id.tm_left_icon2;
      ImageView tmLeftIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tmLeftIcon2 == null) {
        break missingId;
      }

      id = R.id.tm_right_asd4567;
      ImageView tmRightAsd4567 = ViewBindings.findChildViewById(rootView, id);
      if (tmRightAsd4567 == null) {
        break missingId;
      }

      id = R.id.tm_right_dff45;
      XUIAlphaTextView tmRightDff45 = ViewBindings.findChildViewById(rootView, id);
      if (tmRightDff45 == null) {
        break missingId;
      }

      id = R.id.tm_right_gt5767h;
      ImageView tmRightGt5767h = ViewBindings.findChildViewById(rootView, id);
      if (tmRightGt5767h == null) {
        break missingId;
      }

      id = R.id.tm_right_icon;
      ImageView tmRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (tmRightIcon == null) {
        break missingId;
      }

      id = R.id.tm_right_icon2;
      ImageView tmRightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tmRightIcon2 == null) {
        break missingId;
      }

      id = R.id.tm_right_ko9089h;
      ImageView tmRightKo9089h = ViewBindings.findChildViewById(rootView, id);
      if (tmRightKo9089h == null) {
        break missingId;
      }

      // The tree must contain the appcompat Toolbar under this ID. A framework Toolbar here would
      // not fit the declared type.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_education;
      XUIAlphaTextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_find_state_text;
      XUIAlphaTextView tvFindStateText = ViewBindings.findChildViewById(rootView, id);
      if (tvFindStateText == null) {
        break missingId;
      }

      id = R.id.tv_is_real_name_authed;
      IconImageView tvIsRealNameAuthed = ViewBindings.findChildViewById(rootView, id);
      if (tvIsRealNameAuthed == null) {
        break missingId;
      }

      id = R.id.tv_job_hope_category;
      XUIAlphaTextView tvJobHopeCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvJobHopeCategory == null) {
        break missingId;
      }

      id = R.id.tv_job_link_phone;
      XUIAlphaTextView tvJobLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLinkPhone == null) {
        break missingId;
      }

      id = R.id.tv_marriage;
      XUIAlphaTextView tvMarriage = ViewBindings.findChildViewById(rootView, id);
      if (tvMarriage == null) {
        break missingId;
      }

      id = R.id.tv_nike_name;
      XUIAlphaTextView tvNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tv_self_intro;
      XUIAlphaTextView tvSelfIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfIntro == null) {
        break missingId;
      }

      id = R.id.tv_switch_find_state;
      XUIAlphaTextView tvSwitchFindState = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchFindState == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      XUIAlphaTextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tv_user_avatar;
      RadiusImageView tvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAvatar == null) {
        break missingId;
      }

      // Any TextView subclass passes here, since the declared type is the plain framework
      // TextView.
      id = R.id.tv_user_ip_region;
      TextView tvUserIpRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIpRegion == null) {
        break missingId;
      }

      id = R.id.tv_user_nation;
      XUIAlphaTextView tvUserNation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNation == null) {
        break missingId;
      }

      id = R.id.tv_user_sex;
      XUIAlphaTextView tvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSex == null) {
        break missingId;
      }

      id = R.id.tv_want_city;
      XUIAlphaTextView tvWantCity = ViewBindings.findChildViewById(rootView, id);
      if (tvWantCity == null) {
        break missingId;
      }

      // The last of the 45 lookups. Reaching the return below means every ID from
      // bt_add_project_jingyan to tv_work_years was found.
      id = R.id.tv_work_years;
      XUIAlphaTextView tvWorkYears = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkYears == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only at this point. A root of another type causes a
      // ClassCastException, but only after every child lookup has succeeded.
      return new FragmentResumeBinding((FrameLayout) rootView, btAddProjectJingyan,
          btAddSkillCertificate, btnJobLinkPhone, btnModifyProfile, btnSelfIntro, ivGoBack,
          listview, llCityPicker, llEmptyProjectJingyan, llEmptySkillCertificate, llStateful,
          progressViewCircleSmall, sbFindState, ssBtnContinueRefresh, ssBtnModifyProjectJingyan,
          ssBtnModifyResume, ssBtnModifySkillCertificate, ssBtnWorkKind, tmLeftDsfer466,
          tmLeftDsfhj789, tmLeftIcon, tmLeftIcon2, tmRightAsd4567, tmRightDff45, tmRightGt5767h,
          tmRightIcon, tmRightIcon2, tmRightKo9089h, toolbar, tvEducation, tvFindStateText,
          tvIsRealNameAuthed, tvJobHopeCategory, tvJobLinkPhone, tvMarriage, tvNikeName,
          tvSelfIntro, tvSwitchFindState, tvUserAge, tvUserAvatar, tvUserIpRegion, tvUserNation,
          tvUserSex, tvWantCity, tvWorkYears);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, such as com.bribevo.employment:id/tv_work_years, so the message says which layout
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so the method keeps its NonNull
    // promise. Callers see the missing ID in the message instead of failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
