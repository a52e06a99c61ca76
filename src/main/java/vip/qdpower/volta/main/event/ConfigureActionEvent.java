/*
 * Immutable event carrying one integer action type, fixed at construction. The senders and
 * receivers give the value its meaning.
 */
package vip.qdpower.volta.main.event;

/**
 * Result of a BluFi configuration, posted on EventBus to BluFiConfigureOptionsActivity: 1 the
 * device's status answer says its Wi-Fi is connected, 2 configuring or the status answer failed.
 */
public class ConfigureActionEvent {

    private final int actionType;

    public ConfigureActionEvent(int actionType) {
        this.actionType = actionType;
    }

    public int getActionType() {
        return actionType;
    }
}
