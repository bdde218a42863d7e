/*
 * Builds the premium feature rows for the current user and rebuilds them each time a VIP purchase
 * succeeds or fails. generateList picks one of two fixed orderings by UserService.isDaddy and
 * passes in the user's messaging, posting and commenting permissions. The initial model and every
 * later SetData both come from it. transformMutation merges the rebuild stream with the normal
 * mutation stream, so ordinary mutations still pass through.
 */
package com.ixbeno.ui.vip

import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.belnovia.recyclerviewmodel.RecyclerViewModel
import com.belnovia.recyclerviewmodel.SetData
import com.torririx.base.util.ex.toObservable
import com.ixbeno.UserService
import com.ixbeno.items.vip.ItemBabyFreePrivatePremiumViewModel
import com.ixbeno.items.vip.ItemBabyUnlimitedMessagePremiumViewModel
import com.ixbeno.items.vip.ItemBlockMessagesPremiumViewModel
import com.ixbeno.items.vip.ItemCommentsPremiumViewModel
import com.ixbeno.items.vip.ItemControlSeePremiumViewModel
import com.ixbeno.items.vip.ItemFreeContactPremiumViewModel
import com.ixbeno.items.vip.ItemFreePrivatePremiumViewModel
import com.ixbeno.items.vip.ItemMomentsPremiumViewModel
import com.ixbeno.items.vip.ItemMoreContactPremiumViewModel
import com.ixbeno.items.vip.ItemPremiumUpgradeViewModel
import com.ixbeno.items.vip.ItemSeeVisitorPremiumViewModel
import com.ixbeno.items.vip.ItemSuperLikePremiumViewModel
import com.ixbeno.items.vip.ItemTapitPremiumViewModel
import com.ixbeno.items.vip.ItemTracelessVisitPremiumViewModel
import com.ixbeno.items.vip.ItemUnlimitedMessagePremiumViewModel
import com.ixbeno.items.vip.ItemUnlockPremiumViewModel
import com.ixbeno.items.vip.ItemVerificationPremiumViewModel
import com.ixbeno.items.vip.ItemVipMedalPremiumViewModel
import com.ixbeno.utils.BecomeVip
import com.ixbeno.utils.BecomeVipFailure
import com.ixbeno.utils.enums.MessagePermission

import io.reactivex.Observable

class PremiumRecyclerViewModel : RecyclerViewModel() {
    /**
     * generateList runs at construction, so the first list reflects user state when the view model
     * is created; each BecomeVip or BecomeVipFailure event calls it again.
     */
    override val initModel: RecyclerModel = RecyclerModel(generateList(), false)

    // Rebuild the list whenever the VIP state changes
    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> =
            Observable.mergeArray(mutation,
                    Observable.merge(BecomeVipFailure::class.java.toObservable(), BecomeVip::class.java.toObservable())
                            .map { SetData(generateList()) }
            )

    /**
     * With no user the list is empty; otherwise each call builds fresh item view models, so a
     * rebuild replaces every row rather than updating the old ones.
     */
    private fun generateList(): List<RecyclerItemViewModel<out IModel>> = UserService.getUser()?.let {
        // Traceless visiting is switched off for users without VIP
        if (!UserService.isVip()) {
            // This write repeats on every rebuild while the user lacks VIP, and is skipped when
            // prefs is null.
            UserService.prefs?.edit()?.putBoolean("Traceless", false)?.apply()
        }
        // Both branches yield 14 rows headed by the upgrade item; the unlimited-message flag is
        // true only when sendMessagePermission is Normal, and the moments and comments rows take
        // canPostMoments and canCommentMoments.
        if (UserService.isDaddy()) {
            // Only this branch has the control-see, free-contact and free-private rows.
            arrayListOf(
                    ItemPremiumUpgradeViewModel(),
                    ItemVipMedalPremiumViewModel(),
                    ItemUnlimitedMessagePremiumViewModel(UserService.sendMessagePermission == MessagePermission.Normal),
                    ItemSuperLikePremiumViewModel(),
                    ItemTracelessVisitPremiumViewModel(),
                    ItemControlSeePremiumViewModel(),
                    ItemBlockMessagesPremiumViewModel(),
                    ItemSeeVisitorPremiumViewModel(),
                    ItemFreeContactPremiumViewModel(),
                    ItemFreePrivatePremiumViewModel(),
                    ItemUnlockPremiumViewModel(),
                    ItemTapitPremiumViewModel(),
                    ItemMomentsPremiumViewModel(UserService.canPostMoments),
                    ItemCommentsPremiumViewModel(UserService.canCommentMoments)
            )
        } else {
            // This branch uses the baby variants of unlimited messages and free private chat, adds
            // more-contact and verification rows, and omits control-see.
            arrayListOf(
                    ItemPremiumUpgradeViewModel(),
                    ItemVipMedalPremiumViewModel(),
                    ItemBabyUnlimitedMessagePremiumViewModel(UserService.sendMessagePermission == MessagePermission.Normal),
                    ItemSuperLikePremiumViewModel(),
                    ItemTracelessVisitPremiumViewModel(),
                    ItemBlockMessagesPremiumViewModel(),
                    ItemSeeVisitorPremiumViewModel(),
                    ItemUnlockPremiumViewModel(),
                    ItemMoreContactPremiumViewModel(),
                    ItemBabyFreePrivatePremiumViewModel(),
                    ItemTapitPremiumViewModel(),
                    ItemMomentsPremiumViewModel(UserService.canPostMoments),
                    ItemCommentsPremiumViewModel(UserService.canCommentMoments),
                    ItemVerificationPremiumViewModel()
            )
        }
    } ?: arrayListOf()
}
