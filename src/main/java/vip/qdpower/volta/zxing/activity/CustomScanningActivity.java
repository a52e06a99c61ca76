/*
 * Camera scan screen built on ZXingLite's BarcodeCameraScanActivity. It supplies its own layout
 * and declares that it has no viewfinder view. In the result callback it posts the decoded text
 * and finishes, so it never returns an activity result.
 */
package vip.qdpower.volta.zxing.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.zxing.BarcodeCameraScanActivity;

import org.greenrobot.eventbus.EventBus;

import vip.qdpower.volta.R;
import vip.qdpower.volta.zxing.event.ScanCodeResultEvent;

/**
 * Scans a QR code or barcode with the camera (ZXingLite asks for the camera permission and runs the
 * analysis); the first code read is posted as ScanCodeResultEvent on EventBus, then the screen
 * closes.
 */
public class CustomScanningActivity extends BarcodeCameraScanActivity {

    /**
     * Started without a request code; the scanned text reaches listeners only through EventBus.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CustomScanningActivity.class));
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {
        EventBus.getDefault().post(new ScanCodeResultEvent(result.getResult().getText()));
        // Finishing right after the first result means one scan produces exactly one event.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_scanning_activity;
    }

    /** The layout has no ViewfinderView. */
    @Override
    public int getViewfinderViewId() {
        return View.NO_ID;
    }
}
