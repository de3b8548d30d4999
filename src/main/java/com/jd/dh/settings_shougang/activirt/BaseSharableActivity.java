/*
 * Gives activities a bottom share panel. popSharePopupwindow inflates the panel, binds its two
 * share targets and its cancel button, and shows it as a PopupWindow; each share target calls
 * shareToWx with a different timeline flag and then dismisses. The click listeners read the
 * sharePopupWindow field at click time, so it must be assigned before any click can happen, which
 * the show call at the end ensures.
 */
package com.jd.dh.settings_shougang.activirt;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jd.dh.R;
import com.jd.dh.common.base.activity.BaseAppCompatActivity;
import com.jd.dh.settings_shougang.utils.ShareUtil;

/**
 * 分享的基类
 */
public abstract class BaseSharableActivity extends BaseAppCompatActivity {

    /**
     * Holds only the most recent panel; each popSharePopupwindow call replaces it, and the
     * listeners dismiss whatever it holds when clicked.
     */
    PopupWindow sharePopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * 分享至微信
     * @param shareDes 分享描述
     * @param shareTitle 分享标题
     * @param shareLink 分享链接
     * @param thumb 缩略图
     * @param shareTimeLine 是否分享至朋友圈
     */
    protected void shareToWx(String shareDes, String shareTitle, String shareLink, Bitmap thumb, boolean shareTimeLine) {
        // When ShareUtil.checkWX returns false, this method sends nothing.
        if (ShareUtil.checkWX(this)) {
            ShareUtil.sendToWX(this, shareDes, shareTitle,shareLink,  thumb, shareTimeLine);
        }
    }
    /**
     * 弹出分享窗口
     * @param shareLink 分享链接
     * @param articleTitle 分享文章标题
     * @param articleDes 分享文章描述
     * @param thumb 缩略图
     */
    protected void popSharePopupwindow(final String shareLink, final String articleTitle, final String articleDes, final Bitmap thumb) {
        View popView = LayoutInflater.from(this).inflate(R.layout.popwindow_share_panel, null);
        LinearLayout wx = popView.findViewById(R.id.share_panel_wx);
        LinearLayout wx_friend = popView.findViewById(R.id.share_panel_wx_friend);
        TextView cancelTv = popView.findViewById(R.id.share_panel_cancel);

        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Description comes before title here, matching shareToWx's parameter order rather
                // than this method's.
                shareToWx(articleDes, articleTitle, shareLink, thumb, false);
                sharePopupWindow.dismiss();
            }
        });
        wx_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWx(articleDes, articleTitle, shareLink, thumb, true);
                sharePopupWindow.dismiss();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
            }
        });
        // Built after the listeners are attached but before any click can fire, so their
        // sharePopupWindow reads see this window. Focusable true lets it take input; with outside
        // touch enabled and a background set, a tap outside dismisses it.
        sharePopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sharePopupWindow.setOutsideTouchable(true);
        sharePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f0ffffff")));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharePopupWindow.setElevation(10);
        }
        // Anchored to the decor view with bottom gravity and zero offsets, so the full-width panel
        // sits at the screen bottom.
        sharePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

}
