package com.renravex.app.response.appSettings

/**
 * One child of the Firebase Realtime Database node the splash and home screens listen to. The
 * database maps children onto it through the no-arg constructor and the setters.
 */
class DeliveryAvailableModeDao {
    var message: Any? = null
    var number: Int = 0
    var dividedBy: Int = 0
}
