package com.dalmero.app.ui

import androidx.activity.compose.j
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.asA0
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.wrapComposer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.colorOf
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.BodyText

/** The contact panel's button labels: kind 0's button deletes the selected contacts. */
object ContactContentLambdas {
    @JvmField val actionButtonContent: Any = ComposeContentLambdas.deleteButtonLambda
}

/** One shortcut of the contact panel's row (call, SMS, contacts, navigation): a tinted icon on a soft tile over its label. */
fun ContactActionButton(icon: f_2, label: String, tint: Long, background: Long, onClick: () -> Unit, composer: Any, changed: Int) =
    callComposable(composer) {
        Column(Modifier.clickable(onClick = onClick).padding(horizontal = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.size(44.dp).background(colorOf(background), RoundedCornerShape(12.dp)), contentAlignment = Alignment.Center) {
                Icon(icon.real, contentDescription = label, Modifier.size(22.dp), tint = colorOf(tint))
            }
            Text(label, Modifier.padding(top = 4.dp), color = BodyText, fontSize = 12.sp)
        }
    }

/**
 * The account info screen's cards, [profileState] holding the UserProfile: kind 0 the avatar card ([second] the
 * cached avatar Uri, [third] the picker), kind 1 the username row ([second] the draft, [third] the editing flag)
 * that opens the nickname editor; both are LambdaPage's, which takes the real launcher.
 */
class AccountCardContent(val profileState: MutableState<*>, val second: Any, val third: Any, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        LambdaPage(profileState, asA0(second as MutableState<*>), (third as? j)?.launcher ?: third, kind).invoke(scope, composer, changed)
    }
}

/** The account info list: one item holding the cards (AccountInfoContent kind 0). */
class AccountInfoListContent(
    val profileState: MutableState<*>, val avatarState: MutableState<*>, val picker: j,
    val draftState: androidx.compose.runtime.a0_2<*>, val editingState: androidx.compose.runtime.a0_2<*>,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = (scope as LazyListScope).item {
        AccountInfoContent(profileState, avatarState, picker, draftState, editingState, 0).invoke(this, wrapComposer(currentComposer), 0)
        Unit
    }
}

/** The labels and buttons of the activation, nickname, account-deletion and change-phone forms (ActivationContent). */
object ScreenComposables {
    @JvmField val activationCodeLabel = ComposeContentLambdas.activationCodeLambda
    @JvmField val activationCodeLeadingIcon = ComposeContentLambdas.emptyIconContentLambda
    @JvmField val activationConfirmContent = ComposeContentLambdas.saveEditButtonLambda
    @JvmField val deleteAccountFieldLabel = ComposeContentLambdas.currentPhoneVerificationCodeLambda
    @JvmField val primaryFieldLabel = ComposeContentLambdas.newPhoneLabelLambda
    @JvmField val confirmFieldLabel = ComposeContentLambdas.smsVerificationCodeLambda
}

/** The activation code field's edits: upper case without spaces, and the earlier verify result dropped. */
fun FieldValueChangeHandler(kind: Int, viewModel: DalmeroViewModel, codeState: MutableState<Any?>): (Any?) -> Any? =
    ScreenLifecycleLambda(kind, viewModel, codeState)

/** The form buttons' clicks: 0 verifies then redeems the activation code, 2 saves the nickname (ViewModelActionLambda2's cases). */
fun ActivationClickHandler(viewModel: DalmeroViewModel, firstState: MutableState<Any?>, secondState: MutableState<Any?>, mode: Int): () -> Unit =
    ViewModelActionLambda2(viewModel, firstState, secondState, mode)

/** The SMS code field's trailing button on the change-phone form (ContactDetailScreenLambda 3): sends a code to the new number in [phoneState]. */
class ConfirmFieldTrailing(val viewModel: DalmeroViewModel, val phoneState: MutableState<Any?>, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = ContactDetailScreenLambda(phoneState, viewModel, kind).invoke(composer, changed)
}
