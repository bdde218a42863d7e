package com.torririx.base

import androidx.multidex.MultiDexApplication

/**
 * Stores the running application instance in a static field for global access.
 */
open class BaseApplication : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        if (isCurrent()) context = this
    }

    /**
     * Subclasses can return false so that context is not assigned. Reading context before it is
     * assigned throws.
     */
    open fun isCurrent(): Boolean = true

    companion object {
        lateinit var context: BaseApplication
    }
}
