package com.dalmero.app.ui

import androidx.compose.runtime.a0_2
import com.dalmero.app.data.local.LocalResourceEntity

/**
 * The merchant type shown on the resource details, by the same rule the resource filter's query
 * uses: a tag that is one of the four types wins, else the name decides, else 工商企业.
 */
fun classifyCustomerType(resource: LocalResourceEntity): String = when {
    resource.tags in listOf("工厂", "批发商", "个体商户", "工商企业") -> resource.tags
    resource.name.contains("厂") -> "工厂"
    resource.name.contains("批发") -> "批发商"
    listOf("个体", "商店", "门店").any { resource.name.contains(it) } -> "个体商户"
    else -> "工商企业"
}

/** The note row's edit button: [resource] becomes the note editor's target, then the editor shows. */
@Suppress("UNCHECKED_CAST")
class ResourceNoteAction(
    val kind: Int,
    val noteTarget: a0_2<*>,
    val noteDialog: a0_2<*>,
    val resource: LocalResourceEntity,
) : () -> Unit {
    override fun invoke() {
        (noteTarget as a0_2<Any?>).value = resource
        (noteDialog as a0_2<Any?>).value = true
    }
}
