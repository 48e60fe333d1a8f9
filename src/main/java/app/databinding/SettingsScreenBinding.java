/*
 * Binds an already inflated settings view by checking that each of its thirty-six required child
 * views exists, throwing a NullPointerException that names the first missing id. Unlike the
 * inflating bindings, it only takes a view, so the caller inflates the layout and decides where it
 * is attached. The binding stores the scroll root, the nine option rows, the fingerprint switch
 * and the version text. The header layout, every image view and all other text views are checked
 * for presence and then dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalbevex.myvault.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsScreenBinding {
  /**
   * The root view given to bind, cast to ScrollView; getRoot returns it.
   */
  public final ScrollView scrollView;

  /**
   * Row containers from here through constraintLayoutRateApp are kept as found. They are the only
   * parts of each row the binding exposes, because the row icons and labels are not stored.
   */
  public final ConstraintLayout constraintLayoutExportBackup;

  public final ConstraintLayout constraintLayoutImportBackup;

  public final ConstraintLayout constraintLayoutDeleteAllData;

  public final ConstraintLayout constraintLayoutChooseTheme;

  public final ConstraintLayout constraintLayoutResetPin;

  public final ConstraintLayout constraintLayoutFaq;

  public final ConstraintLayout constraintLayoutSendInvite;

  public final ConstraintLayout constraintLayoutContactUs;

  public final ConstraintLayout constraintLayoutRateApp;

  /**
   * The only switch in the binding; its fingerprint icon is looked up but not kept.
   */
  public final SwitchMaterial switchSettingsFingerprint;

  /**
   * The one text view kept out of the fifteen that bind looks up.
   */
  public final AppCompatTextView textViewSettingsAppVersion;

  /**
   * Thirty-seven positional parameters, most of them ConstraintLayout, AppCompatImageView or
   * AppCompatTextView, so a reordered argument still compiles. Only twelve are stored, and the
   * rest, including the header layout and all header texts, are ignored.
   */
  public SettingsScreenBinding(ScrollView rootView, ConstraintLayout constraintLayoutSettingsHeader,
      ConstraintLayout constraintLayoutExportBackup, ConstraintLayout constraintLayoutImportBackup,
      ConstraintLayout constraintLayoutDeleteAllData, ConstraintLayout constraintLayoutChooseTheme,
      ConstraintLayout constraintLayoutResetPin, ConstraintLayout constraintLayoutFaq,
      ConstraintLayout constraintLayoutSendInvite, ConstraintLayout constraintLayoutContactUs,
      ConstraintLayout constraintLayoutRateApp, AppCompatImageView imageViewSettingsExportBackup,
      AppCompatImageView imageViewSettingsImportBackup, AppCompatImageView imageViewSettingsDeleteAllData,
      AppCompatImageView imageViewSettingsChooseTheme, AppCompatImageView imageViewSettingsResetPin,
      AppCompatImageView imageViewSettingsFaq, AppCompatImageView imageViewSettingsSendInvite,
      AppCompatImageView imageViewSettingsContactUs, AppCompatImageView imageViewSettingsRateApp,
      AppCompatImageView imageViewSettingsFingerprint,
      SwitchMaterial switchSettingsFingerprint, AppCompatTextView textViewSettingsAppVersion,
      AppCompatTextView textViewSettingsExportBackup, AppCompatTextView textViewSettingsImportBackup,
      AppCompatTextView textViewSettingsDeleteAllData, AppCompatTextView textViewSettingsChooseTheme,
      AppCompatTextView textViewSettingsResetPin, AppCompatTextView textViewSettingsFaq,
      AppCompatTextView textViewSettingsSendInvite, AppCompatTextView textViewSettingsContactUs,
      AppCompatTextView textViewSettingsRateApp, AppCompatTextView textViewSettingsAppName,
      AppCompatTextView textViewSettingsBackupHeader, AppCompatTextView textViewSettingsGeneralHeader,
      AppCompatTextView textViewSettingsSecurityHeader, AppCompatTextView textViewSettingsAboutHeader) {
    this.scrollView = rootView;
    this.constraintLayoutExportBackup = constraintLayoutExportBackup;
    this.constraintLayoutImportBackup = constraintLayoutImportBackup;
    this.constraintLayoutDeleteAllData = constraintLayoutDeleteAllData;
    this.constraintLayoutChooseTheme = constraintLayoutChooseTheme;
    this.constraintLayoutResetPin = constraintLayoutResetPin;
    this.constraintLayoutFaq = constraintLayoutFaq;
    this.constraintLayoutSendInvite = constraintLayoutSendInvite;
    this.constraintLayoutContactUs = constraintLayoutContactUs;
    this.constraintLayoutRateApp = constraintLayoutRateApp;
    this.switchSettingsFingerprint = switchSettingsFingerprint;
    this.textViewSettingsAppVersion = textViewSettingsAppVersion;
  }

  public ScrollView getRoot() {
    return scrollView;
  }

  /**
   * bind does not inflate or attach anything. rootView must already contain the settings children,
   * and findViewById also matches rootView itself if it carries one of these ids.
   */
  public static SettingsScreenBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this labeled block past the return, so the throw after it
    // runs only when some view is missing, with id naming that view.
    missingId: {
      // The header container must exist but is not passed to any field.
      id = R.id.constraintLayoutSettingsHeader;
      ConstraintLayout constraintLayoutSettingsHeader = rootView.findViewById(id);
      if (constraintLayoutSettingsHeader == null) {
        break missingId;
      }

      // The nine option rows are checked in the same order the constructor takes them: export,
      // import, delete all, theme, reset PIN, FAQ, invite, contact, rate.
      id = R.id.constraintLayoutExportBackup;
      ConstraintLayout constraintLayoutExportBackup = rootView.findViewById(id);
      if (constraintLayoutExportBackup == null) {
        break missingId;
      }

      id = R.id.constraintLayoutImportBackup;
      ConstraintLayout constraintLayoutImportBackup = rootView.findViewById(id);
      if (constraintLayoutImportBackup == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDeleteAllData;
      ConstraintLayout constraintLayoutDeleteAllData = rootView.findViewById(id);
      if (constraintLayoutDeleteAllData == null) {
        break missingId;
      }

      id = R.id.constraintLayoutChooseTheme;
      ConstraintLayout constraintLayoutChooseTheme = rootView.findViewById(id);
      if (constraintLayoutChooseTheme == null) {
        break missingId;
      }

      id = R.id.constraintLayoutResetPin;
      ConstraintLayout constraintLayoutResetPin = rootView.findViewById(id);
      if (constraintLayoutResetPin == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFaq;
      ConstraintLayout constraintLayoutFaq = rootView.findViewById(id);
      if (constraintLayoutFaq == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSendInvite;
      ConstraintLayout constraintLayoutSendInvite = rootView.findViewById(id);
      if (constraintLayoutSendInvite == null) {
        break missingId;
      }

      id = R.id.constraintLayoutContactUs;
      ConstraintLayout constraintLayoutContactUs = rootView.findViewById(id);
      if (constraintLayoutContactUs == null) {
        break missingId;
      }

      // The rate row is the last row check; a layout missing several rows reports whichever comes
      // first in this order.
      id = R.id.constraintLayoutRateApp;
      ConstraintLayout constraintLayoutRateApp = rootView.findViewById(id);
      if (constraintLayoutRateApp == null) {
        break missingId;
      }

      // Image views are checked only for presence. If imageViewSettingsFaq alone were absent, the
      // fifteen lookups before it would pass, the sixteenth would fail and its id would be
      // reported, and the twenty lookups after it would never run.
      id = R.id.imageViewSettingsExportBackup;
      AppCompatImageView imageViewSettingsExportBackup = rootView.findViewById(id);
      if (imageViewSettingsExportBackup == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsImportBackup;
      AppCompatImageView imageViewSettingsImportBackup = rootView.findViewById(id);
      if (imageViewSettingsImportBackup == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsDeleteAllData;
      AppCompatImageView imageViewSettingsDeleteAllData = rootView.findViewById(id);
      if (imageViewSettingsDeleteAllData == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsChooseTheme;
      AppCompatImageView imageViewSettingsChooseTheme = rootView.findViewById(id);
      if (imageViewSettingsChooseTheme == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsResetPin;
      AppCompatImageView imageViewSettingsResetPin = rootView.findViewById(id);
      if (imageViewSettingsResetPin == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsFaq;
      AppCompatImageView imageViewSettingsFaq = rootView.findViewById(id);
      if (imageViewSettingsFaq == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsSendInvite;
      AppCompatImageView imageViewSettingsSendInvite = rootView.findViewById(id);
      if (imageViewSettingsSendInvite == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsContactUs;
      AppCompatImageView imageViewSettingsContactUs = rootView.findViewById(id);
      if (imageViewSettingsContactUs == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsRateApp;
      AppCompatImageView imageViewSettingsRateApp = rootView.findViewById(id);
      if (imageViewSettingsRateApp == null) {
        break missingId;
      }

      // The fingerprint icon is required alongside the switch below, though only the switch is
      // stored.
      id = R.id.imageViewSettingsFingerprint;
      AppCompatImageView imageViewSettingsFingerprint = rootView.findViewById(id);
      if (imageViewSettingsFingerprint == null) {
        break missingId;
      }

      // findViewById assigns through a generic type, so a view under this id that is not a
      // SwitchMaterial throws ClassCastException rather than reaching the null check.
      id = R.id.switchSettingsFingerprint;
      SwitchMaterial switchSettingsFingerprint = rootView.findViewById(id);
      if (switchSettingsFingerprint == null) {
        break missingId;
      }

      // The version text is the only label stored, and it is checked before the row labels, so a
      // missing version is reported ahead of them.
      id = R.id.textViewSettingsAppVersion;
      AppCompatTextView textViewSettingsAppVersion = rootView.findViewById(id);
      if (textViewSettingsAppVersion == null) {
        break missingId;
      }

      // Row labels from here through textViewSettingsRateApp are required but dropped; no field
      // refers to them.
      id = R.id.textViewSettingsExportBackup;
      AppCompatTextView textViewSettingsExportBackup = rootView.findViewById(id);
      if (textViewSettingsExportBackup == null) {
        break missingId;
      }

      id = R.id.textViewSettingsImportBackup;
      AppCompatTextView textViewSettingsImportBackup = rootView.findViewById(id);
      if (textViewSettingsImportBackup == null) {
        break missingId;
      }

      id = R.id.textViewSettingsDeleteAllData;
      AppCompatTextView textViewSettingsDeleteAllData = rootView.findViewById(id);
      if (textViewSettingsDeleteAllData == null) {
        break missingId;
      }

      id = R.id.textViewSettingsChooseTheme;
      AppCompatTextView textViewSettingsChooseTheme = rootView.findViewById(id);
      if (textViewSettingsChooseTheme == null) {
        break missingId;
      }

      id = R.id.textViewSettingsResetPin;
      AppCompatTextView textViewSettingsResetPin = rootView.findViewById(id);
      if (textViewSettingsResetPin == null) {
        break missingId;
      }

      id = R.id.textViewSettingsFaq;
      AppCompatTextView textViewSettingsFaq = rootView.findViewById(id);
      if (textViewSettingsFaq == null) {
        break missingId;
      }

      id = R.id.textViewSettingsSendInvite;
      AppCompatTextView textViewSettingsSendInvite = rootView.findViewById(id);
      if (textViewSettingsSendInvite == null) {
        break missingId;
      }

      id = R.id.textViewSettingsContactUs;
      AppCompatTextView textViewSettingsContactUs = rootView.findViewById(id);
      if (textViewSettingsContactUs == null) {
        break missingId;
      }

      id = R.id.textViewSettingsRateApp;
      AppCompatTextView textViewSettingsRateApp = rootView.findViewById(id);
      if (textViewSettingsRateApp == null) {
        break missingId;
      }

      // The app name and the four section headers that follow are the last checks, so they are
      // reported only when every earlier view was found.
      id = R.id.textViewSettingsAppName;
      AppCompatTextView textViewSettingsAppName = rootView.findViewById(id);
      if (textViewSettingsAppName == null) {
        break missingId;
      }

      id = R.id.textViewSettingsBackupHeader;
      AppCompatTextView textViewSettingsBackupHeader = rootView.findViewById(id);
      if (textViewSettingsBackupHeader == null) {
        break missingId;
      }

      id = R.id.textViewSettingsGeneralHeader;
      AppCompatTextView textViewSettingsGeneralHeader = rootView.findViewById(id);
      if (textViewSettingsGeneralHeader == null) {
        break missingId;
      }

      id = R.id.textViewSettingsSecurityHeader;
      AppCompatTextView textViewSettingsSecurityHeader = rootView.findViewById(id);
      if (textViewSettingsSecurityHeader == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty-six required views
      // were found.
      id = R.id.textViewSettingsAboutHeader;
      AppCompatTextView textViewSettingsAboutHeader = rootView.findViewById(id);
      if (textViewSettingsAboutHeader == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ScrollView; any other class throws
      // ClassCastException even after every child was found.
      return new SettingsScreenBinding((ScrollView) rootView, constraintLayoutSettingsHeader, constraintLayoutExportBackup, constraintLayoutImportBackup, constraintLayoutDeleteAllData, constraintLayoutChooseTheme, constraintLayoutResetPin,
          constraintLayoutFaq, constraintLayoutSendInvite, constraintLayoutContactUs, constraintLayoutRateApp, imageViewSettingsExportBackup, imageViewSettingsImportBackup, imageViewSettingsDeleteAllData, imageViewSettingsChooseTheme, imageViewSettingsResetPin, imageViewSettingsFaq, imageViewSettingsSendInvite, imageViewSettingsContactUs, imageViewSettingsRateApp,
          imageViewSettingsFingerprint, switchSettingsFingerprint, textViewSettingsAppVersion, textViewSettingsExportBackup, textViewSettingsImportBackup, textViewSettingsDeleteAllData, textViewSettingsChooseTheme, textViewSettingsResetPin, textViewSettingsFaq, textViewSettingsSendInvite,
          textViewSettingsContactUs, textViewSettingsRateApp, textViewSettingsAppName, textViewSettingsBackupHeader, textViewSettingsGeneralHeader, textViewSettingsSecurityHeader, textViewSettingsAboutHeader);
    }
    // getResourceName gives the package:type/entry form, so the message ends with id/ followed by
    // the missing view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind need no throws clause to let a missing
    // view propagate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
