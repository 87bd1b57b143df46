// Stand-in for the vendor's AlipayStateResponse (com.relax.game, not served): whether an Alipay account
// is bound for withdrawal.
package com.relax.game.data.bean

class AlipayStateResponse(val data: Data?) : BaseData() {
    class Data(val bind: Boolean)
}
