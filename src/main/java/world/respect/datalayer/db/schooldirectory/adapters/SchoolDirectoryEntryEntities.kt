package world.respect.datalayer.db.schooldirectory.adapters

import world.respect.datalayer.db.schooldirectory.entities.SchoolDirectoryEntryAuthOptionEntity
import world.respect.datalayer.db.schooldirectory.entities.SchoolDirectoryEntryEntity
import world.respect.datalayer.db.schooldirectory.entities.SchoolDirectoryEntryLangMapEntity

/** The rows that one SchoolDirectoryEntry is stored as. */
data class SchoolDirectoryEntryEntities(
    val school: SchoolDirectoryEntryEntity,
    val langMapEntities: List<SchoolDirectoryEntryLangMapEntity>,
    val authOptionEntities: List<SchoolDirectoryEntryAuthOptionEntity>,
)
