package com.renravex.app.utils

object Constant {

    /**
     * The server's base URL: the system property "app.base.url" when set, else the local
     * stand-in server.
     */
    @JvmField
    val BASE_URL: String = System.getProperty("app.base.url") ?: "http://127.0.0.1:8765/"

    /** Set once the low-balance dialog has been shown, so it shows at most once per process. */
    var LOW_WARNING: Boolean = false
}
