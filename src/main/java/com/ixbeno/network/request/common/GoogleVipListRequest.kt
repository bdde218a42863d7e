/*
 * Turns VIP subscription prices into a map keyed by plan length for the current user's role.
 * Prices come from the list cache, or from a built-in list when the cache is empty. Server results
 * are passed through `GooglePayAdapter.getGooglePrice` before use. `get` filters the ids by role,
 * and `getModel` decides each entry's key and discount from substrings of its `price_id`.
 */
package com.ixbeno.network.request.common

import android.text.TextUtils

import com.google.gson.reflect.TypeToken
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.GetVipList
import com.ixbeno.content.response.VipPrice
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.network.gson
import com.ixbeno.utils.pay.GooglePayAdapter
import com.ixbeno.utils.pay.VipPriceModel

import io.reactivex.Observable

object GoogleVipListRequest : BaseListRequest<VipPrice>(GetVipList()) {
    
    /**
     * Every server list goes through the Google price lookup before reaching subscribers or the
     * cache.
     */
    override fun transform(data: List<VipPrice>): Observable<List<VipPrice>> = GooglePayAdapter.getGooglePrice(data)
    
    /**
     * This is the fallback list used by `get` when the cache is empty. It contains baby-role and
     * daddy-role entries.
     */
    private val prices: List<VipPrice> = gson.fromJson<List<VipPrice>>("[{\"price_id\":\"baby_premium_6_month\",\"total_price\":\"\",\"price_discount\":\"84\",\"price\":\"$58.99\\/Month\",\"is_there_activities\":\"0\",\"activity_subject\":\"\",\"activity_summary\":\"\",\"is_special\":\"0\"},{\"price_id\":\"baby_premium_3_month_new\",\"total_price\":\"\",\"price_discount\":\"93\",\"price\":\"$64.99\\/Month\",\"is_there_activities\":\"0\",\"activity_subject\":\"\",\"activity_summary\":\"\",\"is_special\":\"0\"},{\"price_id\":\"baby_premium_1_month_trial\",\"total_price\":\"\",\"price_discount\":\"100\",\"price\":\"$69.99\\/Month\",\"is_there_activities\":\"0\",\"activity_subject\":\"\",\"activity_summary\":\"\",\"is_special\":\"0\"},{\"price_id\":\"sudy_daddy_6_month_premium_subscription\",\"total_price\":\"\",\"price_discount\":\"84\",\"price\":\"$58.99\\/Month\",\"is_there_activities\":\"0\",\"activity_subject\":\"\",\"activity_summary\":\"\",\"is_special\":\"0\"},{\"price_id\":\"daddy_premium_3_month_new\",\"total_price\":\"\",\"price_discount\":\"93\",\"price\":\"$64.99\\/Month\",\"is_there_activities\":\"0\",\"activity_subject\":\"\",\"activity_summary\":\"\",\"is_special\":\"0\"},{\"price_id\":\"sudy_daddy_1_month_premium_subscription\",\"total_price\":\"\",\"price_discount\":\"100\",\"price\":\"$69.99\\/Month\",\"is_there_activities\":\"0\",\"activity_subject\":\"\",\"activity_summary\":\"\",\"is_special\":\"0\"},{\"price_id\":\"baby_premium_1_month\",\"total_price\":\"\",\"price_discount\":\"100\",\"price\":\"$69.99\\/Month\",\"is_there_activities\":\"0\",\"activity_subject\":\"\",\"activity_summary\":\"\",\"is_special\":\"0\"}]"
        , object : TypeToken<List<VipPrice>>() {}.type)
    
    /**
     * The keys are 1, 3 and 6 for month plans and 0 for the one-month trial. When two ids map to
     * the same key, the later one in the list wins. With the built-in list, the daddy role gets
     * keys 6, 3 and 1 with no trial, and the baby role gets 6, 3, 0 and 1.
     */
    fun get(): Map<Int, VipPriceModel> {
        var list = readListFromCache()
        if(list.isEmpty()) list = prices
        if(list.isNotEmpty()) {
            val map = mutableMapOf<Int, VipPriceModel>()
            // Role selection works by substring: ids containing "daddy" are for that role, and ids
            // containing "baby" are for the other.
            if(UserService.isDaddy()) {
                list.forEach {
                    if(it.price_id.contains("daddy")) getModel(it)?.run { map[first] = second }
                }
            }else {
                list.forEach {
                    if(it.price_id.contains("baby")) getModel(it)?.run { map[first] = second }
                }
            }
            return map
        } else {
            return emptyMap()
        }
    }
    
    private fun getModel(model: VipPrice): Pair<Int, VipPriceModel>? {
        // The discount stored is 100 minus `price_discount`, so "84" gives 16 and "93" gives 7. An
        // empty value or "100" gives 0. A non-numeric value makes `toInt` throw.
        val i = if(TextUtils.isEmpty(model.price_discount) || model.price_discount == "100") 0 else 100 - model.price_discount.toInt()
        // The trial check is needed because "1_month_trial" also contains "1_month". Without it,
        // the trial would overwrite key 1.
        if(model.price_id.contains("1_month") && !model.price_id.contains("trial")) {
            return 1 to VipPriceModel(model.price, i, model.price_id, "2", getString(R.string._1_month_premium), model.total_price)
        } else if(model.price_id.contains("3_month") && !model.price_id.contains("trial")) {
            return 3 to VipPriceModel(model.price, i, model.price_id, "3", getString(R.string._3_month_premium), model.total_price)
        } else if(model.price_id.contains("6_month") && !model.price_id.contains("trial")) {
            return 6 to VipPriceModel(model.price, i, model.price_id, "4", getString(R.string._6_month_premium), model.total_price)
        } else if(model.price_id.contains("1_month") && model.price_id.contains("trial")) {
            return 0 to VipPriceModel(model.price, i, model.price_id, "2", getString(R.string._1_month_premium), model.total_price)
            
        }
        // Ids that match no plan length are dropped from the map.
        return null
    }
}
