// Stand-in for the vendor's BindAccountData (com.relax.game, not served): the profile of a bound account.
package com.relax.game.business.data

data class BindAccountData(val nickname: String, val avatar: String, val gender: String)
