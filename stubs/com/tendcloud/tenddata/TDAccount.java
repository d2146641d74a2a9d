// Stand-in for TalkingData's TDAccount: only the account type the app passes to TCAgent.
package com.tendcloud.tenddata;

public class TDAccount {

    private TDAccount() {
    }

    public enum AccountType {
        ANONYMOUS
    }
}
