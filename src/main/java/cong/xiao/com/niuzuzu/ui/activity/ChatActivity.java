package cong.xiao.com.niuzuzu.ui.activity;

/**
 * QQ号: the same editing screen as AddressActivity, under the key "chat".
 */
public class ChatActivity extends AddressActivity {

    @Override
    protected String getKey() {
        return "chat";
    }
}
