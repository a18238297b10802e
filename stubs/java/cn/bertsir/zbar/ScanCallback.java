// Stand-in for zbar's scan result callback interface.
package cn.bertsir.zbar;

public interface ScanCallback {
    void onScanResult(String result);
}
