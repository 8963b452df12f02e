package app.crypto

import user.UserProfile

/**
 * The name the repository and the access guard call the VIP check by.
 */
object CryptoUtils {
    fun isVipActive(user: UserProfile): Boolean = app.crypto.isVipActive(user)
}
