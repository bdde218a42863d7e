/*
 * Sugar view model for a profile. It seeds the count and the increase flag from the detail, and
 * lists sugar ids with their numbers as row data. It also turns matching SendSugarSuccess events
 * into count and flag mutations, which scan then applies to the model.
 */
package com.ixbeno.items.profile

import com.belnovia.IMutation
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.response.UserDetail
import com.ixbeno.content.response.UserProfile
import com.ixbeno.utils.SendSugarSuccess
import com.ixbeno.utils.SetBoolean
import com.ixbeno.utils.SetIntValue
import io.reactivex.Observable

class ItemProfileReceiveSugarViewModel(user: UserProfile, detail: UserDetail) : ItemProfileSugarViewModel(detail) {

    override val initModel: ItemProfileSugarModel

    init {
        // A count that cannot be parsed starts at 0. The increase flag is true only when the field
        // is exactly "1".
        initModel = ItemProfileSugarModel(user.user_id, detail.sugar_increase_last_three_days == "1", detail.sugar_count.toIntOrNull() ?: 0)
    }

    override fun getData(detail: UserDetail): List<Pair<String, String>> = detail.sugar_detail.map {
        it.sugar_id to it.sugar_num
    }

    /**
     * Only success events for this profile's user are used. Each one is forwarded to the list's
     * action stream, then becomes two mutations in order. For example, with a count of 5 and
     * equal_to_datum_num "3", the new count is 8. An unparsable value counts as 1, so the same
     * count would become 6.
     */
    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        val m1 = toObservable<SendSugarSuccess>().filter {
            it.userId == currentModel().userId
        }.doOnNext {
            recyclerViewModel.action.onNext(it)
        }.flatMap {
            Observable.concat(just(SetIntValue((it.sugar.equal_to_datum_num.toIntOrNull() ?: 1) + currentModel().count)),
                    just(SetBoolean(true)))
        }
        // Upstream mutations stay in the stream next to the sugar-event mutations before the
        // parent transformation runs.
        val mu = Observable.merge(mutation, m1)
        return super.transformMutation(mu)
    }

    /**
     * Both mutations change the model in place. SetBoolean always sets the flag to true, whatever
     * value it carries.
     */
    override fun scan(model: ItemProfileSugarModel, mutation: IMutation): ItemProfileSugarModel {
        if (mutation is SetIntValue) {
            model.count = mutation.value
        } else if (mutation is SetBoolean) {
            model.showIncrease = true
        }
        return super.scan(model, mutation)
    }

}
