/*
 * Calls the Kotlin launchOnIO default-argument bridge from Java with three lambdas. The request
 * throws at once, and the error and finally blocks both append to one shared log. A latch released
 * by the finally block lets the test thread wait up to five seconds, and the log then shows which
 * blocks ran and in what order.
 */
package com.dranorix.lib.ui.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.testing.TestBackend;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launch form the Java view models use: a failing request reaches the given catch block, then finally runs. */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {

  /**
   * The backend is started, as in the other tests, before the Application is built.
   */
  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void launchOnIOHandsAFailureToTheCatchBlockThenRunsFinally() throws Exception {
    BaseViewModel viewModel = new BaseViewModel(RuntimeEnvironment.getApplication());
    AtomicReference<String> log = new AtomicReference<>("");
    CountDownLatch done = new CountDownLatch(1);
    // It throws before suspending, so the failure reaches launchOnIO's catch handling with no
    // request sent at all.
    Function2<CoroutineScope, Continuation<? super Unit>, Object> request = (scope, cont) -> {
      throw new IllegalStateException("offline");
    };
    // Seen from Java, a suspend lambda takes the continuation as its last argument. It returns
    // Unit.INSTANCE when it ends without suspending.
    Function3<CoroutineScope, Throwable, Continuation<? super Unit>, Object> error = (scope, e, cont) -> {
      log.set(log.get() + "error:" + e.getMessage() + ";");
      return Unit.INSTANCE;
    };
    Function2<CoroutineScope, Continuation<? super Unit>, Object> complete = (scope, cont) -> {
      log.set(log.get() + "finally");
      // The latch is released only after logging, so the log is complete when the test thread
      // wakes.
      done.countDown();
      return Unit.INSTANCE;
    };
    // mask 0: both blocks as given (4 would replace only the finally block)
    BaseViewModel.launchOnIO$default(viewModel, request, error, complete, 0, null);
    // The wait returns false if finally never ran within 5 s, so the test fails instead of
    // hanging.
    assertTrue(done.await(5, TimeUnit.SECONDS));
    // The exact string checks two things: the exception's message was passed through, and error
    // ran before finally.
    assertEquals("error:offline;finally", log.get());
  }
}
