/*
 * Holds the result screen's three navigation arguments, name, url and jUrl, and converts them to
 * and from a Bundle or a SavedStateHandle. The keys are name, url and j_url; jUrl is stored under
 * j_url, so every read and write must use that spelling. A missing key gives an empty string,
 * while a key that is present with a null value throws IllegalArgumentException.
 */
package com.renravex.app.ui.gameResultWebView

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The empty defaults let the screen be opened with no arguments at all.
 */
data class GameResultWebViewFragmentArgs(
  val name: String = "",
  val url: String = "",
  val jUrl: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("name", this.name)
    result.putString("url", this.url)
    result.putString("j_url", this.jUrl)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("name", this.name)
    result.set("url", this.url)
    result.set("j_url", this.jUrl)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GameResultWebViewFragmentArgs {
      bundle.setClassLoader(GameResultWebViewFragmentArgs::class.java.classLoader)
      val __name : String
      // containsKey tells an absent key, which falls back to "", apart from a key mapped to null,
      // which is rejected.
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name") ?:
            throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
      } else {
        __name = ""
      }
      val __url : String
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url") ?:
            throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      } else {
        __url = ""
      }
      val __jUrl : String
      if (bundle.containsKey("j_url")) {
        __jUrl = bundle.getString("j_url") ?:
            throw IllegalArgumentException("Argument \"j_url\" is marked as non-null but was passed a null value.")
      } else {
        __jUrl = ""
      }
      return GameResultWebViewFragmentArgs(__name, __url, __jUrl)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GameResultWebViewFragmentArgs {
      // Declared nullable because reading the handle may return null. The check below rejects null
      // before construction.
      val __name : String?
      if (savedStateHandle.contains("name")) {
        __name = savedStateHandle["name"]
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        }
      } else {
        __name = ""
      }
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        __url = ""
      }
      val __jUrl : String?
      if (savedStateHandle.contains("j_url")) {
        __jUrl = savedStateHandle["j_url"]
        if (__jUrl == null) {
          throw IllegalArgumentException("Argument \"j_url\" is marked as non-null but was passed a null value")
        }
      } else {
        __jUrl = ""
      }
      return GameResultWebViewFragmentArgs(__name, __url, __jUrl)
    }
  }
}
