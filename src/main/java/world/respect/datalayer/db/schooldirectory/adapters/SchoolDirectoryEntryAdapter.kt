/*
 * Converts a school directory entry to and from its database rows. toEntities hashes the entry's
 * self URL into one uid that keys the school row, each localized-name row and each auth option
 * row. toModel rebuilds the model from those rows, restoring each auth provider from its stored
 * config type.
 */
package world.respect.datalayer.db.schooldirectory.adapters

import world.respect.datalayer.db.schooldirectory.entities.SchoolDirectoryEntryAuthOptionEntity
import world.respect.datalayer.db.schooldirectory.entities.SchoolDirectoryEntryEntity
import world.respect.datalayer.db.schooldirectory.entities.SchoolDirectoryEntryLangMapEntity
import world.respect.datalayer.db.shared.adapters.asEntities
import world.respect.datalayer.db.shared.adapters.toIModel
import world.respect.datalayer.respect.model.AuthenticationOption
import world.respect.datalayer.respect.model.BuiltinAuthOptionConfig
import world.respect.datalayer.respect.model.OpenIdAuthOptionConfig
import world.respect.datalayer.respect.model.SchoolDirectoryEntry
import world.respect.datalayer.respect.model.invite.AuthOptionConfigTypeEnum
import world.respect.libxxhash.XXStringHasher

fun SchoolDirectoryEntry.toEntities(
    xxStringHasher: XXStringHasher
): SchoolDirectoryEntryEntities {
    // The uid depends only on self, so two entries with the same self URL produce the same uid in
    // all three entity kinds.
    val reUid = xxStringHasher.hash(this.self.toString())

    val schoolDirectoryEntryEntity = SchoolDirectoryEntryEntity(
        guid = reUid,
        reSelf = this.self,
        reXapi = this.xapi,
        reRespectExt = this.respectExt,
        reRpId = this.rpId,
        reLastModified = this.lastModified,
        reStored = this.stored,
        reInDirectoryUrl = this.inDirectoryUrl
    )

    // Each localized name value becomes its own row, carrying its language and region and sharing
    // the entry's uid.
    val langMapEntities = name.asEntities { lang, region, value ->
        SchoolDirectoryEntryLangMapEntity(
            langMapUid = reUid,
            sdeLangMapLang = lang,
            sdeLangMapRegion = region,
            sdeLangMapValue = value,
        )
    }

    val authOptionEntities = authenticationOptions.map {
        // Only OpenID providers have an issuer to store; other providers get a null issuer column,
        // and toModel relies on the config type, not this column, to tell them apart.
        val openIdIssuerUrl = if(it.provider is OpenIdAuthOptionConfig) {
            it.provider.issuer
        }else {
            null
        }
        SchoolDirectoryEntryAuthOptionEntity(
            sdeUid = reUid,
            sdeAoName = it.name,
            sdeAoConfigType = it.provider.authType,
            sdeAoOpenIdIssuerUrl = openIdIssuerUrl,
        )
    }

    return SchoolDirectoryEntryEntities(
        school = schoolDirectoryEntryEntity,
        langMapEntities = langMapEntities,
        authOptionEntities = authOptionEntities,
    )
}

/**
 * An entry with an empty authenticationOptions list does not round-trip exactly: it comes back
 * with one option named "builtin" using BuiltinAuthOptionConfig.
 */
fun SchoolDirectoryEntryEntities.toModel(): SchoolDirectoryEntry {
    return SchoolDirectoryEntry(
        name = langMapEntities.toIModel(),
        self = school.reSelf,
        xapi = school.reXapi,
        respectExt = school.reRespectExt,
        rpId = school.reRpId,
        lastModified = school.reLastModified,
        stored = school.reStored,
        inDirectoryUrl = school.reInDirectoryUrl,
        authenticationOptions = authOptionEntities.map { authOpt: SchoolDirectoryEntryAuthOptionEntity ->
            AuthenticationOption(
                name = authOpt.sdeAoName,
                provider = when(authOpt.sdeAoConfigType) {
                    // An OPENID row whose issuer column is null throws IllegalArgumentException,
                    // so the whole conversion fails instead of skipping that option.
                    AuthOptionConfigTypeEnum.OPENID -> OpenIdAuthOptionConfig(
                        issuer = authOpt.sdeAoOpenIdIssuerUrl ?: throw IllegalArgumentException(
                            "SchoolDirectoryEntry.toModel: OpenID type must have issuer"
                        )
                    )

                    AuthOptionConfigTypeEnum.BUILTIN -> BuiltinAuthOptionConfig()
                }
            )
        // Without any stored auth options, fall back to the builtin option
        }.takeIf { it.isNotEmpty() } ?: listOf(AuthenticationOption(
            name = "builtin",
            provider = BuiltinAuthOptionConfig()
        ))
    )
}
