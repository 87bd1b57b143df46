package com.page.travel.viewmodel

import androidx.lifecycle.ViewModel

/** The travel widget's view model: the widget keeps its lists in the travel stores. */
class TravelViewModel : ViewModel()
