/*
 * Binds the fragment_home layout, rooted in a RelativeLayout, to two LinearLayouts, a RecyclerView
 * and a nested SearchBoxBinding for the searchBoxVideos view. bind resolves the four ids in order
 * and throws a NullPointerException naming the first absent one. It builds the nested binding from
 * the found searchBoxVideos view before constructing this one.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotra.lavacalola.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cajaSearch;

  @NonNull
  public final LinearLayout homeHeader;

  @NonNull
  public final RecyclerView recyclerViewDownloadList;

  /**
   * A nested binding rather than a plain view: its own fields are reached through it, and its root
   * is the view found under the searchBoxVideos id.
   */
  @NonNull
  public final SearchBoxBinding searchBoxVideos;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cajaSearch,
      @NonNull LinearLayout homeHeader, @NonNull RecyclerView recyclerViewDownloadList,
      @NonNull SearchBoxBinding searchBoxVideos) {
    this.rootView = rootView;
    this.cajaSearch = cajaSearch;
    this.homeHeader = homeHeader;
    this.recyclerViewDownloadList = recyclerViewDownloadList;
    this.searchBoxVideos = searchBoxVideos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.caja_search;
      LinearLayout cajaSearch = ViewBindings.findChildViewById(rootView, id);
      if (cajaSearch == null) {
        break missingId;
      }

      id = R.id.homeHeader;
      LinearLayout homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.recyclerViewDownloadList;
      RecyclerView recyclerViewDownloadList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDownloadList == null) {
        break missingId;
      }

      id = R.id.searchBoxVideos;
      // Kept as a plain View, since it is only handed to SearchBoxBinding.bind and is not stored
      // directly.
      View searchBoxVideos = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxVideos == null) {
        break missingId;
      }
      // Runs only after all four ids here were found. Anything thrown by the nested bind passes
      // straight out of this method and bypasses the missingId handling below.
      SearchBoxBinding binding_searchBoxVideos = SearchBoxBinding.bind(searchBoxVideos);

      return new FragmentHomeBinding((RelativeLayout) rootView, cajaSearch, homeHeader,
          recyclerViewDownloadList, binding_searchBoxVideos);
    }
    // Here id is one of caja_search, homeHeader, recyclerViewDownloadList or searchBoxVideos,
    // whichever was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
