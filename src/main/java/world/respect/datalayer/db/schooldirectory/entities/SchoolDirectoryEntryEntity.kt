/*
 * Flat row types for storing a SchoolDirectoryEntry: a school row, one row per language of its
 * name, and one row per authentication option.
 */
package world.respect.datalayer.db.schooldirectory.entities

import io.ktor.http.Url
import world.respect.datalayer.respect.model.invite.AuthOptionConfigTypeEnum

data class SchoolDirectoryEntryEntity(
    val guid: Long,
    val reSelf: Url,
    val reXapi: Url,
    val reRespectExt: Url,
    val reRpId: String?,
    val reLastModified: Long,
    val reStored: Long,
    val reInDirectoryUrl: Url?,
)

/** One row per language of a school's name; langMapUid is the school's guid. */
data class SchoolDirectoryEntryLangMapEntity(
    val langMapUid: Long,
    val sdeLangMapLang: String,
    val sdeLangMapRegion: String?,
    val sdeLangMapValue: String,
)

/**
 * An auth option row holds a name, a config kind and an optional issuer URL.
 */
data class SchoolDirectoryEntryAuthOptionEntity(
    val sdeUid: Long,
    val sdeAoName: String,
    val sdeAoConfigType: AuthOptionConfigTypeEnum,
    val sdeAoOpenIdIssuerUrl: Url?,
)
