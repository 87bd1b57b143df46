/*
 * Binds the views of the education_view_college_query layout to typed final fields so callers can
 * reach the search box, the type and province spinners, the school list and the header labels
 * without calling findViewById themselves. Both inflate overloads build the view tree and then
 * hand it to bind, which is the only caller of the private constructor. bind looks up every
 * required id in alphabetical order of the id names and stops at the first missing one, reporting
 * it through a NullPointerException. Nothing is created lazily: once bind returns, every public
 * field holds a non-null view, and it holds that same view for the life of the binding.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Field names differ from the layout ids they come from, so keep the mapping in bind in mind when
 * adding or renaming views.
 */
public final class EducationViewCollegeQueryBinding implements ViewBinding {
    /**
     * The tree's top view, cast to ConstraintLayout in bind; if the layout's root element is any
     * other type, that cast throws ClassCastException instead of the missing-id exception.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView allSelectIcon;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final RoundEditText searchInput;

    /**
     * These three labels come from tvSchoolType, tvSchoolName and tvSchoolProvince, while logoText
     * and rankText below come from tvLogo and tvRank.
     */
    @NonNull
    public final TextView schoolTypeText;
    @NonNull
    public final TextView schoolNameText;
    @NonNull
    public final TextView schoolProvinceText;

    @NonNull
    public final TextView logoText;
    @NonNull
    public final TextView rankText;

    /**
     * divider1 to divider6 are the plain Views with ids v1 to v6, kept as View because bind does
     * not cast them.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final View divider6;

    @NonNull
    public final ImageView typeSelectIcon;

    @NonNull
    public final RoundConstraintLayout provinceSelectContainer;

    /**
     * Bound from the id schoolRv.
     */
    @NonNull
    public final RecyclerView schoolList;

    @NonNull
    public final RoundConstraintLayout searchContainer;

    /**
     * Bound from the id tvProvince even though it is a Spinner, in the same way that typeSpinner
     * comes from tvType and searchButton comes from tvSearch.
     */
    @NonNull
    public final Spinner provinceSpinner;

    @NonNull
    public final RoundTextView searchButton;

    @NonNull
    public final Spinner typeSpinner;

    @NonNull
    public final RoundConstraintLayout typeSelectContainer;

    /**
     * Only bind calls this, after checking that every argument is non-null. The parameter order is
     * not the field order, so a new view needs the same slot in both this signature and the call
     * in bind.
     */
    private EducationViewCollegeQueryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView allSelectIcon, @NonNull ImageView searchIcon, @NonNull RoundEditText searchInput, @NonNull TextView schoolTypeText, @NonNull TextView schoolNameText, @NonNull TextView schoolProvinceText, @NonNull TextView logoText, @NonNull TextView rankText, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull View divider5, @NonNull View divider6, @NonNull ImageView typeSelectIcon, @NonNull RoundConstraintLayout provinceSelectContainer, @NonNull RecyclerView schoolList, @NonNull RoundConstraintLayout searchContainer, @NonNull Spinner provinceSpinner, @NonNull RoundTextView searchButton, @NonNull Spinner typeSpinner, @NonNull RoundConstraintLayout typeSelectContainer) {
        this.rootView = rootView;
        this.allSelectIcon = allSelectIcon;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.schoolTypeText = schoolTypeText;
        this.schoolNameText = schoolNameText;
        this.schoolProvinceText = schoolProvinceText;
        this.logoText = logoText;
        this.rankText = rankText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.typeSelectIcon = typeSelectIcon;
        this.provinceSelectContainer = provinceSelectContainer;
        this.schoolList = schoolList;
        this.searchContainer = searchContainer;
        this.provinceSpinner = provinceSpinner;
        this.searchButton = searchButton;
        this.typeSpinner = typeSpinner;
        this.typeSelectContainer = typeSelectContainer;
    }

    /**
     * Returns the same object that bind received as rootView, so attaching or detaching it moves
     * the whole layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater ignores the layout_* attributes on the layout's root
     * element, so callers that need those attributes honoured should use the three-argument
     * overload.
     */
    @NonNull
    public static EducationViewCollegeQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, if given, only supplies layout params during inflation; whether the view is added to
     * it is decided separately by attachToParent.
     */
    @NonNull
    public static EducationViewCollegeQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passing false makes inflate return the layout's own root rather than parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.education_view_college_query, parent, false);
        // When attachToParent is true, parent is dereferenced here, so it must be non-null in that
        // case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id in id, so when a lookup returns null, control falls out of
     * the nested ifs with id still naming that view. For example, if edSearch exists but
     * ivAllSelect does not, id ends as R.id.ivAllSelect. Because the checks run in alphabetical
     * order of the id names, the error names the alphabetically first missing id.
     */
    @NonNull
    public static EducationViewCollegeQueryBinding bind(@NonNull View rootView) {
        int id = R.id.edSearch;
        RoundEditText searchInput = (RoundEditText) rootView.findViewById(id);
        if (searchInput != null) {
            id = R.id.ivAllSelect;
            ImageView allSelectIcon = (ImageView) rootView.findViewById(id);
            if (allSelectIcon != null) {
                id = R.id.ivSearch;
                ImageView searchIcon = (ImageView) rootView.findViewById(id);
                if (searchIcon != null) {
                    id = R.id.ivTypeSelect;
                    ImageView typeSelectIcon = (ImageView) rootView.findViewById(id);
                    if (typeSelectIcon != null) {
                        id = R.id.provinceSelectContainer;
                        RoundConstraintLayout provinceSelectContainer = (RoundConstraintLayout) rootView.findViewById(id);
                        if (provinceSelectContainer != null) {
                            id = R.id.schoolRv;
                            RecyclerView schoolList = (RecyclerView) rootView.findViewById(id);
                            if (schoolList != null) {
                                id = R.id.searchContainer;
                                RoundConstraintLayout searchContainer = (RoundConstraintLayout) rootView.findViewById(id);
                                if (searchContainer != null) {
                                    id = R.id.tvLogo;
                                    TextView logoText = (TextView) rootView.findViewById(id);
                                    if (logoText != null) {
                                        id = R.id.tvProvince;
                                        // The cast runs before the null check, so a view of the
                                        // wrong class under this id throws ClassCastException
                                        // rather than the missing-id exception.
                                        Spinner provinceSpinner = (Spinner) rootView.findViewById(id);
                                        if (provinceSpinner != null) {
                                            id = R.id.tvRank;
                                            TextView rankText = (TextView) rootView.findViewById(id);
                                            if (rankText != null) {
                                                id = R.id.tvSchoolName;
                                                TextView schoolNameText = (TextView) rootView.findViewById(id);
                                                if (schoolNameText != null) {
                                                    id = R.id.tvSchoolProvince;
                                                    TextView schoolProvinceText = (TextView) rootView.findViewById(id);
                                                    if (schoolProvinceText != null) {
                                                        id = R.id.tvSchoolType;
                                                        TextView schoolTypeText = (TextView) rootView.findViewById(id);
                                                        if (schoolTypeText != null) {
                                                            id = R.id.tvSearch;
                                                            RoundTextView searchButton = (RoundTextView) rootView.findViewById(id);
                                                            if (searchButton != null) {
                                                                id = R.id.tvType;
                                                                Spinner typeSpinner = (Spinner) rootView.findViewById(id);
                                                                if (typeSpinner != null) {
                                                                    id = R.id.typeSelectContainer;
                                                                    RoundConstraintLayout typeSelectContainer = (RoundConstraintLayout) rootView.findViewById(id);
                                                                    if (typeSelectContainer != null) {
                                                                        // From here on, the dividers need no cast because
                                                                        // they are kept as plain View.
                                                                        id = R.id.v1;
                                                                        View divider1 = rootView.findViewById(id);
                                                                        if (divider1 != null) {
                                                                            id = R.id.v2;
                                                                            View divider2 = rootView.findViewById(id);
                                                                            if (divider2 != null) {
                                                                                id = R.id.v3;
                                                                                View divider3 = rootView.findViewById(id);
                                                                                if (divider3 != null) {
                                                                                    id = R.id.v4;
                                                                                    View divider4 = rootView.findViewById(id);
                                                                                    if (divider4 != null) {
                                                                                        id = R.id.v5;
                                                                                        View divider5 = rootView.findViewById(id);
                                                                                        if (divider5 != null) {
                                                                                            id = R.id.v6;
                                                                                            View divider6 = rootView.findViewById(id);
                                                                                            if (divider6 != null) {
                                                                                                // This is reached only when all 22 lookups
                                                                                                // succeeded. The arguments follow the constructor's
                                                                                                // parameter order.
                                                                                                return new EducationViewCollegeQueryBinding((ConstraintLayout) rootView, allSelectIcon, searchIcon, searchInput, schoolTypeText, schoolNameText, schoolProvinceText, logoText, rankText, divider1, divider2, divider3, divider4, divider5, divider6, typeSelectIcon, provinceSelectContainer, schoolList, searchContainer, provinceSpinner, searchButton, typeSpinner, typeSelectContainer);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the failing id into its
        // package:type/entry form, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix followed by that resource name. Callers see this as an
        // unchecked exception, so a layout edit that drops a bound id fails at bind time.
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
