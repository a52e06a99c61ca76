/*
 * Adds nothing beyond BaseViewModel: it only types it on FragmentXBinding and passes the
 * application to the base constructor.
 */
package vip.qdpower.volta.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dravefen.databinding.vm.BaseViewModel;

import vip.qdpower.volta.databinding.FragmentXBinding;

public class XViewModel extends BaseViewModel<FragmentXBinding, Object> {

    public XViewModel(@NonNull Application application) {
        super(application);
    }
}
