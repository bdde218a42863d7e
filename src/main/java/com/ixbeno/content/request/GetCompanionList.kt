/*
 * Describes a paged companion_list request that sends location, wanted gender, page size and time
 * zone, taken from shared helpers and UserService when the object is built.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.Companion
import com.ixbeno.utils.ex.laTitude
import com.ixbeno.utils.ex.lonGitude
import com.ixbeno.utils.ex.timeZone

data class GetCompanionList(
    val longitude: String = lonGitude,      //经度
    val latitude: String = laTitude,        //纬度
    val gender_wanted: String = UserService.genderWanted,   //期望的性别
    val limit: String = "20",   //页面加载的数量
    val time_zone: String = timeZone
) : ListRequestModel<Companion>() {
    override val api_name: String = "companion_list"
    /**
     * The mark joins status and distance with a comma; for example, status 1 and distance 3.5 give
     * "1,3.5".
     */
    override fun lastMark(data: Companion): String = "${data.status},${data.distance}"
    override fun responseItem(): Class<Companion> = Companion::class.java
}
