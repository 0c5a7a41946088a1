/*
 * State for the window's app bar; a null title shows as blank.
 */
package world.respect.shared.viewmodel.app.appstate

import org.jetbrains.compose.resources.StringResource

data class AppUiState(
    val title: StringResource? = null,
)
