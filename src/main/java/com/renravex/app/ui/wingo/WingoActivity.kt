package com.renravex.app.ui.wingo

import android.os.Bundle
import com.renravex.app.R
import com.renravex.app.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Wingo screen opened from Home's Wingo card; it shows only its title, and back returns Home.
 */
@AndroidEntryPoint
class WingoActivity : Hilt_WingoActivity() {

    @Inject
    lateinit var pref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wingo)
    }
}
