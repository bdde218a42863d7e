package com.ixbeno.utils.ex

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixbeno.R

/**
 * Fragments are added once and then only hidden or shown, so switching back keeps their state. The
 * host layout must contain R.id.container.
 */
fun FragmentManager.switchContent(to: Fragment, current: Fragment?) {
    if (!to.isAdded) { // 先判断是否被add过
        if (current != null) {
            // If the immediate commit throws, the same change is retried as a posted commit that
            // allows state loss.
            try {
                beginTransaction().hide(current).add(R.id.container, to)
                    .commitNowAllowingStateLoss() // 隐藏当前的fragment，add下一个到Activity中
            } catch (e: Exception) {
                e.printStackTrace()
                beginTransaction().hide(current).add(R.id.container, to)
                    .commitAllowingStateLoss() // 隐藏当前的fragment，add下一个到Activity中
            }
        } else {
            // With no current fragment, nothing is hidden; the fallback works as above.
            try {
                beginTransaction().add(R.id.container, to)
                    .commit() // add下一个到Activity中
            } catch (e: Exception) {
                e.printStackTrace()
                beginTransaction().add(R.id.container, to)
                    .commitAllowingStateLoss() // add下一个到Activity中
            }
        }
    } else {
        if (current != null) {
            beginTransaction()
                .hide(current)
                .show(to)
                .commitNowAllowingStateLoss() // 隐藏当前的fragment，显示下一个
        } else {
            beginTransaction()
                .show(to)
                .commitNowAllowingStateLoss() // 显示下一个
        }
    }
}

/**
 * The page of [page]'s class and "data" argument that this manager restored with a recreated
 * host, or [page] itself; switching to a fresh page there would add it beside the restored one.
 */
@Suppress("DEPRECATION")
fun <T : Fragment> FragmentManager.restored(page: T): T =
    fragments.filterIsInstance(page.javaClass).find { it.arguments?.get("data") == page.arguments?.get("data") } ?: page
