/*
 * Shows a fragment that fills a vertical list with six fixed user rows (avatar, name and an
 * HTML-formatted amount), slides the list upward over five seconds and then calls the
 * dismissCallback supplied by the owner. onViewCreated drives the sequence: bindViews adds the
 * rows first and only then starts the animation, which looks up the same ll_users container and
 * waits for layout before measuring it. The owner is told to close only from the animator's end
 * listener. The remaining lifecycle overrides only forward visibility, pause and resume events to
 * the analytics helper.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.ju.lang.payment.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.StringCipher

/**
 * The fragment never removes itself; dismissCallback is its only way out, so the owner must do the
 * actual removal.
 */
class TorreRixPaymentUserListDialog(private val dismissCallback: () -> Unit) : Fragment() {

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with a null parent drops the root's XML layout params, which is why the lint
        // warning is suppressed.
        return inflater.inflate(R.layout.jl_payment_user_list_dialog, null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rows are built and the animation is scheduled before the view creation is reported to
        // analytics.
        bindViews(view)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    private fun bindViews(view: View) {
        populateUsers(view)
        startScrollAnimation(view)
    }

    @SuppressLint("InflateParams")
    private fun populateUsers(view: View) {
        val container = view.findViewById<LinearLayoutCompat>(R.id.ll_users)

        val users = buildUserList()

        // Each row is inflated without a parent, so the container's default layout params apply
        // when it is added; if ll_users is absent, the rows are built and then discarded.
        users.forEach { user ->
            val itemView = LayoutInflater.from(requireContext())
                .inflate(R.layout.jl_payment_user_item, null)

            itemView.findViewById<QMUIRadiusImageView>(R.id.iv_avatar)?.setImageResource(user.avatar)
            itemView.findViewById<AppCompatTextView>(R.id.tv_nick)?.text = user.name
            // The amount is parsed as HTML in legacy mode, so any markup in money styles the text.
            itemView.findViewById<AppCompatTextView>(R.id.tv_money)?.text =
                HtmlCompat.fromHtml(user.money, HtmlCompat.FROM_HTML_MODE_LEGACY)

            container?.addView(itemView)
        }
    }

    // Scrolls the list up by half its height, then closes the dialog.
    private fun startScrollAnimation(view: View) {
        // Without the container the method returns early, no animation runs and dismissCallback is
        // never called.
        val container = view.findViewById<LinearLayoutCompat>(R.id.ll_users) ?: return

        // Deferring with post lets height be read after layout, when it is no longer 0; for
        // example, a height of 1200 px gives translateY = -600.
        container.post {
            val totalHeight = container.height
            val translateY = -(totalHeight / 2f)

            // The animated property is named by a decoded string; the value runs from 0 to
            // translateY over 5000 ms with the default interpolator.
            val animator = ObjectAnimator.ofFloat(container, StringCipher.decode(""), 0f, translateY).apply {
                duration = 5000
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // Android also calls onAnimationEnd after a cancel, so the callback runs in
                    // that case too.
                    override fun onAnimationEnd(animation: Animator) {
                        dismiss()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }

            animator.start()
        }
    }

    private fun dismiss() {
        dismissCallback.invoke()
    }

    /**
     * Six entries in fixed order, each pairing decoded name and amount text with its own avatar
     * resource, numbered 1 to 6.
     */
    private fun buildUserList(): MutableList<UserItem> {
        return mutableListOf(
            UserItem(StringCipher.decode(""), StringCipher.decode(""), R.mipmap.jl_payment_user_avatar_1),
            UserItem(StringCipher.decode(""), StringCipher.decode(""), R.mipmap.jl_payment_user_avatar_2),
            UserItem(StringCipher.decode(""), StringCipher.decode(""), R.mipmap.jl_payment_user_avatar_3),
            UserItem(StringCipher.decode(""), StringCipher.decode(""), R.mipmap.jl_payment_user_avatar_4),
            UserItem(StringCipher.decode(""), StringCipher.decode(""), R.mipmap.jl_payment_user_avatar_5),
            UserItem(StringCipher.decode(""), StringCipher.decode(""), R.mipmap.jl_payment_user_avatar_6),
        )
    }

    /**
     * money holds HTML-capable text rather than a number, and avatar is a drawable resource id.
     */
    data class UserItem(
        val name: String,
        val money: String,
        val avatar: Int
    )
}
