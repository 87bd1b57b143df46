/*
 * Writes three mistakes into the SQLite database opened by SkillIdiomDataBase, two of type idiom
 * and one of type poem. It then reads them back by type through SkillIdiomDao and checks order,
 * list fields, and the results for a blank type and a type containing a quote.
 */
package com.torrerix.education.database.SkillIdiom

import com.torrerix.education.data.MistakesData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SkillIdiomDaoTest {

    @Test
    fun mistakesComeBackByTitleTypeNewestFirst() {
        val db = SkillIdiomDataBase(RuntimeEnvironment.getApplication()).writableDatabase
        SkillIdiomDao.insertMisTake(db, MistakesData("idiom", "first?", listOf("a", "b"), "a", 1_000L, 1))
        SkillIdiomDao.insertMisTake(db, MistakesData("poem", "verse?", listOf("c", "d"), "d", 2_000L, 1))
        SkillIdiomDao.insertMisTake(db, MistakesData("idiom", "second?", listOf("e", "f", "g"), "g", 3_000L, 2))

        val idioms = SkillIdiomDao.selectMisTakes(db, "idiom")
        // The idioms come back newest first by their time value, so 3000 precedes 1000. The
        // three-item options list and the order value 2 survive the round trip.
        assertEquals(listOf("second?", "first?"), idioms.map { it.question })
        assertEquals(listOf("e", "f", "g"), idioms[0].options)
        assertEquals(2, idioms[0].order)
        // A single space returns all three rows. A type containing an apostrophe returns an empty
        // list rather than throwing.
        assertEquals(3, SkillIdiomDao.selectMisTakes(db, " ").size)
        assertEquals(emptyList<MistakesData>(), SkillIdiomDao.selectMisTakes(db, "o'clock"))
    }
}
