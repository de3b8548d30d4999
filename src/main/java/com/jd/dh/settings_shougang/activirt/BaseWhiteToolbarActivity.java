/*
 * Frames subclass screens in a shared toolbar layout. onCreate runs the beforeSetContentView hook,
 * sets the base layout, inflates the subclass's content into its content frame, calls the subclass
 * init, and finally styles the toolbar. Subclasses supply the content layout, title and back-arrow
 * choice through abstract methods, and may opt into the blue variant. Because init runs before
 * initToolbar, toolbar changes made in init can be overwritten by the title and navigation setup.
 */
package com.jd.dh.settings_shougang.activirt;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jd.dh.R;
import com.jd.dh.common.base.activity.BaseAppCompatActivity;
import com.jd.dh.common.widget.CenterTitleToolbar;

public abstract class BaseWhiteToolbarActivity extends BaseAppCompatActivity {

    protected CenterTitleToolbar toolbar;

    private View baseLine;

    MaterialDialog cancelDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // Set early so the status bar icons are dark from the start; initToolbar later sets
            // the final flags for the chosen variant.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        beforeSetContentView();

        setContentView(R.layout.activity_base_white_toolbar);

        toolbar = findViewById(R.id.base_toolbar);
        baseLine = findViewById(R.id.base_line);
        FrameLayout contentLayout = findViewById(R.id.base_activity_content);

        // Inflating with the frame as parent but attachToRoot false gives the child the frame's
        // layout params, then addView attaches it exactly once.
        contentLayout.addView(getLayoutInflater().inflate(getLayoutContentId(), contentLayout, false));

        // Runs after the content is attached, so subclass init can find its views by id.
        init(savedInstanceState);

        initToolbar(useBlueToolbar());
    }

    public void beforeSetContentView(){}
    /**
     * 内容的布局
     * @return 布局资源id
     */
    public abstract int getLayoutContentId();

    public abstract void init(@Nullable Bundle savedInstanceState);

    protected abstract int toolbarTitleRes();

    protected String toolBarTitleStr(){
        return "";
    }

    /**
     * 是否使用蓝色的状态栏和标题栏布局
     *
     * @return default false
     */
    protected boolean useBlueToolbar(){
        return false;
    }

    protected abstract boolean isCanGoBack();

    /**
     * 是否使用蓝色的状态栏和标题栏布局
     */
    public void initToolbar(boolean isBlue) {
        // Blue mode clears all system UI flags so the status icons turn light on the blue bar;
        // white mode restores the light-status-bar flag. Below API 23 neither branch runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (isBlue){
                getWindow().setStatusBarColor(Color.parseColor("#5EA3FE"));
                getWindow().getDecorView().setSystemUiVisibility(0);
            }else{
                getWindow().setStatusBarColor(Color.WHITE);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        if (toolbar != null) {

            // Title
            if (toolbarTitleRes() != 0){//优先使用资源字段
                // A non-zero title resource wins over toolBarTitleStr. This branch does not touch
                // visibility, so the toolbar keeps its layout default; PolicySetActivity returns a
                // real string id and lands here.
                toolbar.setBackgroundColor(isBlue?getResources().getColor(R.color.global_blue):getResources().getColor(R.color.white));
                toolbar.setTitle(toolbarTitleRes());
                toolbar.setTitleTextColor(isBlue ? getResources().getColor(R.color.white) : getResources().getColor(R.color.white_toolbar_title));
            }else {
                //空字符串判读，不让它显示
                if (!TextUtils.isEmpty(toolBarTitleStr())) {
                    toolbar.setVisibility(View.VISIBLE);
                    toolbar.setBackgroundColor(isBlue?getResources().getColor(R.color.global_blue):getResources().getColor(R.color.white));
                    toolbar.setTitle(toolBarTitleStr());
                    toolbar.setTitleTextColor(isBlue ? getResources().getColor(R.color.white) : getResources().getColor(R.color.white_toolbar_title));
                }else {
                    // Reached when the resource id is 0 and the string is null or empty; the whole
                    // toolbar is removed from the layout.
                    toolbar.setVisibility(View.GONE);
                }
            }

            //backArrow
            if (isCanGoBack()) {
                // The arrow color follows the variant so it contrasts with the toolbar background;
                // clicks go to onBackPressed so a subclass's back handling still applies.
                toolbar.setNavigationIcon(isBlue ? R.drawable.ic_arrow_back_white_24dp : R.drawable.ic_arrow_back_black_24dp);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }else {
                toolbar.setNavigationIcon(null);
            }
        }
    }

    /**
     * Overrides Activity.setTitle to write into the toolbar; it works only between onCreate and
     * onDestroy, since toolbar is set in one and nulled in the other.
     */
    public void setTitle(int titleId) {
        toolbar.setTitle(titleId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (toolbar != null) {
            // Clearing the listener drops the anonymous class that references this activity.
            toolbar.setNavigationOnClickListener(null);
            toolbar = null;
        }
    }


    /**
     * baseLine is assigned in onCreate, so call this only after super.onCreate has returned.
     */
    protected void hideTitleLine(){
        baseLine.setVisibility(View.GONE);
    }

    public CenterTitleToolbar getToolbar() {
        return toolbar;
    }
}
