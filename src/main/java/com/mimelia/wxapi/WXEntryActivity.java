/*
 * Hands each WeChat callback intent to WeChatModule.handleIntent, then closes at once without
 * showing any screen.
 */
package com.mimelia.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.theweflex.react.WeChatModule;

public class WXEntryActivity extends Activity {
  @Override
  protected  void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    WeChatModule.handleIntent(this.getIntent());
    finish();
  }
}
