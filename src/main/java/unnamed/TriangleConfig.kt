/*
 * Open SweepBase subclass built with 3 that adds nothing else.
 */
package unnamed

open class TriangleConfig : SweepBase(3)
