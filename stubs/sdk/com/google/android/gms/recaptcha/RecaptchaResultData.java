// Stand-in for the reCAPTCHA SDK's result (play-services-recaptcha is not served): the app only
// passes it on.
package com.google.android.gms.recaptcha;

public class RecaptchaResultData {
}
