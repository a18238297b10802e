package com.bralatec.weima.util.http;

import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.NotFoundCacheError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

import net.garlato.zhwstation.R;

/**
 * Base listener with empty defaults; subclasses must implement onState10000 and override whatever
 * else they need.
 */
public abstract class callBackListener<T> implements OnResponseListener<T> {

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(int what, Response<T> response) {
        // A null response.get() goes to onDefeated, so onState10000 never receives a null t from
        // this path.
        if (response.get() == null) {
            onDefeated(what, response);
        } else {
            onState10000(what, response, response.get());
        }
    }

    protected abstract void onState10000(int what, Response<T> response, T t);

    @Override
    public void onFailed(int what, Response<T> response) {
        // Exception types are checked in order, and one toast is shown. The response.responseCode() == 503
        // branch is reached only when none of the listed types match.
        Exception exception = response.getException();
        if (exception instanceof NetworkError) {// 网络不好
            ToastUtil.showShort(R.string.error_please_check_network);
        } else if (exception instanceof TimeoutError) {// 请求超时
            ToastUtil.showShort(R.string.error_timeout);
        } else if (exception instanceof UnKnownHostError) {// 找不到服务器
            ToastUtil.showShort(R.string.error_not_found_server);
        } else if (exception instanceof URLError) {// URL是错的
            ToastUtil.showShort(R.string.error_url_error);
        } else if (exception instanceof NotFoundCacheError) {
            ToastUtil.showShort(R.string.error_not_found_cache);
        } else if (response.responseCode() == 503) {
            ToastUtil.showShort(R.string.erver_is_shut_down);
        } else {
            ToastUtil.showShort(R.string.error_unknow);
        }
        Logger.c("错误：" + exception.getMessage());
        exception.printStackTrace();
        // Both failure paths, here and in onSucceed, end in onDefeated, so subclasses handle every
        // failure in one place.
        onDefeated(what, response);
    }

    protected void onDefeated(int what, Response<T> response) {

    }

    @Override
    public void onFinish(int what) {
    }
}
