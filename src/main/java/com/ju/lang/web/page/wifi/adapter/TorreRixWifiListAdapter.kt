/*
 * Binds a list of Wi-Fi entries to item rows, marking the row whose name matches the stored
 * connected network and giving every other row a connect button. The stored connected entry is
 * read only when convert binds a row, so setConnectedWifi must run before rows are bound or
 * redrawn. Tapping a connect button passes the entry held in that button's tag to the constructor
 * callback.
 */
package com.ju.lang.web.page.wifi.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo
import com.ju.lang.wifi.R
import unnamed.StringCipher

class TorreRixWifiListAdapter(private val callback: (TorreRixWifiInfo) -> Unit) :
    BaseQuickAdapter<TorreRixWifiInfo, TorreRixWifiListAdapter.WifiInfoHolder>(R.layout.item_wifi) {

    /**
     * Null means no row is shown as connected.
     */
    private var connectedWifi: TorreRixWifiInfo? = null

    fun setConnectedWifi(wifiInfo: TorreRixWifiInfo?) {
        connectedWifi = wifiInfo
    }

    private fun trimName(text: String): String = text.trim(*charArrayOf())

    inner class WifiInfoHolder(view: View) : BaseViewHolder(view), View.OnClickListener {
        var nameView: AppCompatTextView = view.findViewById(R.id.tv_name)!!
        var wifiIcon: AppCompatImageView = view.findViewById(R.id.iv_wifi)!!
        var connectView: AppCompatImageView = view.findViewById(R.id.iv_connect)!!
        var stateView: AppCompatTextView = view.findViewById(R.id.tv_state)!!

        init {
            connectView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // Only rows whose button carries an entry react; the connected row's tag is cleared,
            // so tapping it does nothing.
            if (view.tag != null && view.tag is TorreRixWifiInfo) {
                callback.invoke(view.tag as TorreRixWifiInfo)
            }
        }
    }

    @SuppressLint("")
    override fun convert(holder: WifiInfoHolder, item: TorreRixWifiInfo) {
        holder.run {
            nameView.text = item.name
            connectedWifi?.let {
                // Matching is by name, not BSSID, so every network sharing that name shows as
                // connected.
                if (trimName(it.name) == trimName(item.name)) {
                    // 连接状态
                    wifiIcon.setImageResource(R.mipmap.ic_wifi_connect)
                    connectView.setImageResource(R.mipmap.ic_wifi_btn_is_connect)
                    stateView.text = StringCipher.encrypt("")
                    connectView.tag = null
                    // Leaves convert early so the unconnected styling below is skipped.
                    return
                }
            }
            // needPassword=false shows ic_wifi_connect; protected networks show ic_wifi_unconnect.
            wifiIcon.setImageResource(
                if (!item.needPassword) R.mipmap.ic_wifi_connect
                else R.mipmap.ic_wifi_unconnect
            )
            connectView.setImageResource(R.mipmap.ic_wifi_btn_connect)
            // A rate of 75 is shown as "75%".
            stateView.text = item.rate.toString() + "%"
            // Both branches set the tag because holders are reused, so a stale tag would send the
            // wrong entry to the callback.
            connectView.tag = item
        }
    }

}
