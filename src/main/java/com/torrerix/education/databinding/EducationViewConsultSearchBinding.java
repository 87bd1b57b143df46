/*
 * Binds the seven views of the education_view_consult_search layout, a search bar together with a
 * RecyclerView, a title and a ViewPager2, to typed final fields. The inflate overloads create the
 * tree and delegate to bind, the only caller of the private constructor. bind checks the ids in
 * alphabetical order inside a labeled block: the first missing id breaks out to a
 * NullPointerException naming it, and if none is missing the binding is returned.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewConsultSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Returns the root that bind cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RoundTextView searchButton;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final RoundConstraintLayout searchLayout;

    @NonNull
    public final TextView titleText;

    /**
     * viewPager is declared before searchLayout but assigned last here, which has no effect since
     * the fields are independent. recyclerView1 and viewPager2 fill recyclerView and viewPager.
     */
    private EducationViewConsultSearchBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView1, @NonNull RoundTextView searchButton, @NonNull EditText searchInput, @NonNull ImageView searchIcon, @NonNull RoundConstraintLayout searchLayout, @NonNull TextView titleText, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.recyclerView = recyclerView1;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.titleText = titleText;

        this.viewPager = viewPager2;
    }

    /**
     * With no parent given, the layout_* attributes on the layout's root element are not applied.
     */
    @NonNull
    public static EducationViewConsultSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static EducationViewConsultSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root; any attaching is done on the next
        // lines.
        View root = inflater.inflate(R.layout.education_view_consult_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationViewConsultSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, skipping the return below, with id still
        // holding the id that failed.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // The ids search_bt, search_et, search_iv and search_layout fill searchButton,
            // searchInput, searchIcon and searchLayout.
            id = R.id.search_bt;
            RoundTextView search_bt = (RoundTextView) rootView.findViewById(id);
            if (search_bt == null) {
                break missingId;
            }

            id = R.id.search_et;
            EditText search_et = (EditText) rootView.findViewById(id);
            if (search_et == null) {
                break missingId;
            }

            id = R.id.search_iv;
            ImageView search_iv = (ImageView) rootView.findViewById(id);
            if (search_iv == null) {
                break missingId;
            }

            id = R.id.search_layout;
            RoundConstraintLayout search_layout = (RoundConstraintLayout) rootView.findViewById(id);
            if (search_layout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }


            // Last check. A view of the wrong class under any of these ids throws
            // ClassCastException at its cast rather than reaching the null check.
            id = R.id.viewpager;
            ViewPager2 viewpager = (ViewPager2) rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the field declaration order.
            return new EducationViewConsultSearchBinding((ConstraintLayout) rootView,
                    recycler,
                    search_bt,
                    search_et,
                    search_iv,
                    search_layout,
                    title,
                    viewpager);
        }
        // Only reachable by a break, so id is always the id of a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
