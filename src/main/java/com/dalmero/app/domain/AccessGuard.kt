/*
 * Decides whether a member-only action may run. It checks connectivity first, then refreshes the
 * profile and turns the membership check, or the failure, into one of the user access outcomes.
 */
package com.dalmero.app.domain

import user.AccessAllowed
import user.AccessDenied
import user.AccessError
import user.NeedsLogin
import user.NoNetwork
import com.dalmero.app.data.repository.AppRepository
import app.crypto.CryptoUtils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import retrofit2.HttpException

class AccessGuard(
    private val repository: AppRepository
) {
    suspend fun requireMember(): Any {
        val cm = repository.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return NoNetwork
        val caps = cm.getNetworkCapabilities(network) ?: return NoNetwork
        // The network must have both INTERNET and VALIDATED, so a connection that has not passed
        // validation is treated as no network.
        if (!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
            !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
            return NoNetwork
        }

        return try {
            val profile = repository.refreshProfile(force = true)
            if (CryptoUtils.isVipActive(profile)) AccessAllowed else AccessDenied
        } catch (exception: HttpException) {
            // A 401 asks the caller to log in again. Other HTTP codes and any non-HTTP failure
            // return an error message.
            if (exception.code() == 401) {
                NeedsLogin
            } else {
                AccessError("会员状态校验失败，请稍后重试")
            }
        } catch (throwable: Throwable) {
            AccessError("网络异常，暂时无法执行该操作")
        }
    }
}
