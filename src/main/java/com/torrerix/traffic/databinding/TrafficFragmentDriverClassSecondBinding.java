/*
 * Gives typed access to the views of the traffic_fragment_driver_class_second layout, whose root
 * also serves as bgLayout. The inflate methods inflate that layout and hand its root to bind,
 * which can also take a root inflated elsewhere. bind casts the root to ConstraintLayout, then
 * looks up seven ids in a fixed order. It throws a NullPointerException naming the first id that
 * is not found.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

/**
 * 传入{@code traffic_fragment_driver_class_second.xml}，生成一个ViewBinding实现。
 */
public final class TrafficFragmentDriverClassSecondBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout bgLayout;

    @NonNull
    public final ImageView choose100Button;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView orderButton;

    @NonNull
    public final ImageView skillButton;

    /**
     * sub1View and sub4View are RoundTextView instances from com.torrerix.component.view, bound
     * from ids sub_1 and sub_4.
     */
    @NonNull
    public final RoundTextView sub1View;

    @NonNull
    public final RoundTextView sub4View;

    @NonNull
    public final ImageView wrongQueButton;

    /**
     * Parameter names are shorter than the fields they fill. It is private, so bind is what
     * creates instances.
     */
    private TrafficFragmentDriverClassSecondBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout bg, @NonNull ImageView choose100Btn,
        @NonNull LinearLayout linearLayout2, @NonNull ImageView orderBtn,
        @NonNull ImageView skillBtn, @NonNull RoundTextView sub1, @NonNull RoundTextView sub4,
        @NonNull ImageView wrongQueBtn) {
      this.rootView = rootView;
      this.bgLayout = bg;
      this.choose100Button = choose100Btn;
      this.linearLayout = linearLayout2;
      this.orderButton = orderBtn;
      this.skillButton = skillBtn;
      this.sub1View = sub1;
      this.sub4View = sub4;
      this.wrongQueButton = wrongQueBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficFragmentDriverClassSecondBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficFragmentDriverClassSecondBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout params here; attaching is done by addView below,
        // so bind gets the layout root.
        View root = inflater.inflate(R.layout.traffic_fragment_driver_class_second, parent, false);
        // A true value needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficFragmentDriverClassSecondBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw after this block, with id left at the missing view's
        // id. For example, if sub_4 is absent, id is R.id.sub_4 when the break happens and the
        // exception names sub_4; wrong_que_btn is then never looked up.
        missingId: {
            // Taken straight from the root without a lookup, so it has no null check. A root that
            // is not a ConstraintLayout throws ClassCastException here, before any lookup.
            ConstraintLayout bg = (ConstraintLayout) rootView;

            id = R.id.choose_100_btn;
            ImageView choose100Button = rootView.findViewById(id);
            if (choose100Button == null) {
                break missingId;
            }
            id = R.id.linearLayout2;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.order_btn;
            ImageView orderButton = rootView.findViewById(id);
            if (orderButton == null) {
                break missingId;
            }
            id = R.id.skill_btn;
            ImageView skillButton = rootView.findViewById(id);
            if (skillButton == null) {
                break missingId;
            }
            id = R.id.sub_1;
            RoundTextView sub1View = rootView.findViewById(id);
            if (sub1View == null) {
                break missingId;
            }
            id = R.id.sub_4;
            RoundTextView sub4View = rootView.findViewById(id);
            if (sub4View == null) {
                break missingId;
            }
            id = R.id.wrong_que_btn;
            ImageView wrongQueButton = rootView.findViewById(id);
            if (wrongQueButton == null) {
                break missingId;
            }

            return new TrafficFragmentDriverClassSecondBinding((ConstraintLayout) rootView, bg,
                    choose100Button, linearLayout, orderButton, skillButton, sub1View,
                    sub4View, wrongQueButton);
        }
        // Full resource name of the failed id, as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is StringCipher.encrypt's result followed by that name.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
