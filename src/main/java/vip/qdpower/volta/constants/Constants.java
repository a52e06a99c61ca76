/*
 * Builds URLs of the agreement pages on top of the API base URL.
 */
package vip.qdpower.volta.constants;

import com.dravefen.databinding.http.ApiRepertory;

/**
 * 常量
 */
public class Constants {

    /**
     * H5 page of the agreement of the given type (3 user agreement, 6 privacy policy), served by
     * the app's own server, so it follows ApiRepertory.reSetBaseUrl.
     */
    public static String getH5URL(int type) {
        // For example, type 3 appends h5/agreement?type=3 to the base URL.
        return ApiRepertory.getInstance().getBaseUrl() + "h5/agreement?type=" + type;
    }
}
