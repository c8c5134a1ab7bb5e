package com.telsavo.xwyc.widget.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip above the app's ViewPagers. It holds a material TabLayout, whose tabs follow the
 * pager's page titles once setupWithViewPager is called, and hands out its own Tab and
 * OnTabSelectedListener types to the pages that use it. The screens' listeners run after the pager has
 * moved to the selected page: TabLayout calls its newest listener first, so they are called from one
 * listener added before setupWithViewPager adds the pager's.
 */
public class XTabLayout extends FrameLayout {

    private final TabLayout mTabLayout;
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTabLayout = new TabLayout(context);
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                for (OnTabSelectedListener listener : mListeners) listener.onTabSelected(new Tab(tab));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                for (OnTabSelectedListener listener : mListeners) listener.onTabUnselected(new Tab(tab));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                for (OnTabSelectedListener listener : mListeners) listener.onTabReselected(new Tab(tab));
            }
        });
    }

    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        mTabLayout.setupWithViewPager(viewPager);
    }

    @Nullable
    public Tab getTabAt(int index) {
        TabLayout.Tab tab = mTabLayout.getTabAt(index);
        return tab != null ? new Tab(tab) : null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    /** One tab of the strip. */
    public static class Tab {

        private final TabLayout.Tab mTab;

        Tab(TabLayout.Tab tab) {
            mTab = tab;
        }

        public int getPosition() {
            return mTab.getPosition();
        }

        public void select() {
            mTab.select();
        }
    }

    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
