/*
 * Pin-flow subcomponent contract with five inject methods for the splash, intro, PIN, reset-PIN
 * and security-question activities; the implementation gives each of them only the app's
 * SharedPreferences.
 */
package app.di.component;

import com.dalbevex.myvault.ui.pin.SecretPinActivity;
import com.dalbevex.myvault.ui.question.SecurityQuestionActivity;
import com.dalbevex.myvault.ui.resetpin.ResetPinActivity;
import com.dalbevex.myvault.ui.splash.SplashActivity;
import com.dalbevex.myvault.ui.tour.IntroActivity;

public interface PinFlowComponent {

    void injectResetPin(ResetPinActivity resetPinActivity);

    void injectSecretPin(SecretPinActivity pinActivity);

    void injectSplash(SplashActivity splashActivity);

    void injectSecurityQuestion(SecurityQuestionActivity securityQuestionActivity);

    void injectIntro(IntroActivity introActivity);
}
