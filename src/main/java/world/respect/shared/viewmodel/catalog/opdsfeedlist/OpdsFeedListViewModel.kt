/*
 * The collections page's view model, whose title is Res.string.collections.
 */
package world.respect.shared.viewmodel.catalog.opdsfeedlist

import world.respect.shared.resources.Res
import world.respect.shared.viewmodel.RespectViewModel

class OpdsFeedListViewModel : RespectViewModel(Res.string.collections)
