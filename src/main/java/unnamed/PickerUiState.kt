package unnamed

/** The week-plan screen's date picker state. */
class PickerUiState
