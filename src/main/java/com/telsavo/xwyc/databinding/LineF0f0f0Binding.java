/*
 * Inflates the line_f0f0f0 layout straight into a caller-supplied parent and binds the child with
 * id line. The parent itself serves as the binding's root, so getRoot returns that parent.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class LineF0f0f0Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View line;

  private LineF0f0f0Binding(@NonNull View rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineF0f0f0Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent before inflating, because bind below runs on the parent
    // and has no other root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new views to it, so no addView
    // follows and the returned view is not kept.
    inflater.inflate(R.layout.line_f0f0f0, parent);
    return bind(parent);
  }

  @NonNull
  public static LineF0f0f0Binding bind(@NonNull View rootView) {
    int id = R.id.line;
    // The search runs over all of rootView's children, so a view with id line already in the
    // parent can be returned instead of the one just added.
    View line = ViewBindings.findChildViewById(rootView, id);
    if (line == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LineF0f0f0Binding(rootView, line);
  }
}
