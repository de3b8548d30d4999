/*
 * Stand-in for the upgrade SDK's kind of upgrade; the stand-in service offers none.
 */
package com.weltetia.sdk.jdupgrade;

public enum UpgradeType {
}
