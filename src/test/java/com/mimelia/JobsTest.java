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
    Activity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
    assertSame(intent, WeChatModule.intent);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void fetchMetaResolvesIdAcrossLines() {
    VideoMeta meta = new VideoMeta(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
    Object[] resolved = new Object[1];
    meta.fetchMeta("src/test/resources/meta.txt", new PromiseImpl(args -> resolved[0] = args[0], null));
    assertEquals("0123456789abcdef0123456789ABCDEF", resolved[0]);
    assertEquals("VideoMeta", meta.getName());
    assertEquals("", meta.getBinarySystem("missing.txt"));
  }
}
