// Stand-in for FlycoDialog's NormalDialog (not served by any registry): an alert dialog with an
// optional title, a content text and one button per btnText entry (left to right), styled by the
// chained setters. The view comes from onCreateView() when the dialog is first created;
// setUiBeforShow() applies the styles each time it is shown, then the width is set to
// widthScale of the screen. A button runs its OnBtnClickL (in setOnBtnClickL order) or, without
// one, closes the dialog. Show and dismiss animations are not played.
package com.flyco.dialog.widget;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {

    protected Context mContext;
    protected TextView mTvTitle;
    protected TextView mTvContent;

    private LinearLayout buttonRow;
    private View titleLine;
    private View buttonLine;
    private boolean titleShow = true;
    private float titleLineHeight = 1f;
    private float cornerRadius = 3f;
    private int bgColor = Color.WHITE;
    private int dividerColor = Color.parseColor("#DCDCDC");
    private int btnPressColor = Color.parseColor("#E3E3E3");
    private int contentGravity = Gravity.CENTER_VERTICAL;
    private String[] btnTexts = {"取消", "确定"};
    private int[] btnTextColors = {Color.DKGRAY};
    private float[] btnTextSizes = {15f};
    private OnBtnClickL[] btnClickLs = new OnBtnClickL[0];
    private float widthScale = 0.88f;

    public NormalDialog(Context context) {
        super(context);
        mContext = context;
        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(17f);
        mTvTitle.setTextColor(Color.BLACK);
        mTvContent = new TextView(context);
        mTvContent.setTextSize(15f);
        mTvContent.setTextColor(Color.DKGRAY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(onCreateView());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        Window window = getWindow();
        if (window != null) {
            int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * widthScale);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The dialog's view: title, line, content, line and the button row. */
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mTvTitle);
        titleLine = new View(mContext);
        root.addView(titleLine);
        root.addView(mTvContent);
        buttonLine = new View(mContext);
        root.addView(buttonLine);
        buttonRow = new LinearLayout(mContext);
        root.addView(buttonRow);
        return root;
    }

    /** Applies the styles to the views made by onCreateView. */
    public void setUiBeforShow() {
        int padding = dp2px(15f);
        float radius = dp2px(cornerRadius);
        View root = (View) mTvTitle.getParent();
        if (root != null) {
            root.setBackground(rounded(bgColor, radius));
        }
        mTvTitle.setVisibility(titleShow ? View.VISIBLE : View.GONE);
        mTvTitle.setPadding(padding, padding, padding, 0);
        mTvContent.setGravity(contentGravity);
        mTvContent.setPadding(padding, padding, padding, padding);
        if (titleLine != null) {
            titleLine.setBackgroundColor(dividerColor);
            titleLine.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, titleShow ? dp2px(titleLineHeight) : 0));
        }
        if (buttonLine != null) {
            buttonLine.setBackgroundColor(dividerColor);
            buttonLine.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp2px(0.5f))));
        }
        if (buttonRow != null) {
            buttonRow.removeAllViews();
            for (int i = 0; i < btnTexts.length; i++) {
                buttonRow.addView(button(i), new LinearLayout.LayoutParams(0, dp2px(45f), 1f));
            }
        }
    }

    private TextView button(final int index) {
        TextView button = new TextView(mContext);
        button.setGravity(Gravity.CENTER);
        button.setText(btnTexts[index]);
        button.setTextColor(btnTextColors[Math.min(index, btnTextColors.length - 1)]);
        button.setTextSize(btnTextSizes[Math.min(index, btnTextSizes.length - 1)]);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(btnPressColor));
        background.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
        button.setBackground(background);
        button.setOnClickListener(v -> {
            OnBtnClickL listener = index < btnClickLs.length ? btnClickLs[index] : null;
            if (listener != null) {
                listener.onBtnClick();
            } else {
                dismiss();
            }
        });
        return button;
    }

    private static GradientDrawable rounded(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    protected int dp2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public NormalDialog isTitleShow(boolean titleShow) {
        this.titleShow = titleShow;
        return this;
    }

    public NormalDialog title(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public NormalDialog titleLineHeight(float heightDp) {
        this.titleLineHeight = heightDp;
        return this;
    }

    public NormalDialog titleTextColor(int color) {
        mTvTitle.setTextColor(color);
        return this;
    }

    public NormalDialog titleTextSize(float sizeSp) {
        mTvTitle.setTextSize(sizeSp);
        return this;
    }

    public NormalDialog content(String content) {
        mTvContent.setText(content);
        return this;
    }

    public NormalDialog contentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    public NormalDialog contentTextColor(int color) {
        mTvContent.setTextColor(color);
        return this;
    }

    public NormalDialog contentTextSize(float sizeSp) {
        mTvContent.setTextSize(sizeSp);
        return this;
    }

    public NormalDialog bgColor(int color) {
        this.bgColor = color;
        return this;
    }

    /** Corner radius in dp. */
    public NormalDialog cornerRadius(float radiusDp) {
        this.cornerRadius = radiusDp;
        return this;
    }

    public NormalDialog dividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    public NormalDialog btnText(String... texts) {
        this.btnTexts = texts;
        return this;
    }

    public NormalDialog btnTextColor(int... colors) {
        this.btnTextColors = colors;
        return this;
    }

    public NormalDialog btnTextSize(float... sizesSp) {
        this.btnTextSizes = sizesSp;
        return this;
    }

    public NormalDialog btnPressColor(int color) {
        this.btnPressColor = color;
        return this;
    }

    /** Dialog width as a share of the screen width. */
    public NormalDialog widthScale(float scale) {
        this.widthScale = scale;
        return this;
    }

    /**
     * The animator is ignored in this stub and nothing is played. FlycoDialog runs a set show
     * animation when the dialog appears.
     */
    public NormalDialog showAnim(Animator animator) {
        return this;
    }

    /**
     * Ignored here too. The dialog closes at once, with no dismiss animation.
     */
    public NormalDialog dismissAnim(Animator animator) {
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.btnClickLs = listeners;
    }
}
