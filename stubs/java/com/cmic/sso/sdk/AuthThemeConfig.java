// Stand-in for the one-tap sign-in SDK's auth-page theme (vendor SDK, not served by any registry).
// The sign-in service and its auth page are not rebuilt, so the builder accepts the page settings
// and the stand-in draws nothing with them; it keeps only the login-button listener.
package com.cmic.sso.sdk;

import android.view.View;

import com.cmic.sso.sdk.auth.LoginClickListener;

public class AuthThemeConfig {

    private final LoginClickListener loginClickListener;

    private AuthThemeConfig(LoginClickListener loginClickListener) {
        this.loginClickListener = loginClickListener;
    }

    public LoginClickListener getLoginClickListener() {
        return loginClickListener;
    }

    public static class Builder {

        private LoginClickListener loginClickListener;

        public Builder setStatusBar(int color, boolean lightMode) {
            return this;
        }

        public Builder setAuthContentView(View view) {
            return this;
        }

        public Builder setClauseLayoutResID(int layoutResId, String returnId) {
            return this;
        }

        public Builder setNumberSize(int size, boolean bold) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnImgPath(String imgPath) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtn(int width, int height) {
            return this;
        }

        public Builder setLogBtnMargin(int marginLeft, int marginRight) {
            return this;
        }

        public Builder setLogBtnClickListener(LoginClickListener listener) {
            loginClickListener = listener;
            return this;
        }

        public Builder setCheckBoxImgPath(String checkedImg, String uncheckedImg, int width, int height) {
            return this;
        }

        public Builder setCheckTipText(String text) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacyAlignment(String text, String clause1, String url1, String clause2,
                String url2, String clause3, String url3, String clause4, String url4) {
            return this;
        }

        public Builder setPrivacyText(int size, int textColor, int clauseColor, boolean center,
                boolean bold) {
            return this;
        }

        public Builder setPrivacyMargin(int marginLeft, int marginRight) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setCheckBoxLocation(int location) {
            return this;
        }

        public Builder setAppLanguageType(int type) {
            return this;
        }

        public AuthThemeConfig build() {
            return new AuthThemeConfig(loginClickListener);
        }
    }
}
