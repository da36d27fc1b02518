/*
 * Stores a kind code chosen by which constructor was used. run casts the target back according to
 * that code and calls that screen's remote config setup. Any kind other than 0 goes to Menu.
 */
package com.veldevia.conjugadordeverboseningles;

/**
 * Runs the maintenance check again: kind 0 on Conjugar, kind 1 on Menu.
 */
public final class RecheckRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public RecheckRunnable(Conjugar target) {
        this.kind = 0;
        this.target = target;
    }

    public RecheckRunnable(Menu target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Conjugar) this.target).setupRemoteConfig();
                break;
            default:
                ((Menu) this.target).initRemoteConfig();
                break;
        }
    }
}
