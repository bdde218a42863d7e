/*
 * Shows a fixed-size dialog that describes one sugar item: a translated title and summary, a
 * background image and an "equals to" count. The companion show looks up the item by id, first in
 * the cached list and then from a network request with a loading indicator, and opens the dialog
 * only when a matching item is found.
 */
package com.ixbeno.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belnovia.addTo
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.Sugar
import com.ixbeno.network.request.common.SugarRequest
import com.ixbeno.utils.Translator
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.loading
import io.reactivex.Observable

class SugarInfoDialog(context: Context, sugar: Sugar) {
    val dialog: AlertDialog

    init {
        val v = View.inflate(context, R.layout.dl_sugar_info, null)
        v.findViewById<TextView>(R.id.title).text = Translator.getSugarTitle(sugar.sugar_subject)
        GlideBuilder(v.findViewById<ImageView>(R.id.bg), sugar.sugar_summary_bg).build()
        v.findViewById<TextView>(R.id.description).text = Translator.getSugarSummary(sugar.sugar_summary)
        // The count is compared as a string, so only the exact value "1" gets the singular text.
        // Any other value, such as "2" or "01", gets the plural text.
        v.findViewById<TextView>(R.id.number).text = if (sugar.equal_to_datum_num == "1") {
            String.format(getString(R.string.equals_to_number_sugar), sugar.equal_to_datum_num)
        } else {
            String.format(getString(R.string.equals_to_number_sugars), sugar.equal_to_datum_num)
        }
        dialog = AlertDialog.Builder(context)
                .setView(v).create()
    }

    fun show() {
        // The size is set after show, because the decor view's padding is read only once the
        // dialog is shown.
        dialog.show()
        val decorView = dialog.window!!.decorView
        val paddingTop = decorView.paddingTop
        val paddingBottom = decorView.paddingBottom
        val paddingLeft = decorView.paddingLeft
        val paddingRight = decorView.paddingRight
        // The content box of getPx(300) by getPx(430) is enlarged by the decor padding. For
        // example, if getPx(300) is 900 and the left and right padding are each 24, the width is
        // 948.
        val width = getPx(300).toInt() + paddingLeft + paddingRight
        val height = getPx(430).toInt() + paddingTop + paddingBottom
        dialog.window?.setLayout(width, height)
    }

    companion object {
        fun show(context: Context, id: String) {
            (SugarRequest.readListFromCache().find {
                it.sugar_id == id
            }?.just() ?: SugarRequest.requestList().loading().flatMap {
                it.find {
                    it.sugar_id == id
                }?.just() ?: Observable.empty()
            }).subscribe({
                SugarInfoDialog(context, it).show()
            }, {}).addTo(UserService.disposables)
        }
    }
}
