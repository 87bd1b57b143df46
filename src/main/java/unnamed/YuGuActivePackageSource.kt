package unnamed

/** The active-package source AdManager2 hands its sender on other ROMs. */
class YuGuActivePackageSource : ActivePackageSource
