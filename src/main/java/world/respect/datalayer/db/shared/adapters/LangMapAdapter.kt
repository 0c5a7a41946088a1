/*
 * Converts between a language-keyed name map and its per-language rows, so that keys split apart
 * on the way in are joined again on the way out.
 */
package world.respect.datalayer.db.shared.adapters

import world.respect.datalayer.db.schooldirectory.entities.SchoolDirectoryEntryLangMapEntity

/** Makes one row per entry; a key such as en-US splits at its first - into language and region. */
fun <T> Map<String, String>.asEntities(
    block: (lang: String, region: String?, value: String) -> T
): List<T> = map { (key, value) ->
    block(key.substringBefore('-'), if ('-' in key) key.substringAfter('-') else null, value)
}

/**
 * Joins language and region with "-" and leaves out a null region: en/US gives en-US, and en/null
 * gives en. A key such as zh-Hant-TW splits into zh and Hant-TW and rejoins unchanged. If two rows
 * give the same key, associate keeps the last one.
 */
fun List<SchoolDirectoryEntryLangMapEntity>.toIModel(): Map<String, String> = associate {
    listOfNotNull(it.sdeLangMapLang, it.sdeLangMapRegion).joinToString("-") to it.sdeLangMapValue
}
