/*
 * Builds Compose StringResource handles that point at character ranges in one strings.cvr file,
 * which is read once when Res is first used.
 */
package world.respect.shared.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Written by hand in place of the accessor that the Gradle resource plugin generates: each string
 * points at its own line of strings.cvr, one "string|key|base64 value" line per string.
 */
@OptIn(InternalResourceApi::class)
object Res {
    private const val PATH = "strings.cvr"
    /**
     * Loaded from the classpath on first access to Res; if strings.cvr is missing, !! throws and
     * Res fails to initialize.
     */
    private val lines = Res::class.java.classLoader.getResource(PATH)!!.readText()

    private fun resource(key: String): StringResource {
        val offset = lines.indexOf("string|$key|")
        // The size runs from the line's start up to its newline: a line at offset 0 with its
        // newline at index 30 gives size 30.
        val size = lines.indexOf('\n', offset) - offset
        return StringResource("string:$key", key, setOf(ResourceItem(emptySet(), PATH, offset.toLong(), size.toLong())))
    }

    object string {
        val apps = resource("apps")
        val bookmarks = resource("bookmarks")
        val collections = resource("collections")
        val no_apps = resource("no_apps")
        val no_bookmarks = resource("no_bookmarks")
        val no_collections = resource("no_collections")
    }
}
