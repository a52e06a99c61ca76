/*
 * Unchecked exception that carries only a message; it adds nothing to RuntimeException.
 */
package com.dravefen.databinding.rxjava3;

/**
 * An error whose message is shown to the user as it is (CommonDisposableObserver/CommonSubscriber
 * pass it to IView.showLoadFail).
 */
public class QzdsException extends RuntimeException {

    public QzdsException(String message) {
        super(message);
    }
}
