/*
 * Builds a map from provider class names to LingDongWidget descriptors once, on first use of the
 * object, and answers lookups against it. registerWidgets fills the map through createWidget,
 * which builds each descriptor and binds it to its factory before the descriptor is stored.
 * Request codes come from the map size at the time of each call, so registration order fixes each
 * widget's code. The two class-list properties turn configured name lists into provider classes
 * and drop any name that has no registered widget.
 */
package unnamed

import com.valmefen.dong.data.LingDongWidget
import com.valmefen.dong.widget.LingDongWidgetModule
import com.valmefen.dong.widget.provider.ChargeWidgetProvider
import com.valmefen.dong.widget.provider.CommonWidgetProviderEight
import com.valmefen.dong.widget.provider.CommonWidgetProviderFive
import com.valmefen.dong.widget.provider.CommonWidgetProviderFour
import com.valmefen.dong.widget.provider.CommonWidgetProviderNine
import com.valmefen.dong.widget.provider.CommonWidgetProviderSeven
import com.valmefen.dong.widget.provider.CommonWidgetProviderSix
import com.valmefen.dong.widget.provider.CommonWidgetProviderTen
import com.valmefen.dong.widget.provider.CommonWidgetProviderThree
import com.valmefen.dong.widget.provider.LingDongBaseWidgetProvider
import com.valmefen.dong.widget.provider.StepWidgetOneProvider
import com.valmefen.dong.widget.provider.StepWidgetTwoProvider
import com.valmefen.dong.widget.provider.WidgetProvider
import com.valmefen.dong.widget.provider.WidgetProviderTwo

object WidgetRegistry2 {

    /**
     * These fully qualified class names serve as map keys. They sit above the init block because
     * Kotlin runs property initializers and init blocks in declaration order, so the names are set
     * before registerWidgets reads them.
     */
    val widgetProviderName: String = WidgetProvider::class.java.name
    val widgetProviderTwoName: String =
        WidgetProviderTwo::class.java.name
    val commonWidgetProviderThreeName: String =
        CommonWidgetProviderThree::class.java.name
    val commonWidgetProviderFourName: String =
        CommonWidgetProviderFour::class.java.name
    val commonWidgetProviderFiveName: String =
        CommonWidgetProviderFive::class.java.name
    val commonWidgetProviderSixName: String =
        CommonWidgetProviderSix::class.java.name
    val commonWidgetProviderSevenName: String =
        CommonWidgetProviderSeven::class.java.name
    val commonWidgetProviderEightName: String =
        CommonWidgetProviderEight::class.java.name
    val commonWidgetProviderNineName: String =
        CommonWidgetProviderNine::class.java.name
    val commonWidgetProviderTenName: String =
        CommonWidgetProviderTen::class.java.name
    val chargeWidgetProviderName: String = ChargeWidgetProvider::class.java.name
    val stepWidgetOneProviderName: String =
        StepWidgetOneProvider::class.java.name
    val stepWidgetTwoProviderName: String =
        StepWidgetTwoProvider::class.java.name

    /**
     * Keyed by provider class name. It is declared before init so that the map exists when
     * registerWidgets writes to it, and its size drives nextRequestCode.
     */
    private val widgets: MutableMap<String, LingDongWidget> = HashMap()

    /**
     * Runs once, on first access to the object and after the properties above are initialized. The
     * lookups below assume the map is already full.
     */
    init {
        registerWidgets()
    }

    /**
     * Wraps the arguments in a LingDongWidget and uses an empty name when none is given. It then
     * passes the new widget to the factory through bindWidget, so the factory holds a reference to
     * the descriptor it serves.
     */
    private fun createWidget(
        clazz: Class<out LingDongBaseWidgetProvider?>,
        style: String,
        requestCode: Int,
        img: Int,
        common: Boolean,
        mini: Boolean,
        factory: BaseWidgetProvider,
        name: String? = null
    ): LingDongWidget {
        val widget = LingDongWidget(
            clazz,
            style,
            requestCode,
            img,
            common,
            mini,
            factory,
            name ?: ""
        )
        // Binding happens before the widget is returned and put in the map, so the factory is
        // linked while the map entry does not exist yet.
        factory.bindWidget(widget)
        return widget
    }

    /**
     * Registers thirteen widgets, each under its own class name, so no entry overwrites another.
     * The nextRequestCode argument is evaluated before the assignment adds to the map. The first
     * entry therefore gets 22000 + 0 = 22000, the second 22001 and the last 22012. Reordering
     * these blocks changes the request code each widget receives.
     */
    private fun registerWidgets() {
        // The charge widget uses a BatteryWidgetProvider factory with common and mini both false.
        // Its image comes from the module's widget config, like every entry here.
        widgets[chargeWidgetProviderName] =
            createWidget(
                ChargeWidgetProvider::class.java,
                StringCipher.encrypt(""),
                nextRequestCode,
                LingDongWidgetModule
                    .instance.widgetConfig().chargeImg,
                false,
                false,
                BatteryWidgetProvider()
            )

        widgets[widgetProviderName] =
            createWidget(
                WidgetProvider::class.java,
                StringCipher.encrypt(""),
                nextRequestCode,
                LingDongWidgetModule
                    .instance.widgetConfig().widgetImg,
                false,
                false,
                CustomImgWidgetProvider()
            )
        widgets[widgetProviderTwoName] =
            createWidget(
                WidgetProviderTwo::class.java,
                StringCipher.encrypt(""),
                nextRequestCode,
                LingDongWidgetModule
                    .instance.widgetConfig().widgetTwoImg,
                false,
                false,
                CustomImgWidgetProvider()
            )
        // Entries three to six set common to true and mini to false. They share the
        // SimpleImgWidgetProvider factory type, with a separate instance for each.
        widgets[commonWidgetProviderThreeName] =
            createWidget(
                CommonWidgetProviderThree::class.java,
                StringCipher.encrypt(""),
                nextRequestCode,
                LingDongWidgetModule
                    .instance.widgetConfig().threeImg,
                true,
                false,
                SimpleImgWidgetProvider()
            )
        widgets[commonWidgetProviderFourName] =
            createWidget(
                CommonWidgetProviderFour::class.java,
                StringCipher.encrypt(""),
                nextRequestCode,
                LingDongWidgetModule
                    .instance.widgetConfig().fourImg,
                true,
                false,
                SimpleImgWidgetProvider()
            )
        widgets[commonWidgetProviderFiveName] =
            createWidget(
                CommonWidgetProviderFive::class.java,
                StringCipher.encrypt(""),
                nextRequestCode,
                LingDongWidgetModule
                    .instance.widgetConfig().fiveImg,
                true,
                false,
                SimpleImgWidgetProvider()
            )
        widgets[commonWidgetProviderSixName] =
            createWidget(
                CommonWidgetProviderSix::class.java,
                StringCipher.encrypt(""),
                nextRequestCode,
                LingDongWidgetModule
                    .instance.widgetConfig().sixImg,
                true,
                false,
                SimpleImgWidgetProvider()
            )
        // Entries seven to ten are the only ones with mini set to true. They are also the only
        // ones that pass a name, which goes through StringCipher.encrypt like the style argument.
        widgets[commonWidgetProviderSevenName] =
            createWidget(
                CommonWidgetProviderSeven::class.java,
                StringCipher.encrypt(""),
                nextRequestCode,
                LingDongWidgetModule
                    .instance.widgetConfig().sevenImg,
                true,
                true,
                ImageWidgetProvider(),
                StringCipher.encrypt("")
            )
        widgets[commonWidgetProviderEightName] =
            createWidget(
                CommonWidgetProviderEight::class.java,
                StringCipher.encrypt(""),
                nextRequestCode,
                LingDongWidgetModule
                    .instance.widgetConfig().eightImg,
                true,
                true,
                ImageWidgetProvider(),
                StringCipher.encrypt("")
            )
        widgets[commonWidgetProviderNineName] =
            createWidget(
                CommonWidgetProviderNine::class.java,
                StringCipher.encrypt(""),
                nextRequestCode,
                LingDongWidgetModule
                    .instance.widgetConfig().nineImg,
                true,
                true,
                ImageWidgetProvider(),
                StringCipher.encrypt("")
            )
        widgets[commonWidgetProviderTenName] =
            createWidget(
                CommonWidgetProviderTen::class.java,
                StringCipher.encrypt(""),
                nextRequestCode,
                LingDongWidgetModule
                    .instance.widgetConfig().tenImg,
                true,
                true,
                ImageWidgetProvider(),
                StringCipher.encrypt("")
            )
        // The step widgets reuse the CustomImgWidgetProvider factory type of the first two
        // entries, with common and mini false. They take codes 22011 and 22012.
        widgets[stepWidgetOneProviderName] =
            createWidget(
                StepWidgetOneProvider::class.java,
                StringCipher.encrypt(""),
                nextRequestCode,
                LingDongWidgetModule
                    .instance.widgetConfig().stepOneImg,
                false,
                false,
                CustomImgWidgetProvider()
            )
        widgets[stepWidgetTwoProviderName] =
            createWidget(
                StepWidgetTwoProvider::class.java,
                StringCipher.encrypt(""),
                nextRequestCode,
                LingDongWidgetModule
                    .instance.widgetConfig().stepTwoImg,
                false,
                false,
                CustomImgWidgetProvider()
            )
    }

    // Request codes are handed out in registration order, starting at 22000.
    private val nextRequestCode: Int
        get() = widgets.size + 22000


    /**
     * Returns null when the name is not one of the thirteen registered class names.
     */
    fun getWidget(widgetProviderName: String): LingDongWidget? {
        return widgets[widgetProviderName]
    }

    /**
     * Recomputed on every access from the config's homeWidgetNames, so the result follows the
     * config's current order. Names without a registered widget are skipped, and a name listed
     * twice yields its class twice.
     */
    val homeWidgetClasses: List<Class<out LingDongBaseWidgetProvider?>?>
        get() {
            val ret = ArrayList<Class<out LingDongBaseWidgetProvider?>?>()
            for (widgetProvider in LingDongWidgetModule.instance.widgetConfig()
                .homeWidgetNames()) {
                val widget = widgets[widgetProvider]
                widget?.let { ret.add(it.clazz) }
            }
            return ret
        }

    /**
     * Same lookup as homeWidgetClasses, but driven by the config's widgetNames list. A fresh list
     * is built on each read.
     */
    val widgetClasses: List<Class<out LingDongBaseWidgetProvider?>?>
        get() {
            val ret = ArrayList<Class<out LingDongBaseWidgetProvider?>?>()
            for (widgetProvider in LingDongWidgetModule.instance.widgetConfig()
                .widgetNames()) {
                val widget = widgets[widgetProvider]
                widget?.let { ret.add(it.clazz) }
            }
            return ret
        }
}
