package cong.xiao.com.niuzuzu.ui.activity;

import cong.xiao.com.niuzuzu.ui.base.MjsActivity;

/**
 * 承诺函: the pledge page, shown like any other web page.
 */
public class IContractActivity extends MjsActivity {
}
