package com.bratetra.smartearth.bean.body

/**
 * Asks for a new token pair in exchange for the refresh token.
 */
class TokenBody(val refreshToken: String?)
