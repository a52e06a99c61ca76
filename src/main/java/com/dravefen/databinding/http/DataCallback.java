/*
 * Callback that receives one result of type T through onDataBack.
 */
package com.dravefen.databinding.http;

public interface DataCallback<T> {
    void onDataBack(T data);
}
