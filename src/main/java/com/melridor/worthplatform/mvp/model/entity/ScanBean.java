/*
 * Mutable holder for one scan result: both fields have setters, so the scanner fills in the type
 * it was opened with and the decoded text.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 扫码结果: scanType 为打开扫码页时传入的类型, 订阅方按它判断结果是不是给自己的
 */
public class ScanBean {

    private int scanType;
    private String scanResult;

    public int getScanType() {
        return scanType;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }

    public String getScanResult() {
        return scanResult;
    }

    public void setScanResult(String scanResult) {
        this.scanResult = scanResult;
    }
}
