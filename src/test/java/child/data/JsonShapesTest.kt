/*
 * Checks the JSON shapes the app exchanges with the server, all through the shared AppJson.json
 * instance and the generated serializers. A full DeviceState answer is decoded, including unknown
 * keys, and so is one with only its required elements. Request bodies are encoded, and
 * ConsoleStorage is shown to read back a session written under its key, while an undecodable value
 * reads as no session.
 */
package child.data

import data.MemoryStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonShapesTest {

    @Test
    fun deviceStateFromTheServerDecodesThroughAppJson() {
        // Every element DeviceStateSerializer names, plus keys the app does not know (top level and
        // nested) and a null icon that coerceInputValues turns back into the default.
        val full = """
            {"serverTime":"2025-03-10T07:30:00Z",
             "child":{"id":"c1","name":"Léa","mode":"petit"},
             "balance":42,"screenSeconds":3600,
             "day":{"date":"2025-03-10","dayType":"ecole","slot":"matin"},
             "tasks":[{"id":"t1","title":"Brosser les dents","icon":"dents","tokens":2,"mandatory":true,
                       "bonus":false,"slot":"matin","reminderTime":"07:40","startTime":"07:30",
                       "deadlineTime":"08:00","status":"en_attente","color":"bleu"}],
             "rewards":[{"id":"r1","title":"Glace","icon":null,"kind":"objet","costTokens":10,"minutes":null}],
             "goal":{"title":"Vélo","targetTokens":100},
             "blocking":{"blocked":true,"remaining":2},
             "access":{"allowed":false,"reason":"curfew"},
             "policy":{"alwaysAllowed":["com.whatsapp"],"forbidden":["com.game"]},
             "timeRequest":{"minutes":20,"status":"en_attente"},
             "canRequestTime":true,
             "consentAt":"2025-01-01T00:00:00Z",
             "protection":{"pinSet":true,"removed":false},
             "lastEventId":9876543210,
             "schedule":{"curfew":{"from":"21:00","to":"07:00"},
                         "slots":[{"kind":"matin","startsAt":"07:00","endsAt":"08:30"}],"blockingRule":true},
             "tomorrow":{"date":"2025-03-11","tasks":[],"slots":[]},
             "newServerField":{"x":1}}
        """.trimIndent()
        // The decode succeeds even though newServerField and other unknown keys are present, which
        // kotlinx.serialization allows only when ignoreUnknownKeys is on; a default Json would
        // throw here.
        val state = AppJson.json.decodeFromString(DeviceStateSerializer.INSTANCE, full) as DeviceState
        assertEquals("2025-03-10T07:30:00Z", state.serverTime)
        assertEquals(ChildInfo("c1", "Léa", "petit"), state.child)
        assertEquals(42, state.balance)
        assertEquals(3600, state.screenSeconds)
        assertEquals("matin", state.day.slot)
        val task = state.tasks.single() as TaskItem
        assertEquals(listOf("t1", "dents", "matin", "07:40", "07:30", "08:00", "en_attente"),
            listOf(task.id, task.icon, task.slot, task.reminderTime, task.startTime, task.deadlineTime, task.status))
        assertEquals(2, task.tokens)
        assertTrue(task.mandatory && !task.bonus)
        val reward = state.rewards.single() as RewardItem
        // cadeau is RewardItem's default icon; the input's null only becomes it because the
        // property is non-nullable and the null is coerced.
        assertEquals("cadeau", reward.icon)
        // minutes is nullable, so coerceInputValues leaves its null as it is instead of applying a
        // default.
        assertNull(reward.minutes)
        assertEquals(10, reward.costTokens)
        assertEquals(100, state.goal.targetTokens)
        assertTrue(state.blocking.blocked)
        assertEquals(2, state.blocking.remaining)
        assertEquals("curfew", state.access.reason)
        assertEquals(listOf("com.game"), state.policy.forbidden)
        assertEquals(listOf("com.whatsapp"), state.policy.alwaysAllowed)
        assertEquals("en_attente", state.timeRequest.status)
        assertTrue(state.canRequestTime)
        assertEquals("2025-01-01T00:00:00Z", state.consentAt)
        assertTrue(state.protection.pinSet)
        // 9876543210 is above Int.MAX_VALUE (2147483647), so lastEventId must be a Long for this
        // value to survive.
        assertEquals(9876543210L, state.lastEventId)
        assertEquals("21:00", state.schedule.curfew.from)
        assertEquals("08:30", (state.schedule.slots.single() as SlotWindow).endsAt)
        assertTrue(state.schedule.blockingRule)
        assertEquals("2025-03-11", state.tomorrow.date)

        // Only the five required elements: the optional ones take their defaults.
        val minimal = """
            {"serverTime":"2025-03-10T07:30:00Z","child":{"id":"c1","name":"Léa","mode":"ado"},
             "balance":0,"screenSeconds":0,"day":{"date":"2025-03-10","dayType":"ecole","slot":"soir"}}
        """.trimIndent()
        val bare = AppJson.json.decodeFromString(DeviceStateSerializer.INSTANCE, minimal) as DeviceState
        assertTrue(bare.tasks.isEmpty() && bare.rewards.isEmpty())
        // Comparing with the no-argument constructors shows that Blocking, AccessInfo and
        // ProtectionInfo give a default to every property, and that a missing object decodes to
        // exactly those defaults.
        assertEquals(Blocking(), bare.blocking)
        assertEquals(AccessInfo(), bare.access)
        assertEquals(ProtectionInfo(), bare.protection)
        assertTrue(bare.policy.forbidden.isEmpty())
        // goal and schedule default to null rather than to an empty object, so callers must handle
        // their absence.
        assertNull(bare.goal)
        assertNull(bare.schedule)
        assertEquals(0L, bare.lastEventId)
    }

    @Test
    fun requestBodiesEncodeWithDefaultsAndWithoutNulls() {
        val json = AppJson.json
        // A null forDate or appVersion is left out; defaults such as system and nightly are written.
        assertEquals("""{"clientOpId":"op-1"}""",
            json.encodeToString(CompleteRequestSerializer.INSTANCE, CompleteRequest("op-1", null)))
        // The keys come out in the order the properties are declared, so these exact string
        // comparisons depend on that order.
        assertEquals("""{"accessibilityEnabled":true,"deviceAdminEnabled":false}""",
            json.encodeToString(HeartbeatRequestSerializer.INSTANCE, HeartbeatRequest(true, false, null)))
        assertEquals("""{"apps":[{"id":"com.a","label":"A","system":false}],"nightly":false}""",
            json.encodeToString(AppsBodySerializer.INSTANCE, AppsBody(listOf(AppEntry("com.a", "A", false)), false)))

        // The session is stored under the unprefixed "session" and read back by loadSession; a value that does
        // not decode reads as no session.
        val values = MemoryStore(0)
        val storage = ConsoleStorage(values)
        val session = Session("http://localhost", "tok", "dev1", "c1", "Léa")
        // The raw put goes around ConsoleStorage's own writing path, so this checks both the key
        // name and the encoding that loadSession expects.
        values.put("session", json.encodeToString(SessionSerializer.INSTANCE, session))
        assertEquals(session, storage.loadSession())
        // An object with none of Session's fields still gives null rather than an exception
        // escaping from loadSession.
        values.put("session", "{}")
        assertNull(storage.loadSession())
    }
}
