/*
 * Exposes a React Native method that reads a file as text and resolves the 32 characters after its
 * first "vid:" marker. fetchMeta calls readFile, then slices the joined text; any failure rejects
 * the promise.
 */
package com.sysavan.vod;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class VideoMeta extends ReactContextBaseJavaModule {
  public VideoMeta(ReactApplicationContext context) {
    super(context);

  }

  /**
   * Also returned by getName, so JavaScript finds this module under this name.
   */
  private String TAG = "VideoMeta";

  @Override
  public String getName() {
    return TAG;
  }

  @ReactMethod
  public void fetchMeta(String path, Promise promise) {
    try {
      String fileContent = readFile(path);
      // the id is the 32 characters following the "vid:" marker
      int startIndex = fileContent.indexOf("vid:");
      if (startIndex < 0) throw new IOException("no vid: in " + path);
      // With the marker at index 10, this takes indices 14 to 45; fewer than 32 characters after
      // the marker throws, and the catch rejects.
      String vid = fileContent.substring(startIndex + 4, startIndex + 36);
      promise.resolve(vid);
    } catch (Exception e) {
      promise.reject(e);
    }
  }

  public String readFile(String path) throws IOException {
    BufferedReader bufferedReader = null;
    StringBuilder sb = new StringBuilder();
    String tempStr = null;
    try {
      FileInputStream fi = new FileInputStream(path);
      InputStreamReader ir=new InputStreamReader(fi);
      bufferedReader= new BufferedReader(ir);
      // readLine drops line terminators, so lines are joined with no separator.
      while ((tempStr = bufferedReader.readLine()) != null) {
        sb.append(tempStr);
      }
    } finally {
      if (bufferedReader != null) {
        try {
          bufferedReader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return sb.toString();
  }
}
