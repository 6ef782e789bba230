/*
 * Holds typed references to the theme picker preference layout's views under a LinearLayout root:
 * a title text and a RecyclerView of themes. Both inflate overloads end in bind, which resolves
 * the two children by id and throws if either is absent.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.obvilia.kitsune.R;

public final class LayoutThemePickerPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvThemes;

  @NonNull
  public final TextView tvTitle;

  private LayoutThemePickerPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvThemes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvThemes = rvThemes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemePickerPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemePickerPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_theme_picker_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThemePickerPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // rv_themes is checked before tv_title, so when both are missing the error names rv_themes.
    missingId: {
      id = R.id.rv_themes;
      RecyclerView rvThemes = ViewBindings.findChildViewById(rootView, id);
      if (rvThemes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the bound view is this layout's root; another root type
      // throws ClassCastException.
      return new LayoutThemePickerPreferenceBinding((LinearLayout) rootView, rvThemes, tvTitle);
    }
    // Only reached after a break, with id set to the first id that had no matching child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
