/*
 * A mutable holder for one account's device status, home and current location, cancellation,
 * notification text and attribution state, with no behaviour of its own. Every property has a
 * default, so an instance can be built with no arguments and then filled in one field at a time.
 */
package unnamed

/**
 * Being a data class, equals, hashCode, toString and copy cover all these properties. Two defaults
 * are not zero: isNatureChannel starts true and attributionCount starts at 1. Every other flag
 * starts false, every other number starts at 0, and every nullable field starts null.
 */
data class AccountInfo(
        //设备状态
        var status: Boolean = false,
        //归属地城市
        var city: String? = null,
        //归属地省
        var province: String? = null,
        var winningIdea: String? = null,
        //区分运营策略
        var marketingPlatform: String? = null,
        var materialId: String? = null,
        var materialAccountId: String? = null,
        //是否用户主动注销
        var isCancelAccount: Boolean = false,
        //是否可注销账号
        var isCanCancel: Boolean = false,
        //提交注销时间
        var applyCancelTime: Long? = null,
        //是否通知权限展示
        var isShowNotice: Boolean = false,
        //通知栏显示文案内容
        var noticeContent: String? = null,
        //通知栏文案标题内容
        var noticeTitle: String? = null,
        //活动渠道
        var activityChannel: String? = null,
        //自然量渠道
        var isNatureChannel: Boolean = true,
        //归因类型
        var attributionType: Int = 0,
        //激活计数
        var attributionCount: Int = 1,
        //是否归因成功
        var isAttributionSuccess: Boolean = false,
        //当前省份城市
        var currentCity: String? = null,
        //当前地区是否是拦截地区
        var currentCityIsBlack: Boolean = false,
        //三方APP包名集合
        var packageNameList: List<String>? = null,
        //同盾SDK超时记录
        var tongDunTimeout: Long = 0,
        //用户身份标识 - true 自然量，反之买量
        var isLogicNature: Boolean? = null,
        var code: Int = 0,
        //三方联标
        var customizeCodeList: List<String>? = null
)
