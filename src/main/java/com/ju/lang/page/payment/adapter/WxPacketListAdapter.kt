/*
 * Binds red-packet items to rows of the jl_item_wx_packet layout through BaseQuickAdapter. For
 * each item, convert sets the nickname and packet label, then styles the row by the item's
 * isReceive flag: received rows show the open icon at 0.6 opacity and reveal the receive label,
 * while the others show the closed icon at full opacity with the receive area hidden.
 */
package com.ju.lang.page.payment.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ju.lang.page.payment.data.TorreRixWxPacket
import com.ju.lang.payment.R
import unnamed.StringCipher

/**
 * 支付页微信红包列表
 */
class WxPacketListAdapter
    : BaseQuickAdapter<TorreRixWxPacket, WxPacketListAdapter.PacketViewHolder>(R.layout.jl_item_wx_packet) {

    override fun convert(holder: PacketViewHolder, item: TorreRixWxPacket) {
        holder.nickName.text = StringCipher.decode("")
        holder.packetText.text = StringCipher.decode("")
        // Icon, alpha and visibility are set in both branches because a recycled holder keeps the
        // previous row's values.
        if (item.isReceive) {
            holder.packetIcon.setImageResource(R.mipmap.jl_ic_wx_packet_open)
            holder.background.alpha = 0.6f
            holder.packetIcon.alpha = 0.6f

            holder.receiveText.text = StringCipher.decode("")
            holder.receiveLayout.visibility = View.VISIBLE
        } else {
            holder.packetIcon.setImageResource(R.mipmap.jl_ic_wx_packet)
            holder.background.alpha = 1f
            holder.packetIcon.alpha = 1f

            holder.receiveLayout.visibility = View.GONE
        }
    }

    // Looks up each child view once, when the holder is created; the !! makes a missing id fail
    // there with a NullPointerException.
    class PacketViewHolder(view: View) : BaseViewHolder(view) {
        val background: View = itemView.findViewById(R.id.bg)!!
        val nickName: AppCompatTextView = itemView.findViewById(R.id.tv_nick)!!
        val packetIcon: AppCompatImageView = itemView.findViewById(R.id.iv_packet)!!
        val packetText: AppCompatTextView = itemView.findViewById(R.id.tv_packet)!!
        val receiveLayout: LinearLayoutCompat = itemView.findViewById(R.id.ll_receive)!!
        val receiveText: AppCompatTextView = itemView.findViewById(R.id.tv_receive_packet)!!
    }
}
