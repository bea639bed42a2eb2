/*
 * Carries the deposit amount to the manual deposit screen under the key "amount", either in a
 * Bundle or in a SavedStateHandle. Each writer stores the one string. Each reader throws
 * IllegalArgumentException when the key is absent or maps to null.
 */
package com.renravex.app.ui.addMoney

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The amount of the manual deposit. It is required: a missing key throws.
 */
data class AddMoneyManualFragmentArgs(
  val amount: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("amount", this.amount)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("amount", this.amount)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddMoneyManualFragmentArgs {
      bundle.setClassLoader(AddMoneyManualFragmentArgs::class.java.classLoader)
      val __amount : String
      if (bundle.containsKey("amount")) {
        // The elvis operator turns a stored null into its own error, separate from the missing-key
        // case.
        __amount = bundle.getString("amount") ?:
            throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      return AddMoneyManualFragmentArgs(__amount)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddMoneyManualFragmentArgs {
      val __amount : String?
      if (savedStateHandle.contains("amount")) {
        __amount = savedStateHandle["amount"]
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      return AddMoneyManualFragmentArgs(__amount)
    }
  }
}
