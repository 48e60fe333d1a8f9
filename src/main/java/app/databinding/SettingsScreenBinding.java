package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalbevex.myvault.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsScreenBinding {
  public final ScrollView scrollView;

  public final ConstraintLayout rowOne;

  public final ConstraintLayout rowTwo;

  public final ConstraintLayout rowThree;

  public final ConstraintLayout rowFour;

  public final ConstraintLayout rowFive;

  public final ConstraintLayout rowSix;

  public final ConstraintLayout rowSeven;

  public final ConstraintLayout rowEight;

  public final ConstraintLayout rowNine;

  public final SwitchMaterial switchMaterial;

  public final AppCompatTextView titleText;

  public SettingsScreenBinding(ScrollView rootView, ConstraintLayout header,
      ConstraintLayout row1, ConstraintLayout row2,
      ConstraintLayout row3, ConstraintLayout row4,
      ConstraintLayout row5, ConstraintLayout row6,
      ConstraintLayout row7, ConstraintLayout row8,
      ConstraintLayout row9, AppCompatImageView icon1,
      AppCompatImageView icon2, AppCompatImageView icon3,
      AppCompatImageView icon4, AppCompatImageView icon5,
      AppCompatImageView icon6, AppCompatImageView icon7,
      AppCompatImageView icon8, AppCompatImageView icon9,
      AppCompatImageView icon10,
      SwitchMaterial switchMaterial, AppCompatTextView title,
      AppCompatTextView title1, AppCompatTextView title2,
      AppCompatTextView title3, AppCompatTextView title4,
      AppCompatTextView title5, AppCompatTextView title6,
      AppCompatTextView title7, AppCompatTextView title8,
      AppCompatTextView title9, AppCompatTextView title10,
      AppCompatTextView title11, AppCompatTextView title12,
      AppCompatTextView title13, AppCompatTextView title14) {
    this.scrollView = rootView;
    this.rowOne = row1;
    this.rowTwo = row2;
    this.rowThree = row3;
    this.rowFour = row4;
    this.rowFive = row5;
    this.rowSix = row6;
    this.rowSeven = row7;
    this.rowEight = row8;
    this.rowNine = row9;
    this.switchMaterial = switchMaterial;
    this.titleText = title;
  }

  public ScrollView getRoot() {
    return scrollView;
  }

  public static SettingsScreenBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.constraintLayoutSettingsHeader;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.constraintLayoutExportBackup;
      ConstraintLayout row1 = rootView.findViewById(id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutImportBackup;
      ConstraintLayout row2 = rootView.findViewById(id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDeleteAllData;
      ConstraintLayout row3 = rootView.findViewById(id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutChooseTheme;
      ConstraintLayout row4 = rootView.findViewById(id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutResetPin;
      ConstraintLayout row5 = rootView.findViewById(id);
      if (row5 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFaq;
      ConstraintLayout row6 = rootView.findViewById(id);
      if (row6 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSendInvite;
      ConstraintLayout row7 = rootView.findViewById(id);
      if (row7 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutContactUs;
      ConstraintLayout row8 = rootView.findViewById(id);
      if (row8 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRateApp;
      ConstraintLayout row9 = rootView.findViewById(id);
      if (row9 == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsExportBackup;
      AppCompatImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsImportBackup;
      AppCompatImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsDeleteAllData;
      AppCompatImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsChooseTheme;
      AppCompatImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsResetPin;
      AppCompatImageView icon5 = rootView.findViewById(id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsFaq;
      AppCompatImageView icon6 = rootView.findViewById(id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsSendInvite;
      AppCompatImageView icon7 = rootView.findViewById(id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsContactUs;
      AppCompatImageView icon8 = rootView.findViewById(id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsRateApp;
      AppCompatImageView icon9 = rootView.findViewById(id);
      if (icon9 == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsFingerprint;
      AppCompatImageView icon10 = rootView.findViewById(id);
      if (icon10 == null) {
        break missingId;
      }

      id = R.id.switchSettingsFingerprint;
      SwitchMaterial switchMaterial = rootView.findViewById(id);
      if (switchMaterial == null) {
        break missingId;
      }

      id = R.id.textViewSettingsAppVersion;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.textViewSettingsExportBackup;
      AppCompatTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.textViewSettingsImportBackup;
      AppCompatTextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.textViewSettingsDeleteAllData;
      AppCompatTextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.textViewSettingsChooseTheme;
      AppCompatTextView title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.textViewSettingsResetPin;
      AppCompatTextView title5 = rootView.findViewById(id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.textViewSettingsFaq;
      AppCompatTextView title6 = rootView.findViewById(id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.textViewSettingsSendInvite;
      AppCompatTextView title7 = rootView.findViewById(id);
      if (title7 == null) {
        break missingId;
      }

      id = R.id.textViewSettingsContactUs;
      AppCompatTextView title8 = rootView.findViewById(id);
      if (title8 == null) {
        break missingId;
      }

      id = R.id.textViewSettingsRateApp;
      AppCompatTextView title9 = rootView.findViewById(id);
      if (title9 == null) {
        break missingId;
      }

      id = R.id.textViewSettingsAppName;
      AppCompatTextView title10 = rootView.findViewById(id);
      if (title10 == null) {
        break missingId;
      }

      id = R.id.textViewSettingsBackupHeader;
      AppCompatTextView title11 = rootView.findViewById(id);
      if (title11 == null) {
        break missingId;
      }

      id = R.id.textViewSettingsGeneralHeader;
      AppCompatTextView title12 = rootView.findViewById(id);
      if (title12 == null) {
        break missingId;
      }

      id = R.id.textViewSettingsSecurityHeader;
      AppCompatTextView title13 = rootView.findViewById(id);
      if (title13 == null) {
        break missingId;
      }

      id = R.id.textViewSettingsAboutHeader;
      AppCompatTextView title14 = rootView.findViewById(id);
      if (title14 == null) {
        break missingId;
      }

      return new SettingsScreenBinding((ScrollView) rootView, header, row1, row2, row3, row4, row5,
          row6, row7, row8, row9, icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8, icon9,
          icon10, switchMaterial, title, title1, title2, title3, title4, title5, title6, title7,
          title8, title9, title10, title11, title12, title13, title14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
