/*
 * Runnable that shows string resource resId as a short toast.
 */
package com.bralatec.weima.util.http;

import android.widget.Toast;

final class ToastUtil$2 implements Runnable {
  int resId;
  @Override public void run() {
    ToastUtil.showResource( resId, Toast.LENGTH_SHORT);
  }
}
