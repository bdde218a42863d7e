/*
 * Keeps one moment's model in step with app-wide events. transformMutation merges the item's own
 * mutations with global event streams filtered to this moment or its author. scan then applies
 * each resulting mutation to the model before handing it to the base class. Likes arrive as
 * SetMomentsLike(true), while comment additions, deletions, a user block and a secret-view change
 * edit the comment list, the counts or the canSeeVideo flag.
 */
package com.ixbeno.items.moments

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.toObservable
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.CommentAdded
import com.ixbeno.utils.CommentDeleted
import com.ixbeno.utils.CommentsDeleted
import com.ixbeno.utils.MomentsLiked
import com.ixbeno.utils.SetMomentsLike
import com.ixbeno.utils.ViewSecretChanged
import io.reactivex.Observable

open class ItemMomentsViewModel<T : ItemMomentsModel>(override val initModel: T) : RecyclerItemViewModel<T>() {


    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        val likes = toObservable(MomentsLiked::class.java)
                .filter { it.model.isSame(currentModel()) }
                .map { SetMomentsLike(it.model, true) }
        val commentDelete = toObservable(CommentDeleted::class.java)
                .filter { it.model.isSame(currentModel()) }
        val block = toObservable(BlockUser::class.java)
                .map { model -> currentModel().comments.filter { it.userId == model.user }.run { CommentsDeleted(this) } }
        val momentsComment = toObservable(CommentAdded::class.java)
                .filter { it.momentsId == currentModel().id }
        val viewSecret = toObservable(ViewSecretChanged::class.java)
                .filter { it.userId == currentModel().userId }
        return Observable.mergeArray(mutation, likes, commentDelete, block, momentsComment, viewSecret)
    }

    override fun scan(model: T, mutation: IMutation): T {
        when (mutation) {
            is SetMomentsLike -> {
                model.isLike = mutation.isLike
                if (model.isLike) {
                    model.likeCount++
                } else {
                    model.likeCount--
                }
                // The clamp keeps an unlike on a count of 0 at 0 rather than -1.
                if (model.likeCount < 0) {
                    model.likeCount = 0
                }
            }
            is CommentDeleted -> {
                model.comments = model.comments.filter { it.commentId != mutation.comment.commentId }
                if (mutation.deleteCount) {
                    model.commentCount = (model.commentCount - 1).let { if (it < 0) 0 else it }
                }
            }
            is CommentsDeleted -> {
                val deleteIds = mutation.comments.map { it.commentId }
                model.comments = model.comments.filter { !deleteIds.contains(it.commentId) }
                // The count drops by the number of ids passed in, with no floor at zero.
                model.commentCount = model.commentCount - deleteIds.size
            }
            is CommentAdded -> {
                model.commentCount += 1
                // The new comment goes first, ahead of the existing ones. toModel is given an
                // empty string.
                model.comments = arrayListOf(mutation.comment.toModel("")) + model.comments
            }
            is ViewSecretChanged -> {
                model.canSeeVideo = true
            }
        }
        return super.scan(model, mutation)
    }
}
