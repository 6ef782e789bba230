package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.github.obvilia.kitsune.R;

/**
 * A view binding class for the layout <code>res/layout/item_streamer.xml</code>.
 */
public final class ItemStreamerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The streamer's logo 
   */
  @NonNull
  public final ImageView ivLogo;

  /**
   * The root is a card and its only child of interest is the logo.
   */
  private ItemStreamerBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the layout resource without a parent.
   *
   * @param inflater
   *     The LayoutInflater used to inflate the XML layout
   * @return A binding for the newly created view hierarchy rooted by a {@link MaterialCardView}
   */
  @NonNull
  public static ItemStreamerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no LayoutParams from a container.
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
   * @return A binding for the newly created view hierarchy rooted by a {@link MaterialCardView}
   */
  @NonNull
  public static ItemStreamerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the card and not the parent.
    View root = inflater.inflate(R.layout.item_streamer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new {@link ItemStreamerBinding} instance.
   *
   * @param rootView The root view of the inflated layout. No new view
   *     hierarchy is created.
   * @return A binding for the provided view
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static ItemStreamerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the message below names the missing view.
    int id;
    missingId: {
      id = R.id.iv_logo;
      // The logo is the only required child. If it is missing, the method throws below.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ItemStreamerBinding((MaterialCardView) rootView, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
