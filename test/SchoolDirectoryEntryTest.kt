/*
 * Checks that a SchoolDirectoryEntry survives JSON encoding and conversion to database rows and
 * back, and pins the rules of that conversion: which fields decide the row key and how auth option
 * rows are rebuilt.
 */
import io.ktor.http.Url
import kotlinx.serialization.json.Json
import org.junit.Assert.*
import org.junit.Test
import world.respect.datalayer.db.schooldirectory.adapters.toEntities
import world.respect.datalayer.db.schooldirectory.adapters.toModel
import world.respect.datalayer.respect.model.*
import world.respect.libxxhash.XXStringHasherJvm

class SchoolDirectoryEntryTest {
    private val hasher = XXStringHasherJvm()
    private val builtin = AuthenticationOption("builtin", BuiltinAuthOptionConfig())
    private val entry = SchoolDirectoryEntry(
        mapOf("en" to "School", "en-US" to "US School"),
        Url("https://a.org/"), Url("https://a.org/xapi"), Url("https://a.org/ext"), "a.org", 1, 2, null,
        listOf(builtin, AuthenticationOption("sso", OpenIdAuthOptionConfig(issuer = Url("https://id.org/")))),
    )

    @Test
    fun jsonRoundTrip() {
        val json = Json.encodeToString(entry)
        // In JSON each auth config carries a type discriminator, builtin or openid, and the OpenID
        // issuer sits next to it.
        assertTrue(json, "\"type\":\"builtin\"" in json && "\"type\":\"openid\",\"issuer\":\"https://id.org/\"" in json)
        assertEquals(entry, Json.decodeFromString<SchoolDirectoryEntry>(json))
    }

    @Test
    fun entitiesRoundTrip() {
        val entities = entry.toEntities(hasher)
        // Keys split at the dash: en gives a null region, and en-US gives US.
        assertEquals(listOf(null, "US"), entities.langMapEntities.map { it.sdeLangMapRegion })
        assertEquals(entry, entities.toModel())
    }

    @Test
    fun entitiesRules() {
        val entities = entry.toEntities(hasher)
        val guid = entities.school.guid
        // Changing the name leaves the guid the same, while a different self URL changes it.
        assertEquals(guid, entry.copy(name = mapOf("fr" to "École")).toEntities(hasher).school.guid)
        assertNotEquals(guid, entry.copy(self = Url("https://b.org/")).toEntities(hasher).school.guid)
        // With no auth option rows left, toModel still returns just the builtin option.
        assertEquals(listOf(builtin), entities.copy(authOptionEntities = emptyList()).toModel().authenticationOptions)
        val noIssuer = entities.authOptionEntities.map { it.copy(sdeAoOpenIdIssuerUrl = null) }
        // With every issuer cleared, including the sso row's, toModel throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { entities.copy(authOptionEntities = noIssuer).toModel() }
    }
}
