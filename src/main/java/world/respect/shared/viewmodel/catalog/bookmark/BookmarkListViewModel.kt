/*
 * The bookmark list page's view model, whose title is Res.string.bookmarks.
 */
package world.respect.shared.viewmodel.catalog.bookmark

import world.respect.shared.resources.Res
import world.respect.shared.viewmodel.RespectViewModel

class BookmarkListViewModel : RespectViewModel(Res.string.bookmarks)
