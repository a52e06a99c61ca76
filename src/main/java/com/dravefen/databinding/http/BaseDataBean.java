/*
 * Serializable response envelope holding a result code, a message and a payload of type T; the
 * text getters turn null into empty strings.
 */
package com.dravefen.databinding.http;

import java.io.Serializable;

public class BaseDataBean<T> implements Serializable {
  public static String CODE_SUCCESS = "SUCCESS";
  private String reCode;
  private String reMsg;
  private T rel;

  /**
   * A null code reads as "", so it counts as failure; CODE_SUCCESS is not final, so assigning it
   * changes this test everywhere.
   */
  public boolean isSuccess() {
    return CODE_SUCCESS.equals(getReCode());
  }

  public String getReCode() {
    return reCode == null ? "" : reCode;
  }

  public void setReCode(String reCode) {
    this.reCode = reCode;
  }

  public String getReMsg() {
    return reMsg == null ? "" : reMsg;
  }

  public void setReMsg(String reMsg) {
    this.reMsg = reMsg;
  }

  public T getRel() {
    return rel;
  }

  public void setRel(T rel) {
    this.rel = rel;
  }
}
