/*
 * Links the tourist layout, a RoundConstraintLayout root, to four typed children: a collect image,
 * a recycler list, a search field and a text view. Both inflate paths feed the layout root into
 * bind, which finds all four children before it builds the holder.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewTouristBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final RoundImageView collect;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView tv;

  private TrafficViewTouristBinding(@NonNull RoundConstraintLayout root,
      @NonNull RoundImageView collect, @NonNull RecyclerView recycler, @NonNull EditText search,
      @NonNull TextView tv) {
    this.root = root;
    this.collect = collect;
    this.recycler = recycler;
    this.search = search;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewTouristBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids carry a tourist_ prefix that the fields drop, so tourist_collect fills collect.
      // Renaming either side needs the other changed too.
      id = R.id.tourist_collect;
      RoundImageView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.tourist_recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tourist_search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tourist_tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires a RoundConstraintLayout root and runs only after all four lookups have
      // succeeded.
      return new TrafficViewTouristBinding((RoundConstraintLayout) rootView, collect, recycler,
          search, tv);
    }
    // The first view that could not be found is reported by its resource name
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first of the four views that could not be
    // found.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }

  @NonNull
  public static TrafficViewTouristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root is added to it explicitly, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_view_tourist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
