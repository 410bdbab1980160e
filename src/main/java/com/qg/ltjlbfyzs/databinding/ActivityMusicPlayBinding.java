/*
 * Holds the views of the music player layout: five images including back, rewind, play and
 * fast-forward, a seek bar, and four text views for the current time, duration, name and title. No
 * bindable variable is declared, so the binding only carries references, and other code must drive
 * these views directly.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the music player. Its views are fields named after their ids.
 */
public abstract class ActivityMusicPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in the order of the field names.
   */
  public ActivityMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFastForward, ImageView ivMusic, ImageView ivPlay,
      ImageView ivRewind, SeekBar musicSeekBar, TextView tvCurrentTime, TextView tvDuration,
      TextView tvName, TextView tvTitle) {
    // Each view is stored as passed; the image and text arguments share their types, so their
    // order is checked only by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFastForward = ivFastForward;
    this.ivMusic = ivMusic;
    this.ivPlay = ivPlay;
    this.ivRewind = ivRewind;
    this.musicSeekBar = musicSeekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }
}
