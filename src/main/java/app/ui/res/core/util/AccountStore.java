/*
 * Holds one process-wide AccountInfo in a volatile field, so a value set on one thread is seen by
 * reads on other threads.
 */
package app.ui.res.core.util;

import com.weldeza.bridge.mine.bean.AccountInfo;

/**
 * 最近一次从服务端取得的账户信息。
 */
public final class AccountStore {
    public static final AccountStore INSTANCE = new AccountStore();

    public volatile AccountInfo accountInfo;

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }
}
