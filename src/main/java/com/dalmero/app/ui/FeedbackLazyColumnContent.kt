/*
 * Supplies the feedback screen's lazy-list content. It carries the form's state holders, the two
 * image picker launchers and the view model. On invoke it adds one list item that renders
 * FeedbackFormContent with all of them.
 */
package com.dalmero.app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The class only stores these values until invoke runs; it reads no state values itself.
 */
class FeedbackLazyColumnContent(
    val typeState: androidx.compose.runtime.MutableState<String>,
    val contentState: androidx.compose.runtime.MutableState<String>,
    val imagesState: androidx.compose.runtime.MutableState<List<String>>,
    val processingImagesState: androidx.compose.runtime.MutableState<Int>,
    val previewImageState: androidx.compose.runtime.MutableState<String?>,
    val replaceImagePicker: ManagedActivityResultLauncher<*, *>,
    val replaceIndexState: androidx.compose.runtime.MutableState<Int?>,
    val imagePicker: ManagedActivityResultLauncher<*, *>,
    val contactState: androidx.compose.runtime.MutableState<String>,
    val viewModel: DalmeroViewModel
) : Function1<LazyListScope, Unit> {
    /**
     * Adds a single item per call, and that item's composable content is built anew each time
     * invoke runs from the states held here.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(
            content = androidx.compose.runtime.asComposable(composableLambdaInstance(
                1356174871,
                true,
                androidx.compose.runtime.internal.wrappingBlock(FeedbackFormContent(
                    androidx.compose.runtime.asA0(typeState),
                    androidx.compose.runtime.asA0(contentState),
                    androidx.compose.runtime.asA0(imagesState),
                    androidx.compose.runtime.asA0(processingImagesState),
                    androidx.compose.runtime.asA0(previewImageState),
                    androidx.activity.compose.j(replaceImagePicker),
                    androidx.compose.runtime.asA0(replaceIndexState),
                    androidx.activity.compose.j(imagePicker),
                    androidx.compose.runtime.asA0(contactState),
                    viewModel,
                    0
                ))
            ))
        )
    }
}
