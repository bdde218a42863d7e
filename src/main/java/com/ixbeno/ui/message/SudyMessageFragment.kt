package com.ixbeno.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belnovia.addTo
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.FragmentSudyMessageBinding
import com.ixbeno.network.request.user.FetchLikesVisitorsRequest
import com.ixbeno.ui.base.EmptyBaseFragment
import com.ixbeno.ui.message.follow.FollowActivity
import com.ixbeno.ui.message.like.LikeActivity
import com.ixbeno.ui.message.visitor.VisitorListActivity
import com.ixbeno.utils.LikeUnreadUpdated
import com.ixbeno.utils.SugarUnreadUpdated
import com.ixbeno.utils.VisitorUnreadUpdated
import io.reactivex.Observable
import io.rong.imkit.fragment.ConversationListFragment
import org.jetbrains.anko.startActivity

/**
 * The messages tab: the conversation list under two entries, the users who like me (sugars) and
 * my visitors, each with its unread count. The community rules come first until agreed to.
 */
class SudyMessageFragment : EmptyBaseFragment() {
    private lateinit var binding: FragmentSudyMessageBinding

    override val layoutId: Int = R.layout.fragment_sudy_message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The conversation list's own header (rc_fr_conversationlist) holds the followers row.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                v.findViewById<View>(R.id.followLayout)?.setOnClickListener { requireContext().startActivity<FollowActivity>() }
            }
        }, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSudyMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(layout: View) {
        if (childFragmentManager.findFragmentById(R.id.message_layout) == null) {
            childFragmentManager.beginTransaction().replace(R.id.message_layout, ConversationListFragment()).commit()
        }
        binding.sugarLayout.setOnClickListener { requireContext().startActivity<LikeActivity>() }
        binding.visitorLayout.setOnClickListener { requireContext().startActivity<VisitorListActivity>() }
        // The tab is first added shown, so no onHiddenChanged tells of this first visit.
        if (!isHidden) showRules()
    }

    override fun initBinding(layout: View) {
        // The lists clear their counts when opened; each change asks the server again.
        Observable.merge(LikeUnreadUpdated::class.java.toObservable(), SugarUnreadUpdated::class.java.toObservable())
                .subscribe { updateLikes() }.addTo(disposables)
        VisitorUnreadUpdated::class.java.toObservable().subscribe { updateVisitors() }.addTo(disposables)
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        showRules()
        refresh()
    }

    // Each time the tab is chosen, until the rules are agreed to.
    private fun showRules() {
        if (UserService.prefs?.getBoolean("SugatTips", false) == false) {
            requireContext().startActivity<SugarTipsActivity>()
        }
    }

    private fun refresh() {
        updateLikes()
        updateVisitors()
    }

    private fun updateLikes() {
        FetchLikesVisitorsRequest().FetchLikeMeCountRequest().request()
                .subscribe({ show(binding.sugarUnread, it.unread_count) }, {}).addTo(disposables)
    }

    private fun updateVisitors() {
        FetchLikesVisitorsRequest().FetchVisitorCountRequest().request()
                .subscribe({ show(binding.visitorUnread, it.unread_count) }, {}).addTo(disposables)
    }

    // A count of 0 or one that is not a number hides the badge.
    private fun show(badge: TextView, count: String) {
        val n = count.toIntOrNull() ?: 0
        badge.text = if (n > 99) "99+" else "$n"
        badge.visibility = if (n > 0) View.VISIBLE else View.GONE
    }
}
