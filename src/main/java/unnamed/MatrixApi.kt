/*
 * Adds no members of its own beyond those inherited from AdHost.
 */
package unnamed

interface MatrixApi : AdHost
