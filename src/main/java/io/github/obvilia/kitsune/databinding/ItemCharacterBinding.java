/*
 * Holds typed references to the two images and two text views of the item_character layout, whose
 * root is a MaterialCardView. inflate builds the view tree and delegates to bind, which resolves
 * the four children by id in order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.github.obvilia.kitsune.R;

/**
 * View binding for the {@code item_character} layout.
 */
public final class ItemCharacterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivActor;

  @NonNull
  public final ImageView ivCharacter;

  @NonNull
  public final TextView tvActorName;

  @NonNull
  public final TextView tvCharacterName;

  private ItemCharacterBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivActor,
      @NonNull ImageView ivCharacter, @NonNull TextView tvActorName,
      @NonNull TextView tvCharacterName) {
    this.rootView = rootView;
    this.ivActor = ivActor;
    this.ivCharacter = ivCharacter;
    this.tvActorName = tvActorName;
    this.tvCharacterName = tvCharacterName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only supplies layout parameters; attaching
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharacterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so after a break id names the missing child, for example
    // R.id.tv_actor_name if only the two images were found.
    int id;
    missingId: {
      id = R.id.iv_actor;
      ImageView ivActor = ViewBindings.findChildViewById(rootView, id);
      if (ivActor == null) {
        break missingId;
      }

      id = R.id.iv_character;
      ImageView ivCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacter == null) {
        break missingId;
      }

      id = R.id.tv_actor_name;
      TextView tvActorName = ViewBindings.findChildViewById(rootView, id);
      if (tvActorName == null) {
        break missingId;
      }

      id = R.id.tv_character_name;
      TextView tvCharacterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterName == null) {
        break missingId;
      }

      // All four children exist at this point; a root that is not a MaterialCardView raises
      // ClassCastException on the cast.
      return new ItemCharacterBinding((MaterialCardView) rootView, ivActor, ivCharacter,
          tvActorName, tvCharacterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
