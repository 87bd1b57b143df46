/*
 * Declares AnimatorSpec as a type that adds nothing beyond RewardAdHandler.
 */
package unnamed

interface AnimatorSpec : RewardAdHandler
