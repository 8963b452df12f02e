package com.dalmero.app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** The membership benefit each act consumes; navigation consumes none. */
fun recordKeys(action: CustomerAction): String? = when (action) {
    CustomerAction.CALL -> "DIAL"
    CustomerAction.SMS -> "SMS"
    CustomerAction.CONTACT -> "SINGLE_IMPORT"
    CustomerAction.NAVIGATION -> null
}

/** One running job per key: the customer's id keys its action. */
fun actionKey(resourceId: String): String = "customer-action:$resourceId"

/**
 * Carries out the confirmed act on the customer (whose phone the gate handed over decrypted): the
 * system dialer, the SMS app, a map app at the customer's coordinates, or nothing for adding to
 * the in-app contact book. [onDone] learns the act that ran; [onNoApp] runs when no app takes the
 * intent and [onMessage] when the customer lacks what the act needs.
 */
fun performCustomerAction(
    context: Context,
    request: CustomerActionRequest,
    onNoApp: () -> Unit,
    onMessage: (String) -> Unit,
    onDone: (CustomerAction) -> Unit,
) {
    val customer = request.resource
    val phone = customer.phoneEncrypted.trim()
    if ((request.action == CustomerAction.CALL || request.action == CustomerAction.SMS) && (phone.isBlank() || ':' in phone)) {
        onMessage("该客户没有可用的电话号码")
        return
    }
    val intent = when (request.action) {
        CustomerAction.CALL -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phone)))
        CustomerAction.SMS -> Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)))
        CustomerAction.NAVIGATION -> Intent(
            Intent.ACTION_VIEW,
            Uri.parse("geo:${customer.latitude},${customer.longitude}?q=" +
                Uri.encode("${customer.latitude},${customer.longitude}(${customer.name})")),
        )
        CustomerAction.CONTACT -> null
    }
    if (intent != null) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            onNoApp()
            return
        }
    }
    onDone(request.action)
}
