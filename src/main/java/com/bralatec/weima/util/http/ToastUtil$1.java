/*
 * Runnable that shows its sequence field as a short toast when run.
 */
package com.bralatec.weima.util.http;

import android.widget.Toast;

final class ToastUtil$1 implements Runnable {

  CharSequence sequence;
  @Override public void run() {
    ToastUtil.showToast(sequence, Toast.LENGTH_SHORT);
  }
}
