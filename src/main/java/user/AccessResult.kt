package user

/** What AccessGuard.requireMember answers. */
object AccessAllowed

object AccessDenied

object NeedsLogin

object NoNetwork

data class AccessError(val message: String)
