package unnamed

/** The active-package source AdManager2 hands its sender on ROM type 6. */
class ActiveSdkHandler : ActivePackageSource
