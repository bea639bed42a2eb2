package com.renravex.app

import standin.server.StandInServer

/**
 * Starts the stand-in server once per test sandbox on a free port and points the app's base URL
 * (Constant.BASE_URL, read from the system property "app.base.url") at it. Call [start] before
 * anything touches the app's network code.
 */
object TestServer {
    private var server: StandInServer? = null

    fun start(): StandInServer = server ?: StandInServer.start(0).also {
        System.setProperty("app.base.url", "http://127.0.0.1:${it.port}/")
        server = it
    }
}
