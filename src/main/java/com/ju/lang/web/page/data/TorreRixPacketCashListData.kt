package com.ju.lang.web.page.data

/** The cash-out options that the red-packet page loads and keeps for the session. */
class TorreRixPacketCashListData
