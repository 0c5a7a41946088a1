/*
 * The launcher page's view model; its only state is the Apps title.
 */
package world.respect.shared.viewmodel.apps.launcher

import world.respect.shared.resources.Res
import world.respect.shared.viewmodel.RespectViewModel

class AppLauncherViewModel : RespectViewModel(Res.string.apps)
