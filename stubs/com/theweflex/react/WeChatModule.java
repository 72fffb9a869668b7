// Stand-in for react-native-wechat's WeChatModule.
package com.theweflex.react;

import android.content.Intent;

public class WeChatModule {
  public static Intent intent;

  /**
   * Only stores the intent, unlike the library, which passes it to registered WeChat API handlers.
   */
  public static void handleIntent(Intent intent) {
    WeChatModule.intent = intent;
  }
}
