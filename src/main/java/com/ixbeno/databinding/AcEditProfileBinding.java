/*
 * Gives typed access to the views of the edit-profile screen layout so callers can reach them
 * without their own id lookups or casts. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or hands an already inflated root straight to bind.
 * bind searches for each required child by its resource id, in a fixed order, and stops at the
 * first one that is absent by throwing an exception that carries that id's resource name. If all
 * are present, it passes them in one call to the private constructor. The three question views and
 * the toolbar are wrapped in their own binding objects rather than stored as raw views, and the
 * finished object holds only final references.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.InterceptLinearLayout;

public final class AcEditProfileBinding implements ViewBinding {
  /**
   * Holds the same object as acMainLayout: bind passes the root cast to CoordinatorLayout as the
   * first argument and also as acMainLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The public fields are final and set once in the constructor. Code may read them freely after
   * bind, but none can be repointed to a different view later.
   */
  @NonNull
  public final TextView aboutMe;

  @NonNull
  public final LinearLayout acEditProfileAddContact;

  /**
   * Typed as a plain View because bind looks it up as View, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View acEditProfileAddContactDivider;

  @NonNull
  public final ImageView acEditProfileContactInfo1;

  @NonNull
  public final ImageView acEditProfileContactInfo2;

  @NonNull
  public final ImageView acEditProfileContactInfo3;

  @NonNull
  public final TextView acEditProfileContactInfoAdd;

  @NonNull
  public final LinearLayout acEditProfileContactInfoIconLayout;

  @NonNull
  public final LinearLayout acEditProfileMainLayout;

  @NonNull
  public final ScrollView acEditProfileScrollView;

  @NonNull
  public final LinearLayout acEditProfileScrollViewLayout;

  /**
   * This is not found by id. bind casts the root itself to CoordinatorLayout and stores it here,
   * so it is identical to getRoot() and never triggers the missing-id path.
   */
  @NonNull
  public final CoordinatorLayout acMainLayout;

  @NonNull
  public final ConstraintLayout addQuestionLayout;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final ImageView arrow;

  /**
   * Each text field and its matching layout field, such as birthday and birthdayLayout, come from
   * two separate lookups over the whole tree. The code does not check that the text view sits
   * inside that layout.
   */
  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final TextView bodyType;

  @NonNull
  public final LinearLayout bodyTypeLayout;

  @NonNull
  public final TextView children;

  @NonNull
  public final LinearLayout childrenLayout;

  @NonNull
  public final Switch dateSwitch;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView drinking;

  @NonNull
  public final LinearLayout drinkingLayout;

  @NonNull
  public final FrameLayout editProfileImageLayout;

  @NonNull
  public final TextView ethnicity;

  @NonNull
  public final LinearLayout ethnicityLayout;

  @NonNull
  public final TextView eyeColor;

  @NonNull
  public final LinearLayout eyeColorLayout;

  @NonNull
  public final TextView gender;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final TextView greetingTitle;

  @NonNull
  public final TextView greetingWords;

  @NonNull
  public final TextView hairColor;

  @NonNull
  public final LinearLayout hairColorLayout;

  @NonNull
  public final TextView height;

  @NonNull
  public final LinearLayout heightLayout;

  @NonNull
  public final TextView idealDating;

  @NonNull
  public final TextView income;

  @NonNull
  public final LinearLayout incomeLayout;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final TextView interested;

  @NonNull
  public final LinearLayout interestedLayout;

  /**
   * Declared with the app's own InterceptLinearLayout type, so the view under this id in the
   * layout must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final InterceptLinearLayout joinDateLayout;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView live;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final TextView looking;

  @NonNull
  public final LinearLayout lookingLayout;

  @NonNull
  public final TextView lookingTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView occupation;

  @NonNull
  public final LinearLayout occupationLayout;

  @NonNull
  public final TextView occupationTitle;

  /**
   * Holds a binding for the subtree found under R.id.question1, not the view itself. Its inner
   * views are reached through this object's own fields, and question2 and question3 work the same
   * way with their own ids.
   */
  @NonNull
  public final ItemQuestionBinding question1;

  @NonNull
  public final ItemQuestionBinding question2;

  @NonNull
  public final ItemQuestionBinding question3;

  @NonNull
  public final TextView relationship;

  @NonNull
  public final LinearLayout relationshipLayout;

  @NonNull
  public final TextView smoking;

  @NonNull
  public final LinearLayout smokingLayout;

  /**
   * A nested binding for the subtree found under R.id.toolbar_layout. Its root and children are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final TextView topBar;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final TextView voiceText;

  /**
   * Only bind calls this, with the arguments in exactly this order. Many neighbouring parameters
   * share a type (TextView, LinearLayout), so swapping two in either place would still compile but
   * would point fields at the wrong views.
   */
  private AcEditProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView aboutMe,
      @NonNull LinearLayout acEditProfileAddContact, @NonNull View acEditProfileAddContactDivider,
      @NonNull ImageView acEditProfileContactInfo1, @NonNull ImageView acEditProfileContactInfo2,
      @NonNull ImageView acEditProfileContactInfo3, @NonNull TextView acEditProfileContactInfoAdd,
      @NonNull LinearLayout acEditProfileContactInfoIconLayout,
      @NonNull LinearLayout acEditProfileMainLayout, @NonNull ScrollView acEditProfileScrollView,
      @NonNull LinearLayout acEditProfileScrollViewLayout,
      @NonNull CoordinatorLayout acMainLayout, @NonNull ConstraintLayout addQuestionLayout,
      @NonNull TextView address, @NonNull LinearLayout addressLayout,
      @NonNull TextView addressTitle, @NonNull ImageView arrow, @NonNull TextView birthday,
      @NonNull LinearLayout birthdayLayout, @NonNull TextView bodyType,
      @NonNull LinearLayout bodyTypeLayout, @NonNull TextView children,
      @NonNull LinearLayout childrenLayout, @NonNull Switch dateSwitch,
      @NonNull TextView dateTitle, @NonNull TextView drinking,
      @NonNull LinearLayout drinkingLayout, @NonNull FrameLayout editProfileImageLayout,
      @NonNull TextView ethnicity, @NonNull LinearLayout ethnicityLayout,
      @NonNull TextView eyeColor, @NonNull LinearLayout eyeColorLayout,
      @NonNull TextView gender, @NonNull LinearLayout genderLayout,
      @NonNull TextView greetingTitle, @NonNull TextView greetingWords,
      @NonNull TextView hairColor, @NonNull LinearLayout hairColorLayout,
      @NonNull TextView height, @NonNull LinearLayout heightLayout,
      @NonNull TextView idealDating, @NonNull TextView income,
      @NonNull LinearLayout incomeLayout, @NonNull TextView incomeTitle,
      @NonNull TextView interested, @NonNull LinearLayout interestedLayout,
      @NonNull InterceptLinearLayout joinDateLayout, @NonNull TextView language,
      @NonNull LinearLayout languageLayout, @NonNull TextView live,
      @NonNull LinearLayout liveLayout, @NonNull TextView looking,
      @NonNull LinearLayout lookingLayout, @NonNull TextView lookingTitle,
      @NonNull TextView name, @NonNull LinearLayout nameLayout, @NonNull TextView occupation,
      @NonNull LinearLayout occupationLayout, @NonNull TextView occupationTitle,
      @NonNull ItemQuestionBinding question1, @NonNull ItemQuestionBinding question2,
      @NonNull ItemQuestionBinding question3, @NonNull TextView relationship,
      @NonNull LinearLayout relationshipLayout, @NonNull TextView smoking,
      @NonNull LinearLayout smokingLayout, @NonNull IncludeToolbarBinding toolbarLayout,
      @NonNull TextView topBar, @NonNull ImageView voiceImage,
      @NonNull LinearLayout voiceLayout, @NonNull TextView voiceText) {
    this.rootView = rootView;
    this.aboutMe = aboutMe;
    this.acEditProfileAddContact = acEditProfileAddContact;
    this.acEditProfileAddContactDivider = acEditProfileAddContactDivider;
    this.acEditProfileContactInfo1 = acEditProfileContactInfo1;
    this.acEditProfileContactInfo2 = acEditProfileContactInfo2;
    this.acEditProfileContactInfo3 = acEditProfileContactInfo3;
    this.acEditProfileContactInfoAdd = acEditProfileContactInfoAdd;
    this.acEditProfileContactInfoIconLayout = acEditProfileContactInfoIconLayout;
    this.acEditProfileMainLayout = acEditProfileMainLayout;
    this.acEditProfileScrollView = acEditProfileScrollView;
    this.acEditProfileScrollViewLayout = acEditProfileScrollViewLayout;
    this.acMainLayout = acMainLayout;
    this.addQuestionLayout = addQuestionLayout;
    this.address = address;
    this.addressLayout = addressLayout;
    this.addressTitle = addressTitle;
    this.arrow = arrow;
    this.birthday = birthday;
    this.birthdayLayout = birthdayLayout;
    this.bodyType = bodyType;
    this.bodyTypeLayout = bodyTypeLayout;
    this.children = children;
    this.childrenLayout = childrenLayout;
    this.dateSwitch = dateSwitch;
    this.dateTitle = dateTitle;
    this.drinking = drinking;
    this.drinkingLayout = drinkingLayout;
    this.editProfileImageLayout = editProfileImageLayout;
    this.ethnicity = ethnicity;
    this.ethnicityLayout = ethnicityLayout;
    this.eyeColor = eyeColor;
    this.eyeColorLayout = eyeColorLayout;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.greetingTitle = greetingTitle;
    this.greetingWords = greetingWords;
    this.hairColor = hairColor;
    this.hairColorLayout = hairColorLayout;
    this.height = height;
    this.heightLayout = heightLayout;
    this.idealDating = idealDating;
    this.income = income;
    this.incomeLayout = incomeLayout;
    this.incomeTitle = incomeTitle;
    this.interested = interested;
    this.interestedLayout = interestedLayout;
    this.joinDateLayout = joinDateLayout;
    this.language = language;
    this.languageLayout = languageLayout;
    this.live = live;
    this.liveLayout = liveLayout;
    this.looking = looking;
    this.lookingLayout = lookingLayout;
    this.lookingTitle = lookingTitle;
    this.name = name;
    this.nameLayout = nameLayout;
    this.occupation = occupation;
    this.occupationLayout = occupationLayout;
    this.occupationTitle = occupationTitle;
    this.question1 = question1;
    this.question2 = question2;
    this.question3 = question3;
    this.relationship = relationship;
    this.relationshipLayout = relationshipLayout;
    this.smoking = smoking;
    this.smokingLayout = smokingLayout;
    this.toolbarLayout = toolbarLayout;
    this.topBar = topBar;
    this.voiceImage = voiceImage;
    this.voiceLayout = voiceLayout;
    this.voiceText = voiceText;
  }

  /**
   * Overrides the ViewBinding method with the narrower CoordinatorLayout return type, so callers
   * get the root without casting. It returns the same reference that bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, the inflater cannot resolve the
   * root's layout_ attributes against one, and the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static AcEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it
   * directly. When it is false, a parent still lets the inflater build layout params for the root
   * from the layout's attributes without attaching it.
   */
  @NonNull
  public static AcEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted. Inflating with attach set
    // to true would return the parent instead of the layout's own root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.ac_edit_profile, parent, false);
    // Adds the root by hand only after inflating, so the root is attached exactly once and the
    // variable still holds the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all lookups and throws if any required view is missing, so a returned binding is
    // always complete. In the attach case, the root has already been added to parent when such a
    // throw happens.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all required ids. rootView must itself be a
   * CoordinatorLayout, or the cast that produces acMainLayout throws ClassCastException, though
   * only after the first eleven lookups succeed.
   */
  @NonNull
  public static AcEditProfileBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup. It is set before each search, so after a
    // break it names exactly the view that was not found.
    int id;
    // Each failed lookup leaves this labeled block with break instead of returning or throwing on
    // the spot. All failures therefore share the single error path after the block.
    missingId: {
      // Lookups run in the order written, so the reported id is the first missing one. If both
      // aboutMe and voiceText are absent, the message names aboutMe and the later lookups never
      // run.
      id = R.id.aboutMe;
      // ViewBindings.findChildViewById returns null when no descendant has the id. The result is
      // assigned to the declared widget type, so a view of another type under that id fails with
      // ClassCastException here rather than through the missing-id path.
      TextView aboutMe = ViewBindings.findChildViewById(rootView, id);
      if (aboutMe == null) {
        break missingId;
      }

      id = R.id.ac_edit_profile_add_contact;
      LinearLayout acEditProfileAddContact = ViewBindings.findChildViewById(rootView, id);
      if (acEditProfileAddContact == null) {
        break missingId;
      }

      id = R.id.ac_edit_profile_add_contact_divider;
      View acEditProfileAddContactDivider = ViewBindings.findChildViewById(rootView, id);
      if (acEditProfileAddContactDivider == null) {
        break missingId;
      }

      id = R.id.ac_edit_profile_contact_info_1;
      ImageView acEditProfileContactInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (acEditProfileContactInfo1 == null) {
        break missingId;
      }

      id = R.id.ac_edit_profile_contact_info_2;
      ImageView acEditProfileContactInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (acEditProfileContactInfo2 == null) {
        break missingId;
      }

      id = R.id.ac_edit_profile_contact_info_3;
      ImageView acEditProfileContactInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (acEditProfileContactInfo3 == null) {
        break missingId;
      }

      id = R.id.ac_edit_profile_contact_info_add;
      TextView acEditProfileContactInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (acEditProfileContactInfoAdd == null) {
        break missingId;
      }

      id = R.id.ac_edit_profile_contact_info_icon_layout;
      LinearLayout acEditProfileContactInfoIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (acEditProfileContactInfoIconLayout == null) {
        break missingId;
      }

      id = R.id.ac_edit_profile_main_layout;
      LinearLayout acEditProfileMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (acEditProfileMainLayout == null) {
        break missingId;
      }

      id = R.id.ac_edit_profile_scroll_view;
      ScrollView acEditProfileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (acEditProfileScrollView == null) {
        break missingId;
      }

      id = R.id.ac_edit_profile_scroll_view_layout;
      LinearLayout acEditProfileScrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (acEditProfileScrollViewLayout == null) {
        break missingId;
      }

      // The root is taken as the main layout by casting, not searching. A root of another type
      // throws ClassCastException at this point instead of the missing-id error.
      CoordinatorLayout acMainLayout = (CoordinatorLayout) rootView;

      id = R.id.addQuestionLayout;
      ConstraintLayout addQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addQuestionLayout == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthdayLayout;
      LinearLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.bodyType;
      TextView bodyType = ViewBindings.findChildViewById(rootView, id);
      if (bodyType == null) {
        break missingId;
      }

      id = R.id.bodyTypeLayout;
      LinearLayout bodyTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyTypeLayout == null) {
        break missingId;
      }

      id = R.id.children;
      TextView children = ViewBindings.findChildViewById(rootView, id);
      if (children == null) {
        break missingId;
      }

      id = R.id.childrenLayout;
      LinearLayout childrenLayout = ViewBindings.findChildViewById(rootView, id);
      if (childrenLayout == null) {
        break missingId;
      }

      id = R.id.dateSwitch;
      Switch dateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dateSwitch == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.drinking;
      TextView drinking = ViewBindings.findChildViewById(rootView, id);
      if (drinking == null) {
        break missingId;
      }

      id = R.id.drinkingLayout;
      LinearLayout drinkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (drinkingLayout == null) {
        break missingId;
      }

      id = R.id.edit_profile_image_layout;
      FrameLayout editProfileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImageLayout == null) {
        break missingId;
      }

      id = R.id.ethnicity;
      TextView ethnicity = ViewBindings.findChildViewById(rootView, id);
      if (ethnicity == null) {
        break missingId;
      }

      id = R.id.ethnicityLayout;
      LinearLayout ethnicityLayout = ViewBindings.findChildViewById(rootView, id);
      if (ethnicityLayout == null) {
        break missingId;
      }

      id = R.id.eyeColor;
      TextView eyeColor = ViewBindings.findChildViewById(rootView, id);
      if (eyeColor == null) {
        break missingId;
      }

      id = R.id.eyeColorLayout;
      LinearLayout eyeColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (eyeColorLayout == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.greetingTitle;
      TextView greetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (greetingTitle == null) {
        break missingId;
      }

      id = R.id.greetingWords;
      TextView greetingWords = ViewBindings.findChildViewById(rootView, id);
      if (greetingWords == null) {
        break missingId;
      }

      id = R.id.hairColor;
      TextView hairColor = ViewBindings.findChildViewById(rootView, id);
      if (hairColor == null) {
        break missingId;
      }

      id = R.id.hairColorLayout;
      LinearLayout hairColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (hairColorLayout == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.heightLayout;
      LinearLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.idealDating;
      TextView idealDating = ViewBindings.findChildViewById(rootView, id);
      if (idealDating == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.incomeLayout;
      LinearLayout incomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.incomeTitle;
      TextView incomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (incomeTitle == null) {
        break missingId;
      }

      id = R.id.interested;
      TextView interested = ViewBindings.findChildViewById(rootView, id);
      if (interested == null) {
        break missingId;
      }

      id = R.id.interestedLayout;
      LinearLayout interestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestedLayout == null) {
        break missingId;
      }

      id = R.id.joinDateLayout;
      InterceptLinearLayout joinDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinDateLayout == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.live;
      TextView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.liveLayout;
      LinearLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.looking;
      TextView looking = ViewBindings.findChildViewById(rootView, id);
      if (looking == null) {
        break missingId;
      }

      id = R.id.lookingLayout;
      LinearLayout lookingLayout = ViewBindings.findChildViewById(rootView, id);
      if (lookingLayout == null) {
        break missingId;
      }

      id = R.id.lookingTitle;
      TextView lookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (lookingTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.occupation;
      TextView occupation = ViewBindings.findChildViewById(rootView, id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.occupationLayout;
      LinearLayout occupationLayout = ViewBindings.findChildViewById(rootView, id);
      if (occupationLayout == null) {
        break missingId;
      }

      id = R.id.occupationTitle;
      TextView occupationTitle = ViewBindings.findChildViewById(rootView, id);
      if (occupationTitle == null) {
        break missingId;
      }

      // Found as a plain View and then handed to ItemQuestionBinding.bind. Lookups of the
      // question's own children happen inside that call, and how it treats a missing child is
      // decided there, not by missingId.
      id = R.id.question1;
      View question1 = ViewBindings.findChildViewById(rootView, id);
      if (question1 == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found. A failure inside it therefore
      // happens before any later id in this method is checked.
      ItemQuestionBinding binding_question1 = ItemQuestionBinding.bind(question1);

      id = R.id.question2;
      View question2 = ViewBindings.findChildViewById(rootView, id);
      if (question2 == null) {
        break missingId;
      }
      ItemQuestionBinding binding_question2 = ItemQuestionBinding.bind(question2);

      id = R.id.question3;
      View question3 = ViewBindings.findChildViewById(rootView, id);
      if (question3 == null) {
        break missingId;
      }
      ItemQuestionBinding binding_question3 = ItemQuestionBinding.bind(question3);

      id = R.id.relationship;
      TextView relationship = ViewBindings.findChildViewById(rootView, id);
      if (relationship == null) {
        break missingId;
      }

      id = R.id.relationshipLayout;
      LinearLayout relationshipLayout = ViewBindings.findChildViewById(rootView, id);
      if (relationshipLayout == null) {
        break missingId;
      }

      id = R.id.smoking;
      TextView smoking = ViewBindings.findChildViewById(rootView, id);
      if (smoking == null) {
        break missingId;
      }

      id = R.id.smokingLayout;
      LinearLayout smokingLayout = ViewBindings.findChildViewById(rootView, id);
      if (smokingLayout == null) {
        break missingId;
      }

      // Same pattern as the questions: the include's root is found here and its children are
      // resolved by IncludeToolbarBinding.bind.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbarLayout = IncludeToolbarBinding.bind(toolbarLayout);

      id = R.id.topBar;
      TextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.voiceImage;
      ImageView voiceImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voiceText;
      TextView voiceText = ViewBindings.findChildViewById(rootView, id);
      if (voiceText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast root is passed both as rootView and as
      // acMainLayout, so both fields refer to the same CoordinatorLayout.
      return new AcEditProfileBinding((CoordinatorLayout) rootView, aboutMe,
          acEditProfileAddContact, acEditProfileAddContactDivider, acEditProfileContactInfo1,
          acEditProfileContactInfo2, acEditProfileContactInfo3, acEditProfileContactInfoAdd,
          acEditProfileContactInfoIconLayout, acEditProfileMainLayout, acEditProfileScrollView,
          acEditProfileScrollViewLayout, acMainLayout, addQuestionLayout, address, addressLayout,
          addressTitle, arrow, birthday, birthdayLayout, bodyType, bodyTypeLayout, children,
          childrenLayout, dateSwitch, dateTitle, drinking, drinkingLayout, editProfileImageLayout,
          ethnicity, ethnicityLayout, eyeColor, eyeColorLayout, gender, genderLayout, greetingTitle,
          greetingWords, hairColor, hairColorLayout, height, heightLayout, idealDating, income,
          incomeLayout, incomeTitle, interested, interestedLayout, joinDateLayout, language,
          languageLayout, live, liveLayout, looking, lookingLayout, lookingTitle, name, nameLayout,
          occupation, occupationLayout, occupationTitle, binding_question1, binding_question2,
          binding_question3, relationship, relationshipLayout, smoking, smokingLayout,
          binding_toolbarLayout, topBar, voiceImage, voiceLayout, voiceText);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName turns it into
    // the package:type/entry form, so a missing voiceText gives a message ending in "id/voiceText"
    // after the app's package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null. No caller ever receives a partly
    // filled binding, and the message names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
