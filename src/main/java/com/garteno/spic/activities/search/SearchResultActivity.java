/*
 * Search screen with a two-tab pager, teachers and courses, driven by one keyword box. The keyword
 * is trimmed and passed to the current page's fragment search in three ways: selecting a tab,
 * tapping the toolbar's search action, or pressing the keyboard's search key. The titles list
 * built in onCreate is shared with the pager adapter, so initViewPager must run after the titles
 * are added. An intent extra can open the screen on the second tab, which also starts a search
 * through the tab listener. A close icon clears the box and shows only while it has text.
 */
package com.garteno.spic.activities.search;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.pager.SearchFragmentPagerAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.search.BaseSearchTaskListFragment;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/*搜索结果界面*/
public class SearchResultActivity extends BaseActivity implements TextView.OnEditorActionListener {

    /**
     * Injected in onCreate by the activity component; it is package-visible so the generated
     * injector can assign it.
     */
    @Inject
    DataRepository dataManager;

    /**
     * Intent extra key for the starting tab index; a missing extra gives 0.
     */
    public static final String SEARCH_POSITION = "Position";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.line_h)
    View lineH;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_layout)
    View llLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Page titles in tab order, handed to the pager adapter.
     */
    private List<String> titles;
    private SearchFragmentPagerAdapter mPagerAdapter;

    /**
     * Clearing the text fires the watcher from initIvClose, which then hides this icon.
     */
    @OnClick(R.id.iv_close)
    public void clickCIvClose() {
        edContent.setText("");
    }

    /**
     * Tapping the background hides the soft keyboard.
     */
    @OnClick(R.id.ll_layout)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        // Injection and view binding run only after setContentView, because binding looks views up
        // in the inflated layout.
        activityComponent().inject(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar was just given the toolbar.
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        StringUtils.bindEmojiFilter(context, edContent);

        tablayout.setTabMode(TabLayout.MODE_FIXED);
        titles = new ArrayList<>();
        titles.add(getString(R.string.mine_my_follow_type_teacher));
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_follow_type_teacher), true);
        titles.add(getString(R.string.mine_my_follow_type_course));
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_follow_type_course), false);
        // The pager must be set up before initTablayout links the tabs to it.
        initViewPager();
        initTablayout();
        edContent.setOnEditorActionListener(this);
        StringUtils.bindEmojiFilter(context, edContent);
        // Only index 1 needs an explicit select, because tab 0 is already selected when it is
        // added. The selection fires onTabSelected, so the course fragment searches with whatever
        // keyword is in the box, which is empty on first launch.
        int position = getIntent().getIntExtra(SEARCH_POSITION, 0);
        if (position == 1) {
            tablayout.getTabAt(position).select();
        }
        initIvClose();
    }

    /**
     * The close icon shows while the box has at least one character; for example, deleting the
     * last character gives length 0, which sets it to GONE.
     */
    private void initIvClose() {
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initViewPager() {
        mPagerAdapter = new SearchFragmentPagerAdapter(getSupportFragmentManager(), this, titles);
        viewPager.setAdapter(mPagerAdapter);
    }

    /**
     * Each newly selected tab searches again with the current keyword, so switching tabs refreshes
     * that page's results. Reselecting the current tab does nothing.
     */
    private void initTablayout() {
        tablayout.setupWithViewPager(viewPager);
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab p_tab) {
                int position = p_tab.getPosition();
                // Every page returned by the pager adapter must be a BaseSearchTaskListFragment,
                // otherwise this cast throws.
                BaseSearchTaskListFragment fragment = (BaseSearchTaskListFragment) mPagerAdapter.getItem(position);
                fragment.search(getKeywords());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab p_tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab p_tab) {
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_text, menu);
        menu.findItem(R.id.action_right).setTitle(getResources().getString(R.string.common_search));
        // The toolbar sends menu clicks to this activity's onMenuItemClick.
        toolbar.setOnMenuItemClickListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The search action searches in whichever tab is selected at the time of the click.
        if (item.getItemId() == R.id.action_right) {
            int position = tablayout.getSelectedTabPosition();
            BaseSearchTaskListFragment fragment = (BaseSearchTaskListFragment) mPagerAdapter.getItem(position);
            fragment.search(getKeywords());
        }
        return super.onMenuItemClick(item);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action triggers a search. Returning false lets the editor
        // also run its default handling of the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            int position = tablayout.getSelectedTabPosition();
            BaseSearchTaskListFragment fragment = (BaseSearchTaskListFragment) mPagerAdapter.getItem(position);
            fragment.search(getKeywords());
        }
        return false;
    }

    /**
     * Leading and trailing spaces are removed, so a box of only spaces yields an empty keyword.
     */
    public String getKeywords() {
        return edContent.getText().toString().trim();
    }

    public DataRepository getDataManager() {
        return dataManager;
    }
}
