package unnamed

/** Which part of the week-plan screen has the input. */
enum class ActiveComponent {
    DEFAULT
}
