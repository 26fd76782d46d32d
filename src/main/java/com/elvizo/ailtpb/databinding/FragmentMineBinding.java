/*
 * Exposes the views of one screen layout as typed public fields, so callers reach them directly
 * instead of looking them up by id. A subclass finds the views and passes them, with the root view
 * and binding component, to the single constructor. The constructor forwards the first three
 * values to ViewDataBinding and stores the views in final fields. The card and extra text view
 * arguments are accepted but kept in no field, so they cannot be reached through this type.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wpf.tools.widgets.ImgTitleItemView;

public abstract class FragmentMineBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  /**
   * The nine item fields are set only from constructor arguments of the same name, so which layout
   * view each one holds depends on the order in which the subclass passes them.
   */
  @NonNull
  public final ImgTitleItemView itemFirst;

  @NonNull
  public final ImgTitleItemView itemSecond;

  @NonNull
  public final ImgTitleItemView itemThird;

  @NonNull
  public final ImgTitleItemView itemFourth;

  @NonNull
  public final ImgTitleItemView itemFifth;

  @NonNull
  public final ImgTitleItemView itemSixth;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final ImgTitleItemView itemSeventh;

  @NonNull
  public final ImgTitleItemView itemEighth;

  @NonNull
  public final ImgTitleItemView itemNinth;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final AppCompatTextView textLogin;

  /**
   * Arguments are positional and many share a type, so passing two views in swapped order still
   * compiles and wires the wrong view to a field.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, CardView cardProfile, ConstraintLayout constraintRoot,
      AppCompatImageView imageAvatar, View dividerTop, View dividerOne, View dividerTwo,
      View dividerThree, ImgTitleItemView itemFirst, ImgTitleItemView itemSecond,
      ImgTitleItemView itemThird, ImgTitleItemView itemFourth, ImgTitleItemView itemFifth,
      ImgTitleItemView itemSixth, LinearLayout layoutActions, ImgTitleItemView itemSeventh,
      ImgTitleItemView itemEighth, ImgTitleItemView itemNinth, TextView textVersion,
      AppCompatTextView textLogin, AppCompatTextView textExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.constraintRoot = constraintRoot;
    this.imageAvatar = imageAvatar;
    this.dividerTop = dividerTop;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.itemFifth = itemFifth;
    this.itemSixth = itemSixth;
    this.layoutActions = layoutActions;
    this.itemSeventh = itemSeventh;
    this.itemEighth = itemEighth;
    this.itemNinth = itemNinth;
    this.textVersion = textVersion;
    this.textLogin = textLogin;
  }
}
