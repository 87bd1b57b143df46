package com.torrerix.component.data

/** The weather service's answer for a place. */
class WeatherResponse
