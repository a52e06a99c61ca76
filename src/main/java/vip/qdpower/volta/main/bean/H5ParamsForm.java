/*
 * Holder for one H5 message. The action number identifies the request, data holds what the page
 * sent and rel what the app answers, each typed by a class parameter. Action and data can be read
 * and written, while rel can only be set.
 */
package vip.qdpower.volta.main.bean;

/**
 * The message exchanged with the H5 page, as JSON {"action":N,"data":...,"rel":...}. The page sends
 * action and data in the params of a qd://qdpower.vip link; the app replies with action and rel
 * through javascript:onCallBack('<json>').
 *
 * @param <A> type of the reply (rel)
 * @param <D> type of the request payload (data)
 */
public class H5ParamsForm<A, D> {
    private int action;
    private D data;
    private A rel;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    public void setRel(A rel) {
        this.rel = rel;
    }
}
