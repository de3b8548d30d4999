/*
 * Stand-in for the upgrade SDK's listener: the callbacks that its callers override.
 */
package com.weltetia.sdk.jdupgrade;

public interface UpgradeEventListener {

    void onShowRemindDialog(RemindType remindType, UpgradeType upgradeType);

    void onDownloadStart(boolean isNeedToast);

    void onDownloadFinish(boolean isNeedToast);

    void onMessage(String message);

    void onCloseRemindDialog(RemindType remindType, UpgradeType upgradeType);
}
