/*
 * Runnable formatting format with args and showing a short toast.
 */
package com.bralatec.weima.util.http;

import android.widget.Toast;

final class ToastUtil$4 implements Runnable {
  String format;
  Object[] args;
  @Override public void run() {
    ToastUtil.showFormatted(format, Toast.LENGTH_SHORT, args);
  }
}
