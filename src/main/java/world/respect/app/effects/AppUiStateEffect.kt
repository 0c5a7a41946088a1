/*
 * Passes a view model's app bar state to the host through a coroutine tied to composition.
 */
package world.respect.app.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import world.respect.shared.viewmodel.app.appstate.AppUiState

/** Hands each app bar state from the flow to the host while composed. */
@Composable
fun AppUiStateEffect(appUiState: Flow<AppUiState>, onSetAppUiState: (AppUiState) -> Unit) {
    // Keyed on the flow instance: passing a different flow cancels the old collector and starts a
    // new one.
    LaunchedEffect(appUiState) {
        appUiState.collect { onSetAppUiState(it) }
    }
}
