/*
 * Search entry screen. initViewsAndEvents wires the typed-search button and the tag clicks.
 * querySearchKeyword then fetches the hot keywords, refills the keywords list and hands it to
 * setTagAdapter, which builds one TextView per keyword in the flow layout. Both the button and the
 * tags end in SearchResultActivity.toActivity with the chosen keyword.
 */
package com.selmelin.student.module.main.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索页：输入关键词或点热门关键词（general/querySearchKeyword，"data" 为关键词字符串数组），
 * 进入搜索结果页。
 */
public class SearchActivity extends BaseActivity {

    private EditText searchEt;
    private TagFlowLayout tagFlowLayout;

    /**
     * Backs the tags. onTagClick reads it by position, so it has to hold the items the current
     * adapter shows, in the same order.
     */
    private List<String> keywords = new ArrayList<>();

    public static void toActivity(Context context) {
        if (ClickUtils.isFastClick()) {
            context.startActivity(new Intent(context, SearchActivity.class));
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_search;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        searchEt = findViewById(R.id.search_et);
        tagFlowLayout = findViewById(R.id.keyword_flowLayout);
        findViewById(R.id.back_iv).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.search_tv).setOnClickListener(v -> {
            // Trimmed first, so input of only spaces counts as empty and shows the toast instead
            // of searching.
            String keyword = searchEt.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtil.showShort(mContext, "请输入搜索内容");
                return;
            }
            SearchResultActivity.toActivity(mContext, keyword);
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Example: with keywords [math, english], tapping position 1 puts english in the
                // box and opens results for english.
                String keyword = keywords.get(position);
                searchEt.setText(keyword);
                SearchResultActivity.toActivity(mContext, keyword);
                return false;
            }
        });
        querySearchKeyword();
    }

    private void querySearchKeyword() {
        HttpManager.getInstance(mContext).querySearchKeyword(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Returns before touching the list or any view once isDestroied is true.
                if (isDestroied) return;
                try {
                    // If result is not a JSON object, the constructor throws before clear, so the
                    // old keywords and tags stay. A missing or non-array "data" gives an empty
                    // list and an empty tag area.
                    JSONArray array = new JSONObject(result).optJSONArray("data");
                    keywords.clear();
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            keywords.add(array.optString(i));
                        }
                    }
                    // The adapter is rebuilt on every success rather than notified of the change.
                    setTagAdapter(keywords);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (isDestroied) return;
                // A failed request only shows the message. The tag area keeps what it had, which
                // is nothing on first open.
                ToastUtil.showShort(mContext, errorMsg);
            }
        });
    }

    private void setTagAdapter(List<String> list) {
        TagAdapter<String> adapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String keyword) {
                // Inflated with attachToRoot false, so the view takes its layout params from the
                // flow layout but is returned unattached for the flow layout to place.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_search_keyword,
                        parent, false);
                tv.setText(keyword);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(adapter);
    }
}
