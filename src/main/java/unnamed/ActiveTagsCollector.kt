package unnamed

/** The active-package source AdManager2 hands its sender on ROM type 3. */
class ActiveTagsCollector : ActivePackageSource
