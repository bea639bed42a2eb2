/*
 * Maps the screen's two required string arguments to and from a navigation Bundle, using each
 * property's name as its key in both directions.
 */
package com.renravex.app.ui.highLowJorBijorPlay

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The game chosen on Home: its name (shown in the title) and its game type id (sent to the server).
 * Both are required.
 */
data class HighLowJorBijorFragmentArgs(
  val gameName: String,
  val gameId: String
) : NavArgs {
  /**
   * Writes the same keys fromBundle expects, so a round trip through a Bundle yields an equal
   * value.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("gameName", this.gameName)
    result.putString("gameId", this.gameId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HighLowJorBijorFragmentArgs {
      bundle.setClassLoader(HighLowJorBijorFragmentArgs::class.java.classLoader)
      val __gameName : String?
      if (bundle.containsKey("gameName")) {
        __gameName = bundle.getString("gameName")
        // A null stored under the key fails just as an absent key does; either case throws
        // IllegalArgumentException naming the argument.
        if (__gameName == null) {
          throw IllegalArgumentException("Argument \"gameName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gameName\" is missing and does not have an android:defaultValue")
      }
      val __gameId : String?
      if (bundle.containsKey("gameId")) {
        __gameId = bundle.getString("gameId")
        if (__gameId == null) {
          throw IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
      }
      // Reached only after both reads succeed; for example, a bundle holding gameId but no
      // gameName already throws at the first check.
      return HighLowJorBijorFragmentArgs(__gameName, __gameId)
    }
  }
}
