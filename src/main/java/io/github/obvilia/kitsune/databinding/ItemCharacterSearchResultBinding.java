/*
 * Binds the character search result row to typed fields: a RelativeLayout root holding a circular
 * avatar image and two text views for name and media. Both inflate overloads end in bind. bind
 * looks up the three children by id and either builds the binding or throws, naming the first id
 * it could not find.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.obvilia.kitsune.R;

public final class ItemCharacterSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivCharacter;

  @NonNull
  public final TextView tvMedia;

  @NonNull
  public final TextView tvName;

  private ItemCharacterSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivCharacter, @NonNull TextView tvMedia, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCharacter = ivCharacter;
    this.tvMedia = tvMedia;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharacterSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharacterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_character_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharacterSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order: iv_character, tv_media, tv_name. If tv_media is absent, id
    // is left at R.id.tv_media, tv_name is never searched, and the break skips the constructor
    // call.
    missingId: {
      id = R.id.iv_character;
      CircleImageView ivCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacter == null) {
        break missingId;
      }

      id = R.id.tv_media;
      TextView tvMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvMedia == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other root type fails
      // here with a ClassCastException, even after all three children were found.
      return new ItemCharacterSearchResultBinding((RelativeLayout) rootView, ivCharacter, tvMedia,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
