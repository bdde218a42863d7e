/*
 * Represents a server or network failure identified by a string code, with its user-facing message
 * resolved from Android string resources when the error is constructed. The companion codes match
 * the server's "code" field, and message() maps a code to a resource named "err_<code>", falling
 * back to the given info. json rebuilds the error in the server's response envelope shape.
 */
package com.ixbeno.network

import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.utils.ex.app
import org.json.JSONObject

/**
 * The message is computed in the superclass constructor, so app resources must be available
 * whenever one is created.
 */
class ApiThrowable(val code: String, info: String? = null): Throwable(message(code, info)) {
    /**非会员错误不显示*/
    val isShow: Boolean
        get() = code != userRefreshNotVip
    /**
     * The code is inserted unquoted, so "50002" becomes the number 50002, while the message is
     * escaped and quoted and data is an empty object.
     */
    val json: String get() = """{"code":$code,"message":${JSONObject.quote(message)},"data":{}}"""

    companion object {
        /**服务端错误*/
        const val serverError = "0"
        /**用户验证失败*/
        const val userNotFound = "-1"
        //豆币消费失败
        const val purchaseFailed = "-2"
        //非会员
        const val userRefreshNotVip = "-3"
        /**免费次数用完*/
        const val needCoinsToView = "50039"
        /**密码错误*/
        const val PASSWORD_WRONG = "50002"
        /**账号已经存在*/
        const val EMAIL_REGISTER = "50003"
        /**账号不存在*/
        const val EMAIL_NOT_EXIST = "50005"
        /**验证码已过期*/
        const val CAPTCHA_EXPIRED = "50023"
        //验证码错误
        const val WRONG_CAPTCHA = "50021"
        const val BLOCK_USER_LIKE = "50046"
        const val BLOCK_USER_COMMENT = "50047"
        const val BANNED_USER = "50048"
        /**已经停用*/
        const val DEACTIVATE_USER = "50049"
        /**对方不允许评论*/
        const val OTHER_BLOCK_ME = "50053"
        /**您已经混肴屏蔽了该用户*/
        const val ME_BLOCK_THIS_USER = "50058"
        //此邮箱已有其他账号使用
        const val EMAIL_REGISTED = "50062"
        /**朋友圈含有屏蔽词*/
        const val MOMENTS_KEYWORD = "50060"
        //你已经停用，需要重新激活才能继续使用应用程序
        const val PROFILE_UNENABLE = "50081"
        const val PROOF_ERROR = "50044"
        const val NetWorkError = "404"

        /**
         * "404" always gives the no-internet text; "50064" is looked up as err_50002; an unknown
         * code with no resource (getIdentifier returns 0) gives info, or the no-internet text when
         * info is null.
         */
        fun message(code: String, info: String? = null):String {
            if (code == NetWorkError) {
                return R.string.oops_no_internect.getString()
            }
            var temp = code
            if (code == "50064") {
                temp = PASSWORD_WRONG
            }
            val id = app.resources.getIdentifier("err_"+temp, "string", app.packageName)
            return if (id == 0) info ?: R.string.oops_no_internect.getString() else id.getString()
        }
    }
}
