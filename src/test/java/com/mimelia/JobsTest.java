/*
 * Checks under Robolectric that WXEntryActivity hands its launching intent to WeChatModule and
 * finishes itself, and that VideoMeta.fetchMeta either resolves with an id or rejects with an
 * IOException. Each fetchMeta call captures the promise outcome in a shared field and returns it.
 */
package com.mimelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.mimelia.wxapi.WXEntryActivity;
import com.sysavan.vod.VideoMeta;
import com.theweflex.react.WeChatModule;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
  @Test
  public void weChatReplyIsHandedOnAndClosed() {
    Intent intent = new Intent("reply");
    // create() runs onCreate, so the hand-off and finish must happen there.
    Activity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
    assertSame(intent, WeChatModule.intent);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void fetchMetaResolvesIdAfterMarkerOrRejects() {
    assertEquals("0123456789abcdef0123456789ABCDEF", fetchMeta("src/test/resources/meta.txt"));
    assertTrue(fetchMeta("pom.xml") instanceof IOException);
    // A missing file is expected to reject with the more specific FileNotFoundException.
    assertTrue(fetchMeta("missing.txt") instanceof FileNotFoundException);
  }

  /**
   * This field is never reset, so a call that does not settle returns the previous outcome.
   */
  private Object settled;

  private Object fetchMeta(String path) {
    new VideoMeta(new ReactApplicationContext(RuntimeEnvironment.getApplication()))
        .fetchMeta(path, new PromiseImpl(args -> settled = args[0], null) {
          public void reject(Throwable e) {
            settled = e;
          }
        });
    // This is read right after the call, so only an outcome settled synchronously is seen.
    return settled;
  }
}
