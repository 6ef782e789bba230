/*
 * Holds typed references to a media-mappings sheet: a list, a progress bar and an error text under
 * a LinearLayout root. inflate creates the layout and hands it to bind, which looks up each child
 * by id. bind either returns a complete holder or throws, naming the first id it could not find.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.obvilia.kitsune.R;

public final class SheetMediaMappingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listMediaMappings;

  @NonNull
  public final ProgressBar progressBarMediaMappings;

  @NonNull
  public final TextView tvErrorMediaMappings;

  private SheetMediaMappingsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listMediaMappings, @NonNull ProgressBar progressBarMediaMappings,
      @NonNull TextView tvErrorMediaMappings) {
    this.rootView = rootView;
    this.listMediaMappings = listMediaMappings;
    this.progressBarMediaMappings = progressBarMediaMappings;
    this.tvErrorMediaMappings = tvErrorMediaMappings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMediaMappingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMediaMappingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with its parent but never attached by the inflater, so it still gets
    // the parent's layout params. It is added by hand only when attachToParent is true. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sheet_media_mappings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMediaMappingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and the block is left early, id still
    // names the missing view. The checks run in the order list, progress bar, error text.
    missingId: {
      id = R.id.list_media_mappings;
      ListView listMediaMappings = ViewBindings.findChildViewById(rootView, id);
      if (listMediaMappings == null) {
        break missingId;
      }

      id = R.id.progress_bar_media_mappings;
      ProgressBar progressBarMediaMappings = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMediaMappings == null) {
        break missingId;
      }

      id = R.id.tv_error_media_mappings;
      TextView tvErrorMediaMappings = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMediaMappings == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new SheetMediaMappingsBinding((LinearLayout) rootView, listMediaMappings,
          progressBarMediaMappings, tvErrorMediaMappings);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
