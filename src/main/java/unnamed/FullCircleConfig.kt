/*
 * Open SweepBase subclass built with 360 that adds nothing else.
 */
package unnamed

open class FullCircleConfig : SweepBase(360)
