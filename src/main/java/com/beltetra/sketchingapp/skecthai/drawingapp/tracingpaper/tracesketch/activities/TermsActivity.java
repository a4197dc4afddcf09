/*
 * Shows the terms screen and wires its accept and decline buttons to one TermsClickHandler type,
 * which receives this activity and tells the two buttons apart by index.
 */
package com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.activities;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import com.beltetra.sketchingapp.skecthai.drawingapp.tracingpaper.tracesketch.R;
import com.google.android.gms.internal.ads.eb1;

import appbase.BaseCompatActivity;

import listeners.TermsClickHandler;

public final class TermsActivity extends BaseCompatActivity {
  public static final int DEFAULT_INDEX;
  public AppCompatButton acceptButton;
  public AppCompatButton declineButton;

  static {
    DEFAULT_INDEX = 0;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_terms);
    this.acceptButton = this.findViewById(R.id.accept_button);
    this.declineButton = this.findViewById(R.id.decline_button);
    AppCompatButton acceptButton = this.acceptButton;

    eb1.b(acceptButton);
    // Index 0 is passed for accept and index 1 for decline; the handler's reaction to each index
    // is decided entirely inside TermsClickHandler.
    acceptButton.setOnClickListener(new TermsClickHandler( this, 0));
    AppCompatButton declineButton = this.declineButton;
    eb1.b(declineButton);
    declineButton.setOnClickListener(new TermsClickHandler( this,1));
  }

}
