/*
 * Runnable formatting format with args and showing a long toast.
 */
package com.bralatec.weima.util.http;

import android.widget.Toast;

final class ToastUtil$8 implements Runnable {
  String format;
  Object[] args;
  @Override public void run() {
    ToastUtil.showFormatted(format, Toast.LENGTH_LONG, args);
  }
}
