/*
 * Lists four unopened packets. The first one opened, by a tap or automatically at position 0 after
 * three seconds, is marked received. One second later, the fragment's whole view is drawn into a
 * bitmap that is passed to callback. The packetOpened flag makes this happen at most once.
 * countDownJob is cancelled on any open and in onDestroyView.
 */
package com.ju.lang.page.payment.dialog

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ju.lang.page.payment.adapter.WxPacketListAdapter
import com.ju.lang.page.payment.data.TorreRixWxPacket
import com.ju.lang.payment.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemClickListener

class TorreRixWxPacketListDialog(private val callback: (Bitmap?) -> Unit) :
    Fragment(), OnItemClickListener {

    private lateinit var adapter: WxPacketListAdapter
    private lateinit var recyclerView: RecyclerView
    private var packetOpened = false
    private var countDownJob: Job? = null

    private fun createPackets(count: Int): List<TorreRixWxPacket> {
        val packets = mutableListOf<TorreRixWxPacket>()
        // Every packet starts with isReceive false.
        repeat(count) { packets.add(TorreRixWxPacket(false)) }
        return packets
    }

    private fun onPacketOpened(position: Int) {
        // The job is cancelled before the flag check, so any tap also stops a pending auto-open.
        countDownJob?.cancel()
        if (packetOpened)
            return
        packetOpened = true
        (adapter.getItem(position) as TorreRixWxPacket).apply {
            isReceive = true
        }
        // Only the changed row rebinds, to show its received state.
        adapter.notifyItemChanged(position)
        // The capture runs one second after the row change is posted. If the view is gone by then,
        // callback gets null.
        recyclerView.postDelayed({
            callback.invoke(captureBitmap())
        }, 1000L)
    }

    private fun startCountDown() {
        // GlobalScope is not tied to this fragment, so the job must be cancelled by hand in
        // onPacketOpened and onDestroyView.
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            delay(3000L)
            onPacketOpened(0)
        }
    }

    private fun setupRecyclerView(view: View) {
        adapter = WxPacketListAdapter()
        adapter.setOnItemClickListener(this)
        recyclerView = view.findViewById(R.id.rv_packet)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        adapter.setList(createPackets(4))
    }

    /**
     * This returns null when there is no view or it has zero size. Otherwise it draws the
     * fragment's root view into an ARGB_8888 bitmap at 4 bytes per pixel, so 1080x1920 takes about
     * 8.3 MB.
     */
    private fun captureBitmap(): Bitmap? {
        var capturedBitmap: Bitmap? = null
        view?.apply {
            if (width > 0 && height > 0) {
                capturedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                draw(Canvas(capturedBitmap!!))
            }
        }
        return capturedBitmap
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.jl_wx_packet_list_dialog, null)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownJob?.cancel()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView(view)
        startCountDown()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onPacketOpened(position)
    }
}
