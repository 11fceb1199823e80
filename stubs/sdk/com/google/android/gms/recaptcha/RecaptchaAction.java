// Stand-in for the reCAPTCHA SDK's action (play-services-recaptcha is not served).
package com.google.android.gms.recaptcha;

public class RecaptchaAction {
    private final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
