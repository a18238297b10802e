/*
 * Runnable formatting string resource resId with args into a long toast.
 */
package com.bralatec.weima.util.http;

import android.widget.Toast;

final class ToastUtil$7 implements Runnable {
  int resId;
  Object[] args;
  @Override public void run() {
    ToastUtil.showResourceFormatted(resId, Toast.LENGTH_LONG, args);
  }
}
