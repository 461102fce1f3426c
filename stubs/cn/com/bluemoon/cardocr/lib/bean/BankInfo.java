// Stand-in for bluemoon cardocr (cn.com.bluemoon.cardocr): a captured bank card; the texts stay null (nothing is recognised here).
package cn.com.bluemoon.cardocr.lib.bean;

import java.io.Serializable;

public class BankInfo implements Serializable {
    private final String cardNumber;
    private final String bankName;
    private final String cardImgPath;

    public BankInfo(String cardNumber, String bankName, String cardImgPath) {
        this.cardNumber = cardNumber;
        this.bankName = bankName;
        this.cardImgPath = cardImgPath;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardImgPath() {
        return cardImgPath;
    }
}
