/*
 * Exposes the views of the sheet_character_details layout as public final fields, together with
 * one bindable Character variable. A subclass fills these fields by passing the views it has found
 * to the protected constructor, and it implements setCharacter to mark its dirty state. The static
 * inflate and bind overloads either fill in the default DataBindingComponent or take one given by
 * the caller. They all end in inflateInternal or bind with this layout's resource id, so every
 * path returns a binding for the same layout.
 */
package io.github.obvilia.kitsune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.google.android.material.button.MaterialButton;

import io.github.obvilia.kitsune.R;

public abstract class SheetCharacterDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnExpandCollapse;

  @NonNull
  public final MaterialButton btnFavorite;

  @NonNull
  public final Button btnOpenOnMal;

  @NonNull
  public final ImageView ivCharacter;

  @NonNull
  public final FrameLayout loadingWrapper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMediaCharacters;

  @NonNull
  public final TableLayout tableNames;

  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final TextView tvNoData;

  /**
   * Argument order must match the field list. The subclass passes each view from its binding array
   * in this order, and a mismatch would cast the wrong view or fail.
   */
  protected SheetCharacterDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnExpandCollapse, MaterialButton btnFavorite,
      Button btnOpenOnMal, ImageView ivCharacter, FrameLayout loadingWrapper,
      ProgressBar progressBar, RecyclerView rvMediaCharacters, TableLayout tableNames,
      ExpandableTextView tvDescription, TextView tvNoData) {
    // The local field count goes to the base class, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpandCollapse = btnExpandCollapse;
    this.btnFavorite = btnFavorite;
    this.btnOpenOnMal = btnOpenOnMal;
    this.ivCharacter = ivCharacter;
    this.loadingWrapper = loadingWrapper;
    this.progressBar = progressBar;
    this.rvMediaCharacters = rvMediaCharacters;
    this.tableNames = tableNames;
    this.tvDescription = tvDescription;
    this.tvNoData = tvNoData;
  }

  /**
   * Written with its full package name because the simple name Character would refer to
   * java.lang.Character.
   */
  @Bindable
  protected io.github.obvilia.kitsune.domain.model.infrastructure.character.Character mCharacter;

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind after storing the
   * value.
   */
  public abstract void setCharacter(
      @Nullable io.github.obvilia.kitsune.domain.model.infrastructure.character.Character Character);

  @Nullable
  public io.github.obvilia.kitsune.domain.model.infrastructure.character.Character getCharacter() {
    // Returns whatever was last set, or null before any setCharacter call.
    return mCharacter;
  }

  @NonNull
  public static SheetCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding for this layout resource and returns it typed as
    // this class.
    return ViewDataBinding.<SheetCharacterDetailsBinding>inflateInternal(inflater, R.layout.sheet_character_details, root, attachToRoot, component);
  }

  @NonNull
  public static SheetCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetCharacterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach.
    return ViewDataBinding.<SheetCharacterDetailsBinding>inflateInternal(inflater, R.layout.sheet_character_details, null, false, component);
  }

  public static SheetCharacterDetailsBinding bind(@NonNull View view) {
    // For a view that was already inflated from sheet_character_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetCharacterDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout.
    return (SheetCharacterDetailsBinding)bind(component, view, R.layout.sheet_character_details);
  }
}
