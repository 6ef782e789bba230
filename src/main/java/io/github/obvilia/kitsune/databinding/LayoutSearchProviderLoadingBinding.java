/*
 * Holds typed references to the search-provider loading layout's views under a LinearLayout root:
 * a retry button, a progress bar and a status text. Callers either inflate the layout with one of
 * the two inflate overloads or pass an already inflated view to bind. Both paths end in bind,
 * which looks up each child by id and builds the holder only when all three are present.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.obvilia.kitsune.R;

public final class LayoutSearchProviderLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetrySearchProvider;

  @NonNull
  public final ProgressBar progressBarSearchProvider;

  @NonNull
  public final TextView tvStatus;

  private LayoutSearchProviderLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRetrySearchProvider, @NonNull ProgressBar progressBarSearchProvider,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnRetrySearchProvider = btnRetrySearchProvider;
    this.progressBarSearchProvider = progressBarSearchProvider;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchProviderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchProviderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters; attaching is done by hand below, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_search_provider_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchProviderLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the id that was not found; because lookups run in this order, a missing retry
    // button is reported before a missing progress bar or status text.
    missingId: {
      id = R.id.btn_retry_search_provider;
      Button btnRetrySearchProvider = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrySearchProvider == null) {
        break missingId;
      }

      id = R.id.progress_bar_search_provider;
      ProgressBar progressBarSearchProvider = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearchProvider == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a root of
      // another type fails with ClassCastException rather than the missing-view error.
      return new LayoutSearchProviderLoadingBinding((LinearLayout) rootView, btnRetrySearchProvider,
          progressBarSearchProvider, tvStatus);
    }
    // Reached only through a break; the failing id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
