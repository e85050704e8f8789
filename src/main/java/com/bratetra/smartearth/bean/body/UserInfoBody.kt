/*
 * An immutable body pairing a userId with its userToken; neither may be null.
 */
package com.bratetra.smartearth.bean.body

class UserInfoBody(val userId: String, val userToken: String)
