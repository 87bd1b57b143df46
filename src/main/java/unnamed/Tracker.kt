package unnamed

/** What the app may hand the ad SDK to follow its events; the config only carries it. */
interface Tracker
