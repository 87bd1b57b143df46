/*
 * Binds the sixteen child views of the activity_step_five_chess layout, a ChessBoardView plus
 * image and text views, to typed final fields. inflate and inflateWithParent inflate the layout
 * and both finish in bind, which can also be called on a root inflated elsewhere. bind looks up
 * the ids in a fixed order, with one nested null check per view, and builds the binding only when
 * all sixteen are found. A missing view ends the chain and raises a NullPointerException whose
 * message ends with the resource name of that view's id. The instance holds only these references
 * and the root.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.ChessBoardView;

import unnamed.StringCipher;

/**
 * The constructor is private, so bind is the only way to get an instance, and all sixteen public
 * fields are set and non-null.
 */
public final class ActivityStepFiveChessBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, after the cast.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * From R.id.step_five_chess_back; each field below drops the step_five_chess prefix of its id.
     */
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView backPeopleImage;

    /**
     * backPeopleChess1 and backPeopleChess2 are ImageViews, while the Color and Text pairs that
     * follow are TextViews; the digit in each name matches the digit in its id.
     */
    @NonNull
    public final ImageView backPeopleChess1;

    @NonNull
    public final ImageView backPeopleChess2;

    @NonNull
    public final TextView backPeopleColor1;

    @NonNull
    public final TextView backPeopleColor2;

    @NonNull
    public final TextView backPeopleText1;

    @NonNull
    public final TextView backPeopleText2;

    /**
     * Looked up under R.id.step_five_chess_borad, spelled as the id is; renaming that id in the
     * layout requires changing the lookup in bind too.
     */
    @NonNull
    public final ChessBoardView chessBoard;

    @NonNull
    public final ImageView loseImage;

    /**
     * From R.id.step_five_chess_new.
     */
    @NonNull
    public final ImageView newImage;

    @NonNull
    public final ImageView regretImage;

    /**
     * timerText is the TextView at R.id.step_five_chess_timer; the clock and container fields next
     * to it are ImageViews whose ids extend that name.
     */
    @NonNull
    public final TextView timerText;

    @NonNull
    public final ImageView timerClockImage;

    @NonNull
    public final ImageView timerContainerImage;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive in the order bind finds them, which is also the order of the fields, and
     * the constructor stores each as given.
     */
    private ActivityStepFiveChessBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView stepFiveChessBack,
            @NonNull ImageView stepFiveChessBackPeople,
            @NonNull ImageView stepFiveChessBackPeopleChess1,
            @NonNull ImageView stepFiveChessBackPeopleChess2,
            @NonNull TextView stepFiveChessBackPeopleColor1,
            @NonNull TextView stepFiveChessBackPeopleColor2,
            @NonNull TextView stepFiveChessBackPeopleText1,
            @NonNull TextView stepFiveChessBackPeopleText2,
            @NonNull ChessBoardView stepFiveChessBorad,
            @NonNull ImageView stepFiveChessLose,
            @NonNull ImageView stepFiveChessNew,
            @NonNull ImageView stepFiveChessRegret,
            @NonNull TextView stepFiveChessTimer,
            @NonNull ImageView stepFiveChessTimerClock,
            @NonNull ImageView stepFiveChessTimerContainer,
            @NonNull TextView stepFiveChessTitle) {
        this.root = rootView;
        this.backImage = stepFiveChessBack;
        this.backPeopleImage = stepFiveChessBackPeople;
        this.backPeopleChess1 = stepFiveChessBackPeopleChess1;
        this.backPeopleChess2 = stepFiveChessBackPeopleChess2;
        this.backPeopleColor1 = stepFiveChessBackPeopleColor1;
        this.backPeopleColor2 = stepFiveChessBackPeopleColor2;
        this.backPeopleText1 = stepFiveChessBackPeopleText1;
        this.backPeopleText2 = stepFiveChessBackPeopleText2;
        // The parameter keeps the borad spelling of its id, while the field is named chessBoard.
        this.chessBoard = stepFiveChessBorad;
        this.loseImage = stepFiveChessLose;
        this.newImage = stepFiveChessNew;
        this.regretImage = stepFiveChessRegret;
        this.timerText = stepFiveChessTimer;
        this.timerClockImage = stepFiveChessTimerClock;
        this.timerContainerImage = stepFiveChessTimerContainer;
        this.titleText = stepFiveChessTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityStepFiveChessBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout parameters.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityStepFiveChessBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToRoot false builds the layout parameters
        // against the parent and leaves attaching to the addView call.
        View root = inflater.inflate(R.layout.activity_step_five_chess, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStepFiveChessBinding bind(@NonNull View rootView) {
        // Declared before the chain so that, after any failed check, it still holds the id just
        // looked up.
        int id;
        // The lookups run in this fixed order, and the first null result stops the rest. For
        // example, if the first eight views are found but step_five_chess_borad is not, the
        // remaining seven lookups never run and id equals R.id.step_five_chess_borad when control
        // reaches the throw.
        id = R.id.step_five_chess_back;
        ImageView stepFiveChessBack = rootView.findViewById(id);
        if (stepFiveChessBack != null) {
            id = R.id.step_five_chess_back_people;
            ImageView stepFiveChessBackPeople = rootView.findViewById(id);
            if (stepFiveChessBackPeople != null) {
                id = R.id.step_five_chess_back_people_chess1;
                ImageView stepFiveChessBackPeopleChess1 = rootView.findViewById(id);
                if (stepFiveChessBackPeopleChess1 != null) {
                    id = R.id.step_five_chess_back_people_chess2;
                    ImageView stepFiveChessBackPeopleChess2 = rootView.findViewById(id);
                    if (stepFiveChessBackPeopleChess2 != null) {
                        id = R.id.step_five_chess_back_people_color1;
                        TextView stepFiveChessBackPeopleColor1 = rootView.findViewById(id);
                        if (stepFiveChessBackPeopleColor1 != null) {
                            id = R.id.step_five_chess_back_people_color2;
                            TextView stepFiveChessBackPeopleColor2 = rootView.findViewById(id);
                            if (stepFiveChessBackPeopleColor2 != null) {
                                id = R.id.step_five_chess_back_people_text1;
                                TextView stepFiveChessBackPeopleText1 = rootView.findViewById(id);
                                if (stepFiveChessBackPeopleText1 != null) {
                                    id = R.id.step_five_chess_back_people_text2;
                                    TextView stepFiveChessBackPeopleText2 = rootView.findViewById(id);
                                    if (stepFiveChessBackPeopleText2 != null) {
                                        id = R.id.step_five_chess_borad;
                                        // findViewById is generic, so the result is cast to
                                        // ChessBoardView by this assignment; a view of another
                                        // type at this id throws ClassCastException instead.
                                        ChessBoardView stepFiveChessBorad = rootView.findViewById(id);
                                        if (stepFiveChessBorad != null) {
                                            id = R.id.step_five_chess_lose;
                                            ImageView stepFiveChessLose = rootView.findViewById(id);
                                            if (stepFiveChessLose != null) {
                                                id = R.id.step_five_chess_new;
                                                ImageView stepFiveChessNew = rootView.findViewById(id);
                                                if (stepFiveChessNew != null) {
                                                    id = R.id.step_five_chess_regret;
                                                    ImageView stepFiveChessRegret = rootView.findViewById(id);
                                                    if (stepFiveChessRegret != null) {
                                                        id = R.id.step_five_chess_timer;
                                                        TextView stepFiveChessTimer = rootView.findViewById(id);
                                                        if (stepFiveChessTimer != null) {
                                                            id = R.id.step_five_chess_timer_clock;
                                                            ImageView stepFiveChessTimerClock = rootView.findViewById(id);
                                                            if (stepFiveChessTimerClock != null) {
                                                                id = R.id.step_five_chess_timer_container;
                                                                ImageView stepFiveChessTimerContainer = rootView.findViewById(id);
                                                                if (stepFiveChessTimerContainer != null) {
                                                                    id = R.id.step_five_chess_title;
                                                                    TextView stepFiveChessTitle = rootView.findViewById(id);
                                                                    if (stepFiveChessTitle != null) {
                                                                        // Reached only when all sixteen checks pass; the
                                                                        // root cast assumes the layout's top element is a
                                                                        // ConstraintLayout.
                                                                        return new ActivityStepFiveChessBinding((ConstraintLayout) rootView,
                                                                                stepFiveChessBack, stepFiveChessBackPeople,
                                                                                stepFiveChessBackPeopleChess1, stepFiveChessBackPeopleChess2,
                                                                                stepFiveChessBackPeopleColor1, stepFiveChessBackPeopleColor2,
                                                                                stepFiveChessBackPeopleText1, stepFiveChessBackPeopleText2,
                                                                                stepFiveChessBorad, stepFiveChessLose, stepFiveChessNew,
                                                                                stepFiveChessRegret, stepFiveChessTimer, stepFiveChessTimerClock,
                                                                                stepFiveChessTimerContainer, stepFiveChessTitle);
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
        // Reached from any failed check; getResourceName turns the id into its package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringCipher.encrypt result with that name appended.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
