/*
 * Carries an avatar URL and a nickname, either of which may be null.
 */
package com.ju.lang.web.page.data

data class TorreRixPacketWeChatData(val avatarUrl: String?, val nickname: String?)
