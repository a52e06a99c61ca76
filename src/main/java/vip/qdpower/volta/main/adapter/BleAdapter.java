/*
 * RecyclerView adapter for BLE scan results. setDataList copies the given list into the adapter's
 * own list and redraws every row. onBindViewHolder writes each device's name into its row. A tap
 * on a row's connectBluFi view reports the holder's current adapter position to the ItemListener.
 * The listener turns that position back into a ScanResult with getItem, which gives null for a
 * stale position.
 */
package vip.qdpower.volta.main.adapter;

import android.annotation.SuppressLint;
import android.bluetooth.le.ScanResult;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravefen.databinding.ItemListener;

import java.util.ArrayList;
import java.util.List;

import vip.qdpower.volta.databinding.ItemBleBinding;

/**
 * BLE 设备列表：每行一个扫描结果（item_ble），点击行的 connectBluFi 交给 ItemListener。
 */
public class BleAdapter extends RecyclerView.Adapter<BleAdapter.ViewHolder> {

    /**
     * The adapter owns this copy, so later changes to the caller's list leave the rows alone until
     * setDataList is called again.
     */
    private final List<ScanResult> mDataList = new ArrayList<>();
    private ItemListener mItemListener;

    /**
     * Replaces the rows; null clears them.
     */
    public void setDataList(List<ScanResult> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * The row's scan result, or null for a position outside the list (e.g. a click on a row that
     * a refresh has just removed).
     */
    public ScanResult getItem(int position) {
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    public void setItemListener(ItemListener itemListener) {
        mItemListener = itemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name may be null for a device that advertises none. The annotation only silences the
        // lint check for the Bluetooth permission that getName needs on newer API levels.
        holder.binding.name.setText(mDataList.get(position).getDevice().getName());
        holder.binding.connectBluFi.setOnClickListener(v -> {
            if (mItemListener != null) {
                // The position is read when the click happens, not when the row is bound, so it
                // follows moved rows. For a removed row it is -1, which getItem turns into null.
                mItemListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemBleBinding binding;

        ViewHolder(ItemBleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
