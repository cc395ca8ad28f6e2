/*
 * Robolectric tests of TipDialog's submit and cancel buttons and its hidden-cancel option. One
 * list records every dialog the submit action receives, and it is shared by the first two dialogs.
 * That sharing is what lets the cancel step prove the action never ran.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.res.ids.ViewIds;
import app.testing.TestBackend;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** TipDialog's buttons: submit runs the action and closes; cancel closes without it; a hidden cancel stays gone. */
@RunWith(RobolectricTestRunner.class)
public class TipDialogTest {

  /**
   * Starts the stub backend once and sets app.baseUrl, which TestBackend.start requires before the
   * Application is made.
   */
  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void submitRunsTheActionAndCancelDoesNot() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<Dialog> submitted = new ArrayList<>();

    TipDialog dialog = new TipDialog(activity);
    // A Kotlin lambda seen from Java must return Unit.INSTANCE.
    dialog.setSubmitAction(d -> { submitted.add(d); return Unit.INSTANCE; });
    dialog.show();
    dialog.findViewById(ViewIds.tvSubmit).performClick();
    assertEquals(1, submitted.size());
    // assertSame: the action receives the dialog instance itself.
    assertSame(dialog, submitted.get(0));
    assertFalse(dialog.isShowing());

    TipDialog other = new TipDialog(activity);
    other.setSubmitAction(d -> { submitted.add(d); return Unit.INSTANCE; });
    other.show();
    other.findViewById(ViewIds.tvCancel).performClick();
    // The count stays 1. The list is shared with the first dialog, so a call from cancel would
    // have raised it to 2.
    assertEquals(1, submitted.size());
    assertFalse(other.isShowing());

    TipDialog noCancel = new TipDialog(activity);
    noCancel.setHideCancel(true);
    noCancel.show();
    // GONE rather than INVISIBLE, so the hidden button also takes no layout space.
    assertEquals(View.GONE, noCancel.findViewById(ViewIds.tvCancel).getVisibility());
  }
}
