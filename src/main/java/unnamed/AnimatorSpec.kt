package unnamed

interface AnimatorSpec : EventCallback2
