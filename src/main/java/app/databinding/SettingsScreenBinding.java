package app.databinding;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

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
}
