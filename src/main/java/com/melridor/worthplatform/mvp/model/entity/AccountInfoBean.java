/*
 * Model of the wallet's per-account balances: one total plus a list with one entry per account,
 * read only through getters.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.util.List;

/**
 * 钱包各账户的余额; 金额为两位小数的字符串
 */
public class AccountInfoBean {
    private String allMoney;//全部账户的余额
    private List<AccoutInfoList> accoutInfoList;

    public String getAllMoney() {
        return allMoney;
    }

    public List<AccoutInfoList> getAccoutInfoList() {
        return accoutInfoList;
    }

    public static class AccoutInfoList {
        /**
         * Per WalletService, this id is the accountTypeId that getAccountStatus checks, sent there
         * as a String.
         */
        private int accountTypeId;
        private String accountType;//账户名称
        private String accountFreeAmt;//可提现余额
        private String nsje;//其中需纳税的金额
        /**
         * WalletService takes this channel as applyDrawcash's accountType and getMyBalance's
         * recordType, both as Strings.
         */
        private int txChannel;//提现通道: 1、7 需缴税

        public int getAccountTypeId() {
            return accountTypeId;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getAccountFreeAmt() {
            return accountFreeAmt;
        }

        public String getNsje() {
            return nsje;
        }

        public int getTxChannel() {
            return txChannel;
        }
    }
}
