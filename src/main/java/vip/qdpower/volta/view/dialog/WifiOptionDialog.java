/*
 * Presents a full-screen, bottom-anchored list of Wi-Fi scan results for picking a network,
 * marking the entry whose SSID equals the current one. The constructor inflates the layout and
 * builds the adapter; callers then fill it with setDataList and receive taps on a row's itemLayout
 * through setOnItemChildClickListener, mapping the tapped position back to a ScanResult with
 * getItem. The dialog handles clicks on the cancel view and the root layout itself, and both
 * dismiss it.
 */
package vip.qdpower.volta.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

import vip.qdpower.volta.R;
import vip.qdpower.volta.databinding.DialogWifiOptionBinding;
import vip.qdpower.volta.databinding.ItemWifiBinding;

public class WifiOptionDialog extends Dialog implements View.OnClickListener {
    private DialogWifiOptionBinding dataBinding;
    private BaseQuickAdapter<ScanResult, BaseDataBindingHolder<ItemWifiBinding>> wifiSsidAdapter = null;
    private String currSsid;

    public WifiOptionDialog(Context context) {
        super(context, R.style.dialog_custom);

        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wifi_option, null, false);
        setContentView(dataBinding.getRoot());

        initView();
    }

    protected void initView() {
        Window dialogWindow = getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        // convert reads currSsid each time a row is bound, so the highlight follows the value last
        // passed to setDataList.
        wifiSsidAdapter = new BaseQuickAdapter<ScanResult, BaseDataBindingHolder<ItemWifiBinding>>(R.layout.item_wifi) {
            @Override
            protected void convert(BaseDataBindingHolder<ItemWifiBinding> holder, ScanResult item) {
                if (item == null) {
                    return;
                }
                ItemWifiBinding itemWifiDataBinding = holder.getDataBinding();
                // Concatenating with an empty string turns a null SSID into the text "null", so
                // the equals call below always has a non-null receiver.
                String wifiName = "" + item.SSID;
                itemWifiDataBinding.name.setText(wifiName);

                // A match gets the color_bg_bar background and a selected check; every other row
                // is reset explicitly because recycled rows could keep an earlier row's state.
                if (wifiName.equals(currSsid)) {
                    itemWifiDataBinding.itemLayout.setBackgroundResource(R.color.color_bg_bar);
                    itemWifiDataBinding.check.setSelected(true);
                } else {
                    itemWifiDataBinding.itemLayout.setBackgroundResource(R.color.color_fg_item);
                    itemWifiDataBinding.check.setSelected(false);
                }
            }
        };
        // Registers itemLayout so taps on it reach the listener given to
        // setOnItemChildClickListener.
        wifiSsidAdapter.addChildClickViewIds(R.id.itemLayout);
        dataBinding.cancel.setOnClickListener(this);
        dataBinding.rootLayout.setOnClickListener(this);
        dataBinding.recyclerView.setSpanCount(1);
        dataBinding.recyclerView.setAdapter(wifiSsidAdapter);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        wifiSsidAdapter.setOnItemChildClickListener(listener);
    }

    public void setDataList(List<ScanResult> wifiSsidList, String currSsid) {
        // currSsid is stored before the list is applied, so rows bound by setList already compare
        // against the new value.
        this.currSsid = currSsid;
        if (wifiSsidList != null) {
            wifiSsidAdapter.setList(wifiSsidList);
        } else {
            wifiSsidAdapter.notifyDataSetChanged();
        }
    }

    /**
     * position is the one reported to the child click listener and indexes the adapter's current
     * list.
     */
    public ScanResult getItem(int position) {
        return wifiSsidAdapter.getItem(position);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Both the cancel view and the root layout close the dialog; clicks from any other view
        // routed here are ignored.
        if (v.getId() == R.id.cancel || v.getId() == R.id.rootLayout) {
            dismiss();
        }
    }
}
