/*
 * Stand-in for the upgrade SDK's kind of reminder; the stand-in service shows none.
 */
package com.weltetia.sdk.jdupgrade;

public enum RemindType {
}
