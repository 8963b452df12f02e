package account

import app.crypto.isVipActive
import user.UserProfile

/** Pro actions (calling a contact) are for users whose signed VIP membership is active. */
fun UserProfile.hasProAccess(): Boolean = isVipActive(this)
