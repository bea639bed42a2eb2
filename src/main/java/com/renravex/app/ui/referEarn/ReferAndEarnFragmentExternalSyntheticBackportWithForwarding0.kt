/*
 * Declares an empty class with no members, state or behavior.
 */
package com.renravex.app.ui.referEarn

class ReferAndEarnFragmentExternalSyntheticBackportWithForwarding0
