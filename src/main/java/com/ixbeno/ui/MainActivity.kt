package com.ixbeno.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnovia.addTo
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.AcMainBinding
import com.ixbeno.databinding.IncludeMainBottomTabBinding
import com.ixbeno.dialog.RegisterTrialDialog
import com.ixbeno.network.request.common.GoogleVipListRequest
import com.ixbeno.network.request.user.DeviceRequest
import com.ixbeno.network.request.user.FetchLikesVisitorsRequest
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.ui.find.FindFragment
import com.ixbeno.ui.find.moments.MomentsStoryFragment
import com.ixbeno.ui.me.MeFragment
import com.ixbeno.ui.message.SudyMessageFragment
import com.ixbeno.ui.register.LoginActivity
import com.ixbeno.ui.register.RegisterVipActivity
import com.ixbeno.ui.tapit.TapitFragment
import com.ixbeno.ui.unavailable.UnavailableActivity
import com.ixbeno.utils.HideRedPoint
import com.ixbeno.utils.MessageUnreadUpdated
import com.ixbeno.utils.ShowTrialDialog
import com.ixbeno.utils.UserLogOut
import com.ixbeno.utils.UserUpdated
import com.ixbeno.utils.UserVoteOut
import com.ixbeno.utils.pay.PaymentHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.rong.imkit.RongIM
import org.jetbrains.anko.startActivity

/**
 * The main shell: the tabs Find, Moments, Tap it, Messages and Me. Opening it restores the
 * session and starts what the whole logged-in app needs (billing, device limits, the like and
 * visitor banner). Without a logged-in user it leads to the login screen.
 */
class MainActivity : EmptyActivity() {
    override val layoutId = R.layout.ac_main
    private lateinit var binding: AcMainBinding
    private lateinit var tabBinding: IncludeMainBottomTabBinding

    /**
     * Menu items in tab order; the fragments are kept and only shown or hidden.
     */
    private val tabIds = listOf(R.id.tab1, R.id.tab5, R.id.tab2, R.id.tab3, R.id.tab4)
    private lateinit var fragments: List<Fragment>
    private var current = -1

    companion object {
        /**
         * from is 1 after a registration (the premium offer follows) and 2 after a login or when
         * the app is reopened from a notification.
         */
        fun start(context: Context, from: Int) {
            val intent = Intent(context, MainActivity::class.java).putExtra("data", from)
            // An open shell is brought back with the screens above it closed.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (!UserService.isLogin) {
            startActivity<LoginActivity>()
            finish()
            return
        }
        binding = AcMainBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        tabBinding = IncludeMainBottomTabBinding.inflate(layoutInflater, binding.bottomNavigation, true)
        binding.editLayout.visibility = View.GONE
        // A recreated activity finds its fragments again by tag instead of adding new ones.
        fragments = listOf(FindFragment(), MomentsStoryFragment(), TapitFragment(), SudyMessageFragment(), MeFragment())
                .mapIndexed { index, fragment -> supportFragmentManager.findFragmentByTag("tab$index") ?: fragment }
        binding.bottomNavigation.inflateMenu(R.menu.bottom_navigaiton)
        binding.bottomNavigation.setOnItemSelectedListener {
            select(tabIds.indexOf(it.itemId))
            true
        }
        listOf(tabBinding.acMainTabSudy, tabBinding.acMainTabTapit, tabBinding.acMainTabMessage, tabBinding.acMainTabProfile)
                .zip(listOf(R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4))
                .forEach { (tab, id) -> tab?.setOnClickListener { binding.bottomNavigation.selectedItemId = id } }
        select(savedInstanceState?.getInt("tab") ?: 0)
        updateUnread()
        updateRedCircle()
    }

    override fun initData() {
        super.initData()
        if (!UserService.isLogin) return
        UserService.init()
        PaymentHelper.init(this)
        DeviceRequest.request().subscribe().addTo(disposables)
        FetchLikesVisitorsRequest().request().catchError(false).subscribe().addTo(disposables)
        if (intent.getIntExtra("data", 0) == 1 && !UserService.isVip) {
            startActivity<RegisterVipActivity>()
        }
        if (UserService.isCertifyFailed) toUnavailable()
    }

    override fun initBinding() {
        super.initBinding()
        if (!UserService.isLogin) return
        // Logging out elsewhere closes the shell; a logout while it is in front leads to login.
        UserLogOut::class.java.toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (isResume) startActivity<LoginActivity>()
            finish()
        }.addTo(disposables)
        UserVoteOut::class.java.toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe { toUnavailable() }.addTo(disposables)
        // The trial offer a new baby closed the premium offer without buying.
        ShowTrialDialog::class.java.toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            GoogleVipListRequest.get()[0]?.let { RegisterTrialDialog(this, it).show() }
        }.addTo(disposables)
        MessageUnreadUpdated::class.java.toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateUnread() }.addTo(disposables)
        Observable.merge(UserUpdated::class.java.toObservable(), HideRedPoint::class.java.toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateRedCircle() }.addTo(disposables)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        if (::binding.isInitialized) updateUnread()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tab", current)
    }

    // Shows the tab at index and hides the one shown before; each fragment is added once.
    private fun select(index: Int) {
        if (index < 0 || index == current) return
        val transaction = supportFragmentManager.beginTransaction()
        fragments.getOrNull(current)?.let { transaction.hide(it) }
        val fragment = fragments[index]
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.ac_main_main_layout, fragment, "tab$index")
        transaction.commitAllowingStateLoss()
        current = index
        if (binding.bottomNavigation.selectedItemId != tabIds[index]) binding.bottomNavigation.selectedItemId = tabIds[index]
    }

    private fun updateUnread() {
        val count = RongIM.getInstance().totalUnreadCount
        tabBinding.acMainUnreadText?.text = if (count > 99) "99+" else "$count"
        tabBinding.acMainUnreadText?.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    // The Me tab keeps a dot while the e-mail of an e-mail account is not verified.
    private fun updateRedCircle() {
        tabBinding.acMainMeRedCircle?.visibility =
                if (UserService.isThirdUser || UserService.cerifiedEmail) View.GONE else View.VISIBLE
    }

    private fun toUnavailable() {
        if (!UnavailableActivity.isInUnavailableActivity) startActivity<UnavailableActivity>()
    }
}
