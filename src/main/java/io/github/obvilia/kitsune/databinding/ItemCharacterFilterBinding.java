/*
 * Wraps the character-filter item layout, a FrameLayout root holding one Chip, and exposes that
 * chip as a typed field. Both inflate overloads end in bind, which can also be handed a view that
 * was inflated elsewhere.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import io.github.obvilia.kitsune.R;

public final class ItemCharacterFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip chipLanguage;

  private ItemCharacterFilterBinding(@NonNull FrameLayout rootView, @NonNull Chip chipLanguage) {
    this.rootView = rootView;
    this.chipLanguage = chipLanguage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharacterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharacterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attaching
    // happens separately below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_character_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharacterFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chip_language;
      Chip chipLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chipLanguage == null) {
        break missingId;
      }

      return new ItemCharacterFilterBinding((FrameLayout) rootView, chipLanguage);
    }
    // Reached only through the break, with id still holding the id that was not found. The
    // resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
