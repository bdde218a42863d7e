/*
 * Binds the views of the item_sudy_filter layout, whose root is a ScrollView, to typed fields. The
 * inflate overloads build the view tree from that layout and pass its root to bind. Bind looks up
 * each required child by id and hands all of them to the private constructor. If any lookup
 * returns null, bind throws instead of returning a partly filled object, so every public field of
 * an existing instance refers to a view that was found. Callers keep the instance and reach views
 * through its fields, and reach the root through getRoot.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.RangeSlider;

public final class ItemSudyFilterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView ageExtra;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView female;

  @NonNull
  public final TextView interestedIn;

  @NonNull
  public final LinearLayout interestedLayout;

  @NonNull
  public final TextView locationExtra;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView male;

  /**
   * Declared as plain View, so any view type with this id binds. The typed fields instead fail
   * with ClassCastException in bind if the layout gives their id a view of another class.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final TextView maxAge;

  @NonNull
  public final TextView minAge;

  @NonNull
  public final TextView online15d;

  @NonNull
  public final TextView online1d;

  @NonNull
  public final TextView online30d;

  @NonNull
  public final TextView online3h;

  @NonNull
  public final TextView online7d;

  @NonNull
  public final TextView onlineAll;

  @NonNull
  public final TextView onlineExtra;

  @NonNull
  public final LinearLayout onlineLayout;

  @NonNull
  public final LinearLayout onlineTextLayout;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after all
   * twenty-four lookups are non-null.
   */
  private ItemSudyFilterBinding(@NonNull ScrollView rootView, @NonNull TextView ageExtra,
      @NonNull LinearLayout ageLayout, @NonNull TextView all, @NonNull TextView female,
      @NonNull TextView interestedIn, @NonNull LinearLayout interestedLayout,
      @NonNull TextView locationExtra, @NonNull LinearLayout locationLayout,
      @NonNull TextView locationText, @NonNull TextView male, @NonNull View mask,
      @NonNull TextView maxAge, @NonNull TextView minAge, @NonNull TextView online15d,
      @NonNull TextView online1d, @NonNull TextView online30d, @NonNull TextView online3h,
      @NonNull TextView online7d, @NonNull TextView onlineAll, @NonNull TextView onlineExtra,
      @NonNull LinearLayout onlineLayout, @NonNull LinearLayout onlineTextLayout,
      @NonNull RangeSlider rangeSlider, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ageExtra = ageExtra;
    this.ageLayout = ageLayout;
    this.all = all;
    this.female = female;
    this.interestedIn = interestedIn;
    this.interestedLayout = interestedLayout;
    this.locationExtra = locationExtra;
    this.locationLayout = locationLayout;
    this.locationText = locationText;
    this.male = male;
    this.mask = mask;
    this.maxAge = maxAge;
    this.minAge = minAge;
    this.online15d = online15d;
    this.online1d = online1d;
    this.online30d = online30d;
    this.online3h = online3h;
    this.online7d = online7d;
    this.onlineAll = onlineAll;
    this.onlineExtra = onlineExtra;
    this.onlineLayout = onlineLayout;
    this.onlineTextLayout = onlineTextLayout;
    this.rangeSlider = rangeSlider;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSudyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so layout_ attributes
    // on the root tag are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSudyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create matching layout params for the root.
    // Attaching is always left to the next lines, so the root returned here is the inflated
    // ScrollView and not the parent.
    View root = inflater.inflate(R.layout.item_sudy_filter, parent, false);
    // Passing true with a null parent ends in a NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the new root alone; the parent plays no part in the lookups.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. The view itself must be a ScrollView, but
   * that cast runs only after every child has been found.
   */
  @NonNull
  public static ItemSudyFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A break from inside this labeled block skips the return and falls through to the error lines
    // with id still set to the lookup that failed. Lookups run in a fixed order, so only the first
    // missing view is reported. For example, if both male and mask are absent, male is named,
    // because it is checked first and the block exits at once.
    missingId: {
      id = R.id.ageExtra;
      // The lookup searches the whole subtree under rootView, so a view with this id nested inside
      // any of the LinearLayouts is still found.
      TextView ageExtra = ViewBindings.findChildViewById(rootView, id);
      if (ageExtra == null) {
        break missingId;
      }

      id = R.id.ageLayout;
      LinearLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.female;
      TextView female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.interestedIn;
      TextView interestedIn = ViewBindings.findChildViewById(rootView, id);
      if (interestedIn == null) {
        break missingId;
      }

      id = R.id.interestedLayout;
      LinearLayout interestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestedLayout == null) {
        break missingId;
      }

      id = R.id.locationExtra;
      TextView locationExtra = ViewBindings.findChildViewById(rootView, id);
      if (locationExtra == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.male;
      TextView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.maxAge;
      TextView maxAge = ViewBindings.findChildViewById(rootView, id);
      if (maxAge == null) {
        break missingId;
      }

      id = R.id.minAge;
      TextView minAge = ViewBindings.findChildViewById(rootView, id);
      if (minAge == null) {
        break missingId;
      }

      id = R.id.online15d;
      TextView online15d = ViewBindings.findChildViewById(rootView, id);
      if (online15d == null) {
        break missingId;
      }

      id = R.id.online1d;
      TextView online1d = ViewBindings.findChildViewById(rootView, id);
      if (online1d == null) {
        break missingId;
      }

      id = R.id.online30d;
      TextView online30d = ViewBindings.findChildViewById(rootView, id);
      if (online30d == null) {
        break missingId;
      }

      id = R.id.online3h;
      TextView online3h = ViewBindings.findChildViewById(rootView, id);
      if (online3h == null) {
        break missingId;
      }

      id = R.id.online7d;
      TextView online7d = ViewBindings.findChildViewById(rootView, id);
      if (online7d == null) {
        break missingId;
      }

      id = R.id.onlineAll;
      TextView onlineAll = ViewBindings.findChildViewById(rootView, id);
      if (onlineAll == null) {
        break missingId;
      }

      id = R.id.onlineExtra;
      TextView onlineExtra = ViewBindings.findChildViewById(rootView, id);
      if (onlineExtra == null) {
        break missingId;
      }

      id = R.id.onlineLayout;
      LinearLayout onlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineLayout == null) {
        break missingId;
      }

      id = R.id.onlineTextLayout;
      LinearLayout onlineTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineTextLayout == null) {
        break missingId;
      }

      id = R.id.rangeSlider;
      // The result is cast to the app's own RangeSlider, so a plain slider placed under this id
      // fails here rather than later in use.
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast here throws ClassCastException if the root passed in is not a ScrollView, even
      // though every child was found.
      return new ItemSudyFilterBinding((ScrollView) rootView, ageExtra, ageLayout, all, female,
          interestedIn, interestedLayout, locationExtra, locationLayout, locationText, male, mask,
          maxAge, minAge, online15d, online1d, online30d, online3h, online7d, onlineAll,
          onlineExtra, onlineLayout, onlineTextLayout, rangeSlider, recyclerView);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see the same exception type for every missing
    // view, whichever lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
