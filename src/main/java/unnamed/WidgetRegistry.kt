/*
 * Keeps a lookup table from widget type strings to fully qualified view class names, so a caller
 * can turn a type string into a class name and build the view by name. The table is filled once,
 * when the object is first accessed. First, each module class listed in ModuleType is created
 * reflectively and adds its own entries. Then the built-in WidgetType entries are written on top.
 * After that, the only access is the read in getWidgetClassName, which returns null for any type
 * nobody registered.
 */
package unnamed

import android.view.View

import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.jsonview.consts.ModuleType
import com.torrerix.component.jsonview.consts.WidgetType
import com.torrerix.component.view.BannerTurnView
import com.torrerix.component.view.ChestCrashView
import com.torrerix.component.view.CleverSmartSayingView
import com.torrerix.component.view.ClickScoreView
import com.torrerix.component.view.ComputeChallengeView
import com.torrerix.component.view.DateTextView
import com.torrerix.component.view.EveryDaySaysView
import com.torrerix.component.view.EverydaySignView
import com.torrerix.component.view.EverydayWorkView
import com.torrerix.component.view.FindGoodDay
import com.torrerix.component.view.FloatingRedPacketView
import com.torrerix.component.view.FortuneCaculateDialogView
import com.torrerix.component.view.FortuneCaculateSecondView
import com.torrerix.component.view.FortuneCaculateView
import com.torrerix.component.view.GameTimeView
import com.torrerix.component.view.GreetingCardTemplateView
import com.torrerix.component.view.GreetingCardView
import com.torrerix.component.view.GreetingFixedTempleView
import com.torrerix.component.view.HorizontalImgStyle1View
import com.torrerix.component.view.HorizontalImgView
import com.torrerix.component.view.HorizontalTabFragmentView
import com.torrerix.component.view.IdiomCardGameView
import com.torrerix.component.view.IdiomLearnDailyView
import com.torrerix.component.view.IdiomQuestionView
import com.torrerix.component.view.JourneyWestQueView
import com.torrerix.component.view.JsonBannerView
import com.torrerix.component.view.JsonListView
import com.torrerix.component.view.LetterNavigationListView
import com.torrerix.component.view.MBTITestView
import com.torrerix.component.view.MuFishView
import com.torrerix.component.view.PhotosView
import com.torrerix.component.view.PressureTestView
import com.torrerix.component.view.ReadBookSecond
import com.torrerix.component.view.RecordAccountView
import com.torrerix.component.view.RoundConstraintLayout
import com.torrerix.component.view.RoundEditText
import com.torrerix.component.view.RoundFrameLayout
import com.torrerix.component.view.RoundImageView
import com.torrerix.component.view.RoundLinearLayout
import com.torrerix.component.view.RoundRelativeLayout
import com.torrerix.component.view.RoundTextView
import com.torrerix.component.view.ScrollTextView
import com.torrerix.component.view.SignInView
import com.torrerix.component.view.StepFiveChessView
import com.torrerix.component.view.StepFiveGuideView
import com.torrerix.component.view.StepPointGameView
import com.torrerix.component.view.StepPointsMoneyView
import com.torrerix.component.view.TextShowView
import com.torrerix.component.view.TimeTextView
import com.torrerix.component.view.TitleBarView
import com.torrerix.component.view.TodayChouQianView
import com.torrerix.component.view.TopPayoutsView
import com.torrerix.component.view.TranslationView
import com.torrerix.component.view.UnderlineTextView
import com.torrerix.component.view.WalkEasilyBMIView
import com.torrerix.component.view.WalkEasilyDrinkView
import com.torrerix.component.view.WinScoreKeepingTimerView
import com.torrerix.component.view.WinScoreKeepingView
import com.torrerix.education.view.JiXiangRedBagPackageView
import com.torrerix.education.view.StepMusicSheetView

/**
 * As a Kotlin object, its init block runs once, during JVM class initialization on first access,
 * so the map is complete before any lookup can read it.
 */
object WidgetRegistry {
    /**
     * Keys are WidgetType values or type strings chosen by the modules, and values are names taken
     * from Class.canonicalName. This must stay declared above the init block: Kotlin runs property
     * initializers and init blocks in declaration order, and initModules writes into this map.
     */
    private val widgetClassNames = mutableMapOf<String, String>()

    // Each module type names a class that is instantiated reflectively and registers its widgets into the map.
    private fun initModules() {
        // Modules are loaded in the declaration order of ModuleType, and a later module that
        // writes the same key replaces an earlier module's entry.
        for (moduleType in ModuleType.values()) {
            // The try wraps each module separately, so a module is skipped while the rest still
            // register if its class cannot be found, cannot be built with the no-argument
            // newInstance(), or is not a WidgetModule (the cast then throws ClassCastException).
            try {
                (ReflectUtils.reflect(moduleType.value).newInstance().get() as WidgetModule)
                    .init(widgetClassNames)
            } catch (e: Exception) {
                // Failures are only printed, so a broken module does not stop startup; its widget
                // types simply stay unregistered and show up later as a null from
                // getWidgetClassName.
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs after widgetClassNames has been created, fills it from the modules, then makes 61 fixed
     * assignments.
     */
    init {
        // Modules go first so that every fixed entry below overrides a module entry with the same
        // key; for example, if a module also registered the VIEW key, the assignment on the next
        // line would replace it with the plain View class.
        initModules()
        // The VIEW key resolves to the framework View itself, while the layout, text, edit-text
        // and image keys that follow resolve to the Round-prefixed and other component classes
        // instead of the framework widgets.
        widgetClassNames[WidgetType.VIEW.value] = View::class.java.canonicalName
        widgetClassNames[WidgetType.LINEARLAYOUT.value] = RoundLinearLayout::class.java.canonicalName
        widgetClassNames[WidgetType.RELATIVELAYOUT.value] = RoundRelativeLayout::class.java.canonicalName
        widgetClassNames[WidgetType.CONSTRAINTLAYOUT.value] = RoundConstraintLayout::class.java.canonicalName
        widgetClassNames[WidgetType.FRAMELAYOUT.value] = RoundFrameLayout::class.java.canonicalName
        widgetClassNames[WidgetType.ROUND_TEXTVIEW.value] = RoundTextView::class.java.canonicalName
        widgetClassNames[WidgetType.SCROLL_TEXTVIEW.value] = ScrollTextView::class.java.canonicalName
        widgetClassNames[WidgetType.UNDERLINE_TEXTVIEW.value] = UnderlineTextView::class.java.canonicalName
        widgetClassNames[WidgetType.DATE_TEXTVIEW.value] = DateTextView::class.java.canonicalName
        widgetClassNames[WidgetType.TIME_TEXTVIEW.value] = TimeTextView::class.java.canonicalName
        widgetClassNames[WidgetType.EDITTEXT.value] = RoundEditText::class.java.canonicalName
        widgetClassNames[WidgetType.IMAGEVIEW.value] = RoundImageView::class.java.canonicalName
        // From here on, the keys name composite and feature views rather than basic widgets; each
        // key maps to exactly one class, so adding a widget type means adding a WidgetType
        // constant and one line here, or registering it from a module.
        widgetClassNames[WidgetType.SCROLL_BANNER.value] = JsonBannerView::class.java.canonicalName
        widgetClassNames[WidgetType.LISTVIEW.value] = JsonListView::class.java.canonicalName
        widgetClassNames[WidgetType.GREETING_CARD.value] = GreetingCardView::class.java.canonicalName
        widgetClassNames[WidgetType.HORIZONTAL_TAB_FRAGMENT.value] = HorizontalTabFragmentView::class.java.canonicalName
        widgetClassNames[WidgetType.PHOTOS.value] = PhotosView::class.java.canonicalName
        widgetClassNames[WidgetType.DAILY_SAY.value] = EveryDaySaysView::class.java.canonicalName
        widgetClassNames[WidgetType.MBTI_TEST.value] = MBTITestView::class.java.canonicalName
        widgetClassNames[WidgetType.MU_FISH.value] = MuFishView::class.java.canonicalName
        widgetClassNames[WidgetType.PRESSURE_TEST.value] = PressureTestView::class.java.canonicalName
        widgetClassNames[WidgetType.RECORD_ACCOUNT.value] = RecordAccountView::class.java.canonicalName
        widgetClassNames[WidgetType.LETTER_NAVIGATION_LIST.value] = LetterNavigationListView::class.java.canonicalName
        widgetClassNames[WidgetType.FORTUNE_CACULATE_VIEW.value] = FortuneCaculateView::class.java.canonicalName
        widgetClassNames[WidgetType.FORTUNE_CACULATE_SECOND_VIEW.value] = FortuneCaculateSecondView::class.java.canonicalName
        widgetClassNames[WidgetType.FORTUNE_CACULATE_DIALOG_VIEW.value] = FortuneCaculateDialogView::class.java.canonicalName
        widgetClassNames[WidgetType.CLICK_SCORE_VIEW.value] = ClickScoreView::class.java.canonicalName
        widgetClassNames[WidgetType.TEXT_SHOW_VIEW.value] = TextShowView::class.java.canonicalName
        widgetClassNames[WidgetType.CHOU_QIAN_VIEW.value] = TodayChouQianView::class.java.canonicalName
        widgetClassNames[WidgetType.FIND_GOOD_DAY.value] = FindGoodDay::class.java.canonicalName
        widgetClassNames[WidgetType.HORIZONTAL_IMG_VIEW.value] = HorizontalImgView::class.java.canonicalName
        widgetClassNames[WidgetType.EVERYDAY_SIGN_VIEW.value] = EverydaySignView::class.java.canonicalName
        widgetClassNames[WidgetType.READ_BOOK_SECOND.value] = ReadBookSecond::class.java.canonicalName
        widgetClassNames[WidgetType.TRANSLATION_VIEW.value] = TranslationView::class.java.canonicalName
        widgetClassNames[WidgetType.TITLE_BAR_VIEW.value] = TitleBarView::class.java.canonicalName
        widgetClassNames[WidgetType.GREETING_CARD_TEMPLATE_VIEW.value] = GreetingCardTemplateView::class.java.canonicalName
        widgetClassNames[WidgetType.GREETING_FIXED_TEMPLE_VIEW.value] = GreetingFixedTempleView::class.java.canonicalName
        widgetClassNames[WidgetType.WIN_SCORE_KEEPING_VIEW.value] = WinScoreKeepingView::class.java.canonicalName
        widgetClassNames[WidgetType.STEP_FIVE_CHESS_VIEW.value] = StepFiveChessView::class.java.canonicalName
        widgetClassNames[WidgetType.WIN_SCORE_KEEPING_TIMER_VIEW.value] = WinScoreKeepingTimerView::class.java.canonicalName
        widgetClassNames[WidgetType.IDIOM_QUESTION_VIEW.value] = IdiomQuestionView::class.java.canonicalName
        widgetClassNames[WidgetType.IDIOM_LEARN_DAILY_VIEW.value] = IdiomLearnDailyView::class.java.canonicalName
        widgetClassNames[WidgetType.IDIOM_CARD_GAME_VIEW.value] = IdiomCardGameView::class.java.canonicalName
        widgetClassNames[WidgetType.COMPUTE_CHALLENGE_VIEW.value] = ComputeChallengeView::class.java.canonicalName
        widgetClassNames[WidgetType.STEP_FIVE_GUIDE_VIEW.value] = StepFiveGuideView::class.java.canonicalName
        widgetClassNames[WidgetType.CLEVER_SMART_SAYING_VIEW.value] = CleverSmartSayingView::class.java.canonicalName
        widgetClassNames[WidgetType.JOURNEY_WEST_QUE_VIEW.value] = JourneyWestQueView::class.java.canonicalName
        widgetClassNames[WidgetType.BANNER_TURN_VIEW.value] = BannerTurnView::class.java.canonicalName
        widgetClassNames[WidgetType.STEP_POINTS_MONEY_VIEW.value] = StepPointsMoneyView::class.java.canonicalName
        widgetClassNames[WidgetType.WALK_EASILY_DRINK_VIEW.value] = WalkEasilyDrinkView::class.java.canonicalName
        widgetClassNames[WidgetType.WALK_EASILY_BMI_VIEW.value] = WalkEasilyBMIView::class.java.canonicalName
        widgetClassNames[WidgetType.HORIZONTAL_IMG_STYLE1_VIEW.value] = HorizontalImgStyle1View::class.java.canonicalName
        widgetClassNames[WidgetType.TOP_PAYOUTS_VIEW.value] = TopPayoutsView::class.java.canonicalName
        widgetClassNames[WidgetType.FLOATING_RED_PACKET_VIEW.value] = FloatingRedPacketView::class.java.canonicalName
        widgetClassNames[WidgetType.CHEST_CRASH_VIEW.value] = ChestCrashView::class.java.canonicalName
        widgetClassNames[WidgetType.SIGN_IN_VIEW.value] = SignInView::class.java.canonicalName
        widgetClassNames[WidgetType.EVERYDAY_WORK_VIEW.value] = EverydayWorkView::class.java.canonicalName
        widgetClassNames[WidgetType.GAME_TIME_VIEW.value] = GameTimeView::class.java.canonicalName
        widgetClassNames[WidgetType.STEP_POINT_GAME_VIEW.value] = StepPointGameView::class.java.canonicalName
        // The last two entries come from the education view package; every other built-in entry
        // comes from the component view package.
        widgetClassNames[WidgetType.JIXIANG_REDBAG_PACKAGE_VIEW.value] = JiXiangRedBagPackageView::class.java.canonicalName
        widgetClassNames[WidgetType.STEP_MUSIC_SHEET_VIEW.value] = StepMusicSheetView::class.java.canonicalName
    }

    /**
     * Exact, case-sensitive key match against the map. It returns null when neither a module nor
     * the built-in list registered the name, so a caller must handle null before trying to load or
     * instantiate a class from the result.
     */
    fun getWidgetClassName(widgetName: String) : String? {
        // Only reads the map, which nothing changes after initialization; no method here adds or
        // removes entries once the object is built.
        return widgetClassNames[widgetName]
    }
}
