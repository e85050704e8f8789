/*
 * Holds the access and refresh token strings, either of which may be null.
 */
package com.bratetra.smartearth.bean.login

class TokenInfo {
    var accessToken: String? = null
    var refreshToken: String? = null
}
