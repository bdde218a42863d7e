/*
 * Binds a featured-user row and treats the signed-in user's own row differently from everyone
 * else's. Other users' rows show the name and a circular avatar, and a click opens that user's
 * profile. On the signed-in user's row, the image and label follow isFeatured, and a click opens
 * FeatureActivity. Bindings are registered against viewHolder.disposables.
 */
package com.ixbeno.items.find.feature

import android.widget.ImageView
import android.widget.TextView

import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.toBind
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.ui.feature.FeatureActivity
import com.ixbeno.utils.ex.GlideBuilder

import org.jetbrains.anko.startActivity

class ItemFeatureView : IDefaultView<ItemFeatureViewModel> {
    override val layoutId = R.layout.item_feature_user

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemFeatureViewModel, position: Int) {
        val itemView = viewHolder.itemView
        val name = itemView.findViewById<TextView>(R.id.username)
        val image = itemView.findViewById<ImageView>(R.id.avatar)

        viewModel.toBind(viewHolder.disposables) {

            add({ username }) { name.text = it }

            add({ avatar }) {
                // When nobody is signed in, id is null and never equals userId, so such rows load
                // the avatar. The signed-in user's own row skips this load and takes its image
                // from the isFeatured binding.
                UserService.user?.user_id.let { id ->
                    if (id != viewModel.currentModel().userId) {
                        GlideBuilder(image, it).apply {
                            placeholder(R.mipmap.ic_default_photo_circle)
                            size(getPx(30).toInt())
                            circleCrop()
                        }.build()
                    }
                }
            }

            // Acts only on the signed-in user's row. When featured, it shows the account's avatar
            // from UserService with the featuring label; otherwise it shows the join icon with the
            // get_featured label.
            add({ isFeatured }) {
                UserService.user?.user_id.let { id ->
                    if (id == viewModel.currentModel().userId) {
                        if (it) {
                            GlideBuilder(image, UserService.user?.avatar).apply {
                                size(getPx(30).toInt())
                                circleCrop()
                            }.build()
                            name.setText(R.string.featuring)
                        } else {
                            image.setImageResource(R.mipmap.ic_feature_join)
                            name.setText(R.string.get_featured)
                        }
                    }
                }
            }
        }

        // Uses the same ownership test as the bindings, so a null id from nobody being signed in
        // opens the profile for userId.
        itemView.setOnClickListener {
            UserService.user?.user_id.let { id ->
                if (id != viewModel.currentModel().userId) {
                    UserProfileActivity.start(itemView.context, viewModel.currentModel().userId)
                } else {
                    itemView.context.startActivity<FeatureActivity>()
                }
            }
        }
    }
}
