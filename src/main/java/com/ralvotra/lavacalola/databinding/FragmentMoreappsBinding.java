/*
 * Binds the fragment_moreapps layout: a list view plus an included search box whose own views are
 * bound by a nested SearchBoxBinding. inflate inflates the layout and then calls bind. bind
 * resolves the list, then the search box root, and hands that root to SearchBoxBinding.bind before
 * constructing this binding.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotra.lavacalola.R;

public final class FragmentMoreappsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMoreAppList;

  @NonNull
  public final SearchBoxBinding searchBoxApps;

  private FragmentMoreappsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewMoreAppList, @NonNull SearchBoxBinding searchBoxApps) {
    this.rootView = rootView;
    this.recyclerViewMoreAppList = recyclerViewMoreAppList;
    this.searchBoxApps = searchBoxApps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreappsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreappsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below runs only when attachToParent is
    // true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_moreapps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreappsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewMoreAppList;
      RecyclerView recyclerViewMoreAppList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMoreAppList == null) {
        break missingId;
      }

      id = R.id.searchBoxApps;
      // The included layout is found as a plain View because its children are bound separately
      // below.
      View searchBoxApps = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxApps == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error for ids inside the search box. It
      // also casts the included root to CoordinatorLayout, so the include must keep that root
      // type.
      SearchBoxBinding binding_searchBoxApps = SearchBoxBinding.bind(searchBoxApps);

      return new FragmentMoreappsBinding((RelativeLayout) rootView, recyclerViewMoreAppList,
          binding_searchBoxApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
