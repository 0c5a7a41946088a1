/*
 * Renders the launcher page as a single placeholder text that fills the space it is given.
 */
package world.respect.app.view.apps.launcher

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import world.respect.shared.resources.Res
import world.respect.shared.viewmodel.apps.launcher.AppLauncherViewModel

/**
 * The message comes from Res.string.no_apps and is resolved when composed.
 */
@Composable
fun AppLauncherScreen(viewModel: AppLauncherViewModel) {
    Text(stringResource(Res.string.no_apps), Modifier.fillMaxSize())
}
