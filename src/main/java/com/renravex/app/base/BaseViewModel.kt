/*
 * Empty ViewModel base; subclasses get only ViewModel's own behaviour from it.
 */
package com.renravex.app.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
