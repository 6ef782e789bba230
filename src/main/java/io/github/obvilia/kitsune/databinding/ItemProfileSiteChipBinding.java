package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import io.github.obvilia.kitsune.R;

/**
 * A view binding class for the layout <code>res/layout/item_profile_site_chip.xml</code>.
 */
public final class ItemProfileSiteChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * The chip is the whole layout, so there are no child views to hold.
   */
  private ItemProfileSiteChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the layout resource without a parent.
   *
   * @param inflater
   *     The LayoutInflater used to inflate the XML layout
   * @return A binding for the newly created view hierarchy rooted by a {@link Chip}
   */
  @NonNull
  public static ItemProfileSiteChipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the chip gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the layout resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   *
   * @param inflater
   *     The LayoutInflater used to inflate the XML layout
   * @param parent
   *     Optional view to be the parent of the generated
   *     hierarchy (if {@code attachToParent} is true), or else simply an object
   *     that provides a set of LayoutParams values for
   *     the root of the returned hierarchy
   * @param attachToParent
   *     Whether the inflated hierarchy should be attached to
   *     the parent parameter. If false, parent is only used to create
   *     the correct subclass of LayoutParams for the root view in the XML.
   * @return A binding for the newly created view hierarchy rooted by a {@link Chip}
   */
  @NonNull
  public static ItemProfileSiteChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the chip and not the parent.
    View root = inflater.inflate(R.layout.item_profile_site_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new {@link ItemProfileSiteChipBinding} instance.
   *
   * @param rootView The root view of the inflated layout. No new view
   *     hierarchy is created.
   * @return A binding for the provided view
   * @throws NullPointerException if {@code rootView} is null
   */
  @NonNull
  public static ItemProfileSiteChipBinding bind(@NonNull View rootView) {
    // With no child lookups, the root is the only thing this method can check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a Chip.
    return new ItemProfileSiteChipBinding((Chip) rootView);
  }
}
