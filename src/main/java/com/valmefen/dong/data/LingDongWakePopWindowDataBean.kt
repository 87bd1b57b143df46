package com.valmefen.dong.data

/** The wake pop-up window's data, stored as JSON. */
class LingDongWakePopWindowDataBean
