/*
 * Gives Glide's Transition type a shorter name within this package.
 */
package unnamed

typealias ImageTransition<R> = com.bumptech.glide.request.transition.Transition<R>
