/*
 * Mutable event holding a message code and a game-return flag, set by constructor or setters.
 */
package com.dravefen.databinding;

public class HttpEvent {

    private int code; //消息码
    /**
     * Stays false unless the two-argument constructor or the setter changes it.
     */
    private boolean isGameReturn = false;

    public HttpEvent(int code) {
        this.code = code;
    }
    public HttpEvent(int code, boolean isGameReturn) {
        this.code = code;
        this.isGameReturn = isGameReturn;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isGameReturn() {
        return isGameReturn;
    }

    public void setGameReturn(boolean gameReturn) {
        isGameReturn = gameReturn;
    }
}
