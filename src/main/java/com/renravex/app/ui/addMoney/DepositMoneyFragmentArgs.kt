/*
 * Converts the deposit screen's one argument between a typed value and a Bundle or
 * SavedStateHandle, always under the key "amount". Both readers throw IllegalArgumentException
 * when the key is present but holds null.
 */
package com.renravex.app.ui.addMoney

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The amount to prefill on the deposit screen; a missing key falls back to an empty string.
 */
data class DepositMoneyFragmentArgs(
  val amount: String = ""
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
    public fun fromBundle(bundle: Bundle): DepositMoneyFragmentArgs {
      bundle.setClassLoader(DepositMoneyFragmentArgs::class.java.classLoader)
      val __amount : String
      // containsKey tells an absent key, which gets the "" default, apart from a key stored with
      // null, which is an error.
      if (bundle.containsKey("amount")) {
        __amount = bundle.getString("amount") ?:
            throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
      } else {
        __amount = ""
      }
      return DepositMoneyFragmentArgs(__amount)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DepositMoneyFragmentArgs {
      val __amount : String?
      if (savedStateHandle.contains("amount")) {
        __amount = savedStateHandle["amount"]
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
        }
      } else {
        __amount = ""
      }
      return DepositMoneyFragmentArgs(__amount)
    }
  }
}
