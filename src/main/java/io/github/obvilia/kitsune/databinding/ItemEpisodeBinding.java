/*
 * Binds the episode item layout to typed fields: a MaterialCardView root holding a watched
 * checkbox, a thumbnail image, and number and title text views. The inflate overloads end in bind.
 * bind finds each child by id and either returns the binding or throws, naming the first missing
 * id.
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
import com.google.android.material.checkbox.MaterialCheckBox;

import io.github.obvilia.kitsune.R;

public final class ItemEpisodeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCheckBox checkboxWatched;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvEpisodeNumber;

  @NonNull
  public final TextView tvEpisodeTitle;

  private ItemEpisodeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCheckBox checkboxWatched, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvEpisodeNumber, @NonNull TextView tvEpisodeTitle) {
    this.rootView = rootView;
    this.checkboxWatched = checkboxWatched;
    this.ivThumbnail = ivThumbnail;
    this.tvEpisodeNumber = tvEpisodeNumber;
    this.tvEpisodeTitle = tvEpisodeTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view. Attaching below requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go checkbox_watched, iv_thumbnail, tv_episode_number, tv_episode_title. If the first
    // two are present but tv_episode_number is not, the message names tv_episode_number and the
    // title lookup is skipped.
    missingId: {
      id = R.id.checkbox_watched;
      MaterialCheckBox checkboxWatched = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWatched == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_episode_number;
      TextView tvEpisodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeNumber == null) {
        break missingId;
      }

      id = R.id.tv_episode_title;
      TextView tvEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast requires the root to be a
      // MaterialCardView, otherwise it throws ClassCastException.
      return new ItemEpisodeBinding((MaterialCardView) rootView, checkboxWatched, ivThumbnail,
          tvEpisodeNumber, tvEpisodeTitle);
    }
    // Only reachable through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
