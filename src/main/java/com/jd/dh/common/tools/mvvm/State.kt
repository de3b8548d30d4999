package com.jd.dh.common.tools.mvvm

/**
 * Marker of the immutable state that a [BaseViewModel] holds.
 */
interface State
