/*
 * Turns a Task response into the row model and keeps it in step with TaskCompleted events. String
 * flags equal to "1" become true, and the coin count gets a "+" prefix. Login days that fail to
 * parse fall back to 0.
 */
package com.ixbeno.items.coin

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.response.Task
import com.ixbeno.utils.TaskCompleted

import io.reactivex.Observable

class ItemFreeCoinViewModel(model: Task) : RecyclerItemViewModel<ItemFreeCoinModel>() {

    override val initModel: ItemFreeCoinModel = ItemFreeCoinModel(
            model.task_id,
            model.task_subject,
            model.task_summary,
            "+${model.can_get_coins_num}",
            model.task_type,
            model.login_consecutive_days.toIntOrNull() ?: 0,
            model.is_completed == "1",
            model.need_enter_detail == "1")



    /**
     * TaskCompleted mutations from toObservable are merged into this item's own stream, so scan
     * receives them alongside normal mutations.
     */
    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> = Observable.merge(super.transformMutation(mutation), toObservable(TaskCompleted::class.java))

    override fun scan(model: ItemFreeCoinModel, mutation: IMutation): ItemFreeCoinModel {
        // Only the row whose id matches the event is marked complete. Its model is changed in
        // place before super.scan runs.
        if (mutation is TaskCompleted && model.id == mutation.id) model.complete = true
        return super.scan(model, mutation)
    }


}
