/*
 * Loads pages of moments for a type and filter, and cleans up each page. Comments whose ids are in
 * MomentsHelper's hidden list are dropped. A moment gets is_deleted when its id is hidden or when
 * an earlier page has already returned it since the last clearLast. The load methods and
 * updateType change the shared GetMomentsList model, so their changes apply to the next
 * requestList.
 */
package com.ixbeno.network.request.moments

import com.ixbeno.UserService
import com.ixbeno.content.request.GetMomentsList
import com.ixbeno.content.response.Moments
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.utils.MomentsHelper
import com.ixbeno.utils.enums.RequestErrorCatch
import io.reactivex.Observable

class MomentsListRequest(type: String) : BaseListRequest<Moments>(GetMomentsList(type = type)) {

    override val checkUser = true

    override var error = RequestErrorCatch.catchShowError

    override fun requestList(refresh: Boolean?): Observable<List<Moments>> {
        return super.requestList(refresh)
            .map {
                val hideMoments = MomentsHelper.hideMoments
                val hideMomentsComments = MomentsHelper.hideMomentsComments
                it.map { momentsBlocks ->
                    momentsBlocks.final_comments.filter { comment -> !hideMomentsComments.contains(comment.comment_id) }.run { momentsBlocks.final_comments = this }
                    // This check runs before the doOnNext below records this page's ids, so a
                    // moment is flagged only if an earlier page returned it, and repeats within
                    // one page are not flagged.
                    momentsBlocks.is_deleted = hideMoments.contains(momentsBlocks.moment_id) || cachedList.contains(momentsBlocks.moment_id)
                    momentsBlocks
                }
            }
            .doOnNext {
                cachedList.addAll(it.map { i -> i.moment_id })
            }

    }

    // Ids of moments already loaded since the last reset; repeats are flagged as deleted
    private val cachedList = mutableListOf<String>()

    override fun clearLast() {
        // Clearing the seen ids along with the base reset lets a refreshed first page show its
        // moments again instead of flagging every one as deleted.
        super.clearLast()
        cachedList.clear()
    }

    fun updateType() {
        if (model is GetMomentsList) {
            (model as GetMomentsList).type = UserService.user?.type ?: ""
            (model as GetMomentsList).type_wanted = if (UserService.isDaddy()) "b" else "d"
        }
    }

    fun loadHot() {
        (model as GetMomentsList).filter = "3"
    }

    fun loadNearby() {
        (model as GetMomentsList).filter = "2"
    }

    fun loadNew() {
        (model as GetMomentsList).filter = "1"
    }

    fun isHot(): Boolean {
        return (model as GetMomentsList).filter == "3"
    }
}
