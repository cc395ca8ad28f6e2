/*
 * Tests CreateMusicDialog on its own on a bare activity, with a listener that records each
 * submitted name in a list. Submitting with an empty name must show the main_tip_create_playlist
 * toast and record nothing. After "Road" is typed, a submit must hand over exactly that text.
 */
package com.garrolin.main.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.module.main.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The new playlist dialog: an empty name gives the code's own tip and creates nothing; a name is handed on. */
@RunWith(RobolectricTestRunner.class)
public class CreateMusicDialogTest {

  @Test
  public void emptyNameShowsTipAndNameIsSubmitted() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<String> submitted = new ArrayList<>();
    CreateMusicDialog dialog = new CreateMusicDialog(activity);
    dialog.setListener(new CreateMusicDialog.OnMusicCreateListener() {
      @Override public void onCancel(View view) {}
      @Override public void onSubmit(String content) { submitted.add(content); }
      @Override public void onInputReady(View view) {}
    });
    dialog.show();

    dialog.findViewById(R.id.tvSubmit).performClick();
    // Runs the pending main-looper work so that the toast has been posted before its text is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.main_tip_create_playlist), ShadowToast.getTextOfLatestToast());
    // Nothing is recorded, so the empty name never reached onSubmit.
    assertEquals(0, submitted.size());

    ((EditText) dialog.findViewById(R.id.etContent)).setText("Road");
    dialog.findViewById(R.id.tvSubmit).performClick();
    // The name is read right after the click, so onSubmit has to run within the click itself.
    assertEquals("Road", submitted.get(0));
  }
}
