// Stand-in for the vendor's SocialInfo (com.relax.game, not served): a social account's profile.
package com.relax.game.data.bean

data class SocialInfo(val unionid: String, val openid: String, val name: String, val gender: String, val iconurl: String)
