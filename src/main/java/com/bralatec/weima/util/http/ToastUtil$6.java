/*
 * Runnable that shows string resource resId as a long toast.
 */
package com.bralatec.weima.util.http;

import android.widget.Toast;

final class ToastUtil$6 implements Runnable {
  int resId;
  @Override public void run() {
    ToastUtil.showResource(resId, Toast.LENGTH_LONG);
  }
}
