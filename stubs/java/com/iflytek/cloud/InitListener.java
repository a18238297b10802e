// Stand-in for iFlytek's engine-init callback interface.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
