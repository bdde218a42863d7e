/*
 * Builds the profile row that shows when a user registered, as an icon and text formatted from a
 * timestamp in seconds. It merges ShowRegisterDate events whose show flag is false into the base
 * mutation stream, and scan blanks the text for any ShowRegisterDate it receives before the base
 * scan runs.
 */
package com.ixbeno.items.profile

import com.belnovia.IMutation
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.content.response.UserDetail
import com.ixbeno.utils.ShowRegisterDate
import com.ixbeno.utils.ex.app
import com.ixbeno.ymdFormatter
import io.reactivex.Observable

class ItemProfileJoinDateNewViewModel(private val detail: UserDetail) : ItemProfileInfoViewModel() {

    /**
     * The stored date is in seconds, so it is multiplied by 1000 for the formatter; for example
     * "1500000000" becomes 1500000000000 ms. An empty date gives empty text instead of reaching
     * toLong, which throws on any other non-numeric value.
     */
    override val initModel: ItemProfileInfoModel = ItemProfileInfoModel(
        R.mipmap.ic_profile_detail_date,
        if (detail.regist_date != "") app.getString(R.string.register_date,
                ymdFormatter.format(detail.regist_date.toLong().times(1000))) else "")

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> =
        Observable.merge(super.transformMutation(mutation), toObservable(ShowRegisterDate::class.java)
            .filter { !it.show })

    override fun scan(model: ItemProfileInfoModel, mutation: IMutation): ItemProfileInfoModel {
        // The content is cleared in place on the model that was passed in, and then that model
        // goes to the base scan.
        if (mutation is ShowRegisterDate) {
            model.content = ""
        }
        return super.scan(model, mutation)
    }
}
