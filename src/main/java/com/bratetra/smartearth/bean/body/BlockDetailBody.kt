/*
 * An immutable body carrying one subjectId, which may be null.
 */
package com.bratetra.smartearth.bean.body

class BlockDetailBody(val subjectId: String?)
