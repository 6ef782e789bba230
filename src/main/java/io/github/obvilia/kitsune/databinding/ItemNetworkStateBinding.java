package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.obvilia.kitsune.R;

/**
 * A view binding class for the layout <code>res/layout/item_network_state.xml</code>.
 */
public final class ItemNetworkStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object for the included loading layout
   * 
   */
  @NonNull
  public final LayoutResourceLoadingBinding layoutLoading;

  private ItemNetworkStateBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutResourceLoadingBinding layoutLoading) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the layout resource without a parent.
   *
   * @param inflater
   *     The LayoutInflater used to inflate the XML layout
   * @return A binding for the newly created view hierarchy rooted by a {@link LinearLayout}
   */
  @NonNull
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container.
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
   * @return A binding for the newly created view hierarchy rooted by a {@link LinearLayout}
   */
  @NonNull
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_network_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new {@link ItemNetworkStateBinding} instance.
   *
   * @param rootView The root view of the inflated layout. No new view
   *     hierarchy is created.
   * @return A binding for the provided view
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static ItemNetworkStateBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the message below names the one that was missing.
    int id;
    missingId: {
      View layoutLoading;
      id = R.id.layout_loading;
      // The id belongs to the include tag, so this finds the included layout's root view.
      layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Binding the include checks its own children as well. A missing retry button or text view
      // throws from there, not from the block here.
      LayoutResourceLoadingBinding binding_layoutLoading = LayoutResourceLoadingBinding.bind(layoutLoading);

      // This cast assumes the top element is a LinearLayout.
      return new ItemNetworkStateBinding((LinearLayout) rootView, binding_layoutLoading);
    }
    // Reached only when the include itself is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
