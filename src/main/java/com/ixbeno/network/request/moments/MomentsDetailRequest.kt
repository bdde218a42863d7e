/*
 * Builds one paged list: the first page is the moment followed by its comments, and later pages
 * hold only further comments. The paging cursor last is mirrored into the comment request so both
 * page from the same point. Comments in MomentsHelper's hidden set are dropped from cached results
 * and flagged is_deleted in fresh ones.
 */
package com.ixbeno.network.request.moments

import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.httpScheduler
import com.ixbeno.content.response.MomentsComment
import com.ixbeno.items.common.ItemEmptyViewModel
import com.ixbeno.network.base.IPageListRequest
import com.ixbeno.utils.MomentsHelper

import io.reactivex.Observable

/**
 * Moments内容和评论一起放在同一个List，loadMore使用评论
 */
class MomentsDetailRequest(id: String) : IPageListRequest<Any, String> {

    private val momentsRequest = MomentsRequest(id)
    private val commentsRequest = CommentListRequest(id)

    override var last: String? = null
        set(value) {
            // Every assignment, including clearLast and setLast, forwards the cursor to
            // commentsRequest.
            field = value
            commentsRequest.last = value
        }

    override fun readListFromCache(): List<Any> {
        val moments = momentsRequest.readFromCache()
        if (moments != null) {
            val comments = commentsRequest.readListFromCache()
            // No cached comments yields the moment plus an empty-state item.
            if (comments.isEmpty()) return listOf(moments, ItemEmptyViewModel())
            val set = MomentsHelper.hideMomentsComments
            return listOf(moments) + comments.filter { it.comment_id !in set }
        }
        return super.readListFromCache()
    }

    override fun generateLast(data: Any): String? {
        if (data is MomentsComment) return data.comment_id
        return null
    }

    override fun requestList(refresh: Boolean?): Observable<List<Any>> {
        val set = MomentsHelper.hideMomentsComments
        // On the first page, buffer(2) joins the moment list and the first comment page, so
        // [moment] and [] become [moment, empty item]. The inner doOnNext sets last to the last
        // comment's create_time. The outer one then overwrites it with that item's comment_id, or
        // with null when the list ends in the moment or the empty item.
        return (if (last == null) Observable.concat(momentsRequest.request().map { listOf(it) }, commentsRequest.requestList().doOnNext { it.lastOrNull()?.let { comment -> last = comment.create_time } })
                .buffer(2).map { it.first() + if (it[1].isEmpty()) listOf(ItemEmptyViewModel()) else it[1] } else commentsRequest.requestList()).doOnNext { it.lastOrNull()?.let { item -> last = generateLast(item) } }
                .httpScheduler().catchError(true).map {
                    // Fresh results keep hidden comments and flag them, unlike the cache path,
                    // which removes them.
                    it.onEach {
                        if (it is MomentsComment)
                            it.is_deleted = it.comment_id in set
                    }
                }
    }

    override fun clearLast() {
        last = null
    }

    /**
     * The property's own setter already takes the JVM name setLast, so this one is exposed as
     * lastOf.
     */
    @JvmName("lastOf") fun setLast(value: String?) { last = value }
}
