package com.renravex.app

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer

/**
 * What the device would do before the app runs: [start] starts the stand-in server once per test
 * sandbox on a free port, points the app's base URL (Constant.BASE_URL, read from the system
 * property "app.base.url") at it, and creates the merged manifest's content providers (Firebase's
 * among them), which Robolectric does not create. Call it before the app's code runs.
 */
object TestServer {
    private var server: StandInServer? = null

    fun start(): StandInServer {
        val started = server ?: StandInServer.start(0).also {
            System.setProperty("app.base.url", "http://127.0.0.1:${it.port}/")
            server = it
        }
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        return started
    }
}
