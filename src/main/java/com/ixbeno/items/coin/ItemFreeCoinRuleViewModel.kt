/*
 * Item view model for one free-coin task row. It maps a Task response, whose flags are the string
 * "1" for true, into an ItemFreeCoinModel. It also merges TaskCompleted events into the mutation
 * stream, so a completion with a matching id marks the row complete.
 */
package com.ixbeno.items.coin

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.response.Task
import com.ixbeno.utils.TaskCompleted
import io.reactivex.Observable

class ItemFreeCoinRuleViewModel(model: Task) : RecyclerItemViewModel<ItemFreeCoinModel>() {

    override val initModel = ItemFreeCoinModel(
        id = model.task_id,
        title =  model.task_subject,
        subTitle = model.task_summary,
        coins = "+" + model.can_get_coins_num,
        type = model.task_type,
        workedDays = model.login_consecutive_days.toIntOrNull() ?: 0,
        needCompleteDetail =  model.need_enter_detail == "1",
        complete =  model.is_completed == "1")



    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return Observable.merge(
            super.transformMutation(mutation),
            TaskCompleted::class.java.toObservable()
        )
    }

    override fun scan(model: ItemFreeCoinModel, mutation: IMutation): ItemFreeCoinModel {
        if (mutation is TaskCompleted && model.id == mutation.id){
            // The existing model is changed in place and then passed to the default scan. A
            // TaskCompleted event for another id leaves the model unchanged.
            model.complete = true
        }
        return super.scan(model, mutation)
    }

}
