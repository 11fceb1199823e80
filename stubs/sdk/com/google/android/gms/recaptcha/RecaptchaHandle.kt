// Stand-in for the reCAPTCHA SDK's RecaptchaHandle (play-services-recaptcha is not served):
// only the type the app names, no member is called.
package com.google.android.gms.recaptcha

interface RecaptchaHandle
