/*
 * Application class whose @HiltAndroidApp annotation makes Hilt_MyApplication its injecting base.
 */
package com.renravex.app.app

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication()
