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
import com.google.android.material.textview.MaterialTextView;

import io.github.obvilia.kitsune.R;

/**
 * A view binding class for the layout <code>res/layout/item_single_character.xml</code>.
 */
public final class ItemSingleCharacterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The character card 
   */
  @NonNull
  public final MaterialCardView cardCharacter;

  /**
   * The character's image 
   */
  @NonNull
  public final ImageView ivCharacter;

  /**
   * The character's name 
   */
  @NonNull
  public final MaterialTextView tvName;

  /**
   * rootView and cardCharacter receive the same view.
   */
  private ItemSingleCharacterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardCharacter, @NonNull ImageView ivCharacter,
      @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.cardCharacter = cardCharacter;
    this.ivCharacter = ivCharacter;
    this.tvName = tvName;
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
  public static ItemSingleCharacterBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemSingleCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the card and not the parent.
    View root = inflater.inflate(R.layout.item_single_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given <code>View</code> to a new {@link ItemSingleCharacterBinding} instance.
   *
   * @param rootView The root view of the inflated layout. No new view
   *     hierarchy is created.
   * @return A binding for the provided view
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static ItemSingleCharacterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the message below names the view that was missing.
    int id;
    missingId: {
      // The character card is the root itself and is not looked up, so it can never be the missing
      // id.
      MaterialCardView cardCharacter = (MaterialCardView) rootView;

      // Only the image and the name are searched for, in this order.
      id = R.id.iv_character;
      ImageView ivCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ItemSingleCharacterBinding((MaterialCardView) rootView, cardCharacter, ivCharacter,
          tvName);
    }
    // Every break follows an assignment to id, so id is always set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
