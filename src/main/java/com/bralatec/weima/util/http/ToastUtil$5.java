/*
 * Runnable showing its sequence field as a long toast when run.
 */
package com.bralatec.weima.util.http;

import android.widget.Toast;

final class ToastUtil$5 implements Runnable {
  CharSequence sequence;
  @Override public void run() {
    ToastUtil.showToast(sequence, Toast.LENGTH_LONG);
  }
}
