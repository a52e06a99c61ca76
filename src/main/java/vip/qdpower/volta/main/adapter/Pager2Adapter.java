/*
 * ViewPager2 adapter backed by a list of DataBindingFragment pages. setFragments swaps in a new
 * list and redraws. createFragment hands back the stored instance at a position, and getItemCount
 * is the list size.
 */
package vip.qdpower.volta.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravefen.databinding.DataBindingFragment;

import java.util.ArrayList;

/**
 * ViewPager2 的页面适配器，页面为 MainViewModel 给出的 Fragment 列表。
 */
public class Pager2Adapter extends FragmentStateAdapter {
    private ArrayList<DataBindingFragment> mFragments = new ArrayList<>();

    public Pager2Adapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setFragments(ArrayList<DataBindingFragment> fragments) {
        // The caller's list is kept by reference, not copied.
        mFragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The same stored instance is returned on every call; no new fragment is built.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
