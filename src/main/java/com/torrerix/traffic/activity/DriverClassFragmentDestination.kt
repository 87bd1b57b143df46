/*
 * Pairs each destination of the driver class navigation graph with the description string that
 * DriverClassActivity compares against the launching Intent's jump type.
 */
package com.torrerix.traffic.activity

import com.torrerix.traffic.R
import unnamed.StringCipher

/**
 * Sealed, so the set of destinations is fixed to the objects below; each one is a singleton
 * holding its description and the navigation resource id passed to NavController.navigate.
 */
sealed class DriverClassFragmentDestination(
    val description: String,
    val destinationId: Int
) {
    object Entry :
        DriverClassFragmentDestination(StringCipher.encrypt(""), R.id.ExerciseEntryFragment)
    object Exercises:
        DriverClassFragmentDestination(StringCipher.encrypt(""), R.id.DriverExercisesFragment)
    object Skill:
        DriverClassFragmentDestination(StringCipher.encrypt(""), R.id.DriverSkillFragment)
    object Wrong:
        DriverClassFragmentDestination(StringCipher.encrypt(""), R.id.DriverClassWrongFragment)

    /**
     * The numbered groups mirror Entry, Skill and Wrong but point at separate fragment ids, so
     * each group navigates among its own set of screens.
     */
    object Entry1 :
        DriverClassFragmentDestination(StringCipher.encrypt(""), R.id.ExerciseEntryFragment1)
    object Skill1:
        DriverClassFragmentDestination(StringCipher.encrypt(""), R.id.DriverSkillFragment1)
    object Wrong1:
        DriverClassFragmentDestination(StringCipher.encrypt(""), R.id.DriverClassWrongFragment1)

    object Entry2 :
        DriverClassFragmentDestination(StringCipher.encrypt(""), R.id.ExerciseEntryFragmentSecond)
    object Exercises2:
        DriverClassFragmentDestination(" ", R.id.DriverExercisesFragmentSecond)
    object Skill2:
        DriverClassFragmentDestination(StringCipher.encrypt(""), R.id.DriverSkillFragmentSecond)
    object Wrong2:
        DriverClassFragmentDestination(StringCipher.encrypt(""), R.id.DriverClassWrongFragmentSecond)
}
