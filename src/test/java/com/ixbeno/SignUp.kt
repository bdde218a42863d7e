package com.ixbeno

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbeno.content.request.UserInfoRegister
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.request.user.EmailLoginRequest

/** Registers [name] (type d daddy or b baby, sex 1 man or 0 woman) with the app's own request and logs in; the user id. */
fun BackendTest.signUp(name: String, type: String, sex: String): String {
    BaseRequest(UserInfoRegister("${name.lowercase()}@example.com", "secret1", realname = name, sex = sex, type = type)).request().await()
    return logIn(name)
}

/** Logs the app in as [name] registered by [signUp]; the user id. */
fun BackendTest.logIn(name: String): String = EmailLoginRequest(null, "${name.lowercase()}@example.com", "secret1").request().await().user_id

/** The texts a user sees under [view]. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView -> listOf(view.text.toString())
    else -> emptyList()
}
